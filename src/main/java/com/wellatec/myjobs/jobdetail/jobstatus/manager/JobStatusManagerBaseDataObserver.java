/*
 * Adapts provider callbacks back to a JobStatusManagerBase: status updates and errors are
 * forwarded to the manager's onUpdateJobStatus and onError, while list and single data callbacks
 * do nothing.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProviderListener;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

import java.util.List;

/**
 * DataObserver Implementation for the {@link JobStatusManagerBase}
 * <p>
 * {@link JobStatusProviderListener} callback methods are handled in this class.
 */
public class JobStatusManagerBaseDataObserver extends JobStatusProviderListener<UiItemBase> {

    /**
     * Manager that receives every forwarded callback; set once in the constructor.
     */
    private JobStatusManagerBase<?> mJobStatusManagerBase = null;

    public JobStatusManagerBaseDataObserver(JobStatusManagerBase<?> manager) {
        mJobStatusManagerBase = manager;
    }

    @Override
    public void onUpdateJobStatus(JobStatusBase
                                          jobStatusBase) {
        mJobStatusManagerBase.onUpdateJobStatus(jobStatusBase);
    }

    /**
     * Job status arrives only through onUpdateJobStatus, so list and single data updates are
     * ignored.
     */
    @Override
    public void onUpdateListData(List<UiItemBase> listData) {
        // must not be implemented
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        // must not be implemented
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        mJobStatusManagerBase.onError(providerBaseException);
    }

}
