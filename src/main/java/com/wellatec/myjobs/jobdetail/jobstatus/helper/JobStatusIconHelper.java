package com.wellatec.myjobs.jobdetail.jobstatus.helper;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.jobdetail.jobstatus.helper.exception.JobStatusBaseExceptionJobDetailHeaderItemNullException;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailHeaderItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to set the job status icon for every given job status into the {@link JobDetailHeaderItem}
 */
public class JobStatusIconHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private JobDetailHeaderItem mJobDetailHeaderItem = null;

    public JobStatusIconHelper(JobDetailHeaderItem jobDetailHeaderItem) {
        mJobDetailHeaderItem = jobDetailHeaderItem;
    }

    /**
     * Loading the right icon for every given job status
     * @param jobStatus the job status to load the right icon for
     * @throws JobStatusBaseExceptionJobDetailHeaderItemNullException if the mJobDetailHeaderItem is null
     */
    public void updateJobStatusIcon(@NonNull JobStatusBase jobStatus)
            throws JobStatusBaseExceptionJobDetailHeaderItemNullException {
        // The header item comes from the constructor and is never replaced, so a null one makes
        // every call fail the same way.
        if ((null == mJobDetailHeaderItem)) {
            LOG.error("Job detail header item is null.");
            throw new JobStatusBaseExceptionJobDetailHeaderItemNullException
                    ("Job detail header item is null.");
        }

        // Setting the specific icon id by the given job status (jobStatus.getStateIcon())
        mJobDetailHeaderItem.setIconId(jobStatus.getStateIcon());
    }
}
