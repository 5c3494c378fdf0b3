package com.wellatec.myjobs.jobdetail.subview.workreport.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProviderListener;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

import java.util.List;

/**
 * Adapts provider callbacks back to the manager, adding the save-completed callback that
 * ProviderListenerBase lacks.
 */
public class JobDetailWorkReportManagerDataObserver extends
        JobDetailWorkReportProviderListener<JobDetailWorkReportItem> {

    private JobDetailWorkReportManager mJobDetailWorkReportManager = null;

    public JobDetailWorkReportManagerDataObserver(
            final JobDetailWorkReportManager jobDetailWorkReportManager) {
        mJobDetailWorkReportManager = jobDetailWorkReportManager;
    }

    @Override
    public void onUpdateListData(final List<JobDetailWorkReportItem> data) {
        // Empty implementation by intention.
    }

    /**
     * Notification for the Manager that a single data item was updated.
     *
     * @param uiItemBase
     */
    @Override
    public void onUpdateSingleData(final UiItemBase uiItemBase) {
        // Runs on the main thread because the provider posts its callbacks through a main-looper
        // Handler.
        mJobDetailWorkReportManager.onUpdateSingleData(uiItemBase);
    }

    /**
     * Notification for the Manager that an error occured.
     *
     * @param e
     */
    @Override
    public void onError(final ProviderBaseException e) {
        mJobDetailWorkReportManager.onError(e);
    }

    /**
     * Notification for the Manager when a work report form was successfully saved.
     */
    @Override
    public void onSaveCompleted() {
        // May be called after one or more onError calls for the same save, since the provider
        // skips missing questions and still reports completion.
        mJobDetailWorkReportManager.onSaveCompleted();
    }
}
