package com.wellatec.myjobs.jobdetail.jobstatus.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

/**
 * DataObserver for Providers of type {@link JobStatusBase}
 *
 * Observer passed to the {@link JobStatusProvider} will be
 * used to return the Provider Data to the Manager.
 */
public abstract class JobStatusProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    /**
     * Returns the {@link JobStatusBase} to the Manager.
     *
     * @param jobStatusBase {@link JobStatusBase}
     */
    public abstract void onUpdateJobStatus(JobStatusBase jobStatusBase);

}
