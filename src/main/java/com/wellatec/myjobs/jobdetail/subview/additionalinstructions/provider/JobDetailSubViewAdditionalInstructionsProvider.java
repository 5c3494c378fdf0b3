/*
 * Contract for loading and storing a job's additional-instructions text. `initialize` binds the
 * provider to a string job id and must succeed first; `fetchData` and `saveData` report results
 * through the given listener instead of returning them.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailSubViewAdditionalInstructionsProviderInitializeException;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

public interface JobDetailSubViewAdditionalInstructionsProvider {
    void saveData(JobDetailAdditionalInstructionsItem item, JobDetailSubViewAdditionalInstructionsProviderListener<JobDetailAdditionalInstructionsItem> listener);

    void fetchData(JobDetailSubViewAdditionalInstructionsProviderListener<JobDetailAdditionalInstructionsItem> listener);

    void initialize(String jobId) throws JobDetailSubViewAdditionalInstructionsProviderInitializeException;

    boolean isInitialized();
}
