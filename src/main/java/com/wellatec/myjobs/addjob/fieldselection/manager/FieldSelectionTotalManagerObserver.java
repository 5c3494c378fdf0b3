/*
 * Passes provider results for the total view back to the FieldSelectionTotalManager that created
 * it. Errors go to its onError, and the computed FormElementWorkReportItemUnit goes to
 * onTotalViewUpdated.
 */
package com.wellatec.myjobs.addjob.fieldselection.manager;

import com.wellatec.myjobs.addjob.fieldselection.provider.total.FieldSelectionTotalProviderListener;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

import java.util.List;

/**
 * The data observer which forwards the provider results to the FieldSelectionTotalManager
 */
public class FieldSelectionTotalManagerObserver extends FieldSelectionTotalProviderListener {
    private FieldSelectionTotalManager mFieldSelectionTotalManager = null;

    /**
     * Ctor
     *
     * @param manager The FieldSelectionTotalManager
     */
    public FieldSelectionTotalManagerObserver(FieldSelectionTotalManager manager) {
        mFieldSelectionTotalManager = manager;
    }

    /**
     * Generic single and list updates throw UnsupportedOperationException, because total data only
     * arrives through onTotalViewUpdated.
     */
    @Override
    public void onUpdateSingleData(UiItemBase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<UiItemBase> data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException e) {
        mFieldSelectionTotalManager.onError(e);
    }

    /**
     * Called by the provider once the total data is ready; the manager then forwards it to its UI
     * listener.
     */
    @Override
    public void onTotalViewUpdated(FormElementWorkReportItemUnit data) {
        mFieldSelectionTotalManager.onTotalViewUpdated(data);
    }
}
