/*
 * Adapts provider callbacks for the FieldSelectionManager that created it. List results, errors
 * and selected-view updates go straight to the matching manager method. The manager hands this
 * observer to its provider on every fetch and save.
 */
package com.wellatec.myjobs.addjob.fieldselection.manager;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderListener;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

/**
 * The data observer which forwards the provider results to the FieldSelectionManager
 */
public class FieldSelectionManagerDataObserver extends
        FieldSelectionProviderListener<AddJobSelectionListBaseItem> {

    /**
     * Set once in the constructor; the manager builds this observer with itself, so the two exist
     * as a pair.
     */
    private FieldSelectionManager mFieldSelectionManager = null;

    /**
     * Constructor
     *
     * @param manager the field selection manager
     */
    public FieldSelectionManagerDataObserver(FieldSelectionManager manager) {
        mFieldSelectionManager = manager;
    }

    /**
     * Left empty, so a single-item result from the provider has no effect. The manager's own
     * onUpdateSingleData would throw.
     */
    @Override
    public void onUpdateSingleData(UiItemBase data) {
    }

    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> data) {
        mFieldSelectionManager.onUpdateListData(data);
    }


    @Override
    public void onError(ProviderBaseException e) {
        mFieldSelectionManager.onError(e);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderListener#onSelectedViewUpdated
     * ()
     */
    @Override
    public void onSelectedViewUpdated() {
        mFieldSelectionManager.onSelectedViewUpdated();
    }
}
