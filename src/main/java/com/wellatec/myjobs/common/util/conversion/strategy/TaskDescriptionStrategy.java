/*
 * Common contract for turning one operation of a job into task description text, starting from a
 * description that implementations extend or replace.
 */
package com.wellatec.myjobs.common.util.conversion.strategy;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

public abstract class TaskDescriptionStrategy {

    public abstract String getTaskDescriptionForTask(final Job job, final Operation operation, AddJobHelper addJobHelper, String description);
}
