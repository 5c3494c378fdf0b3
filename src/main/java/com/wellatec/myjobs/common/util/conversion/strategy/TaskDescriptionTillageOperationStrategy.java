/*
 * Adds the localized tillage type name to the task description. With an empty description the name
 * stands alone; otherwise it is appended after ", ". A null tillage type returns the description
 * unchanged.
 */
package com.wellatec.myjobs.common.util.conversion.strategy;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;

public class TaskDescriptionTillageOperationStrategy extends TaskDescriptionStrategy {

    @Override
    public String getTaskDescriptionForTask(Job job, Operation operation, AddJobHelper addJobHelper, String description) {
        TillageOperation tillageOperation = (TillageOperation) operation;
        if (tillageOperation.getTillageType() != null) {
            // Example: "" becomes "X", while "A" becomes "A, X", where X is the localized tillage
            // type.
            if (description.equals("")) {
                description = LocalizableNameUtil.getLocalizedName(tillageOperation.getTillageType());
            } else {
                description = description + ", "
                        + LocalizableNameUtil.getLocalizedName(tillageOperation.getTillageType());
            }
        }
        return description;
    }
}
