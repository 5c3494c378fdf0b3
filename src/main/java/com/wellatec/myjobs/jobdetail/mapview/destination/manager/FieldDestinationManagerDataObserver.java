package com.wellatec.myjobs.jobdetail.mapview.destination.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.mapview.destination.provider.FieldDestinationProviderListener;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.List;

/**
 * All data updates which are passed from the {@link FieldDestinationProvider} will be passed to the
 * {@link FieldDestinationManagerDataObserver} which is responsible for propagating the data to the
 * {@link FieldDestinationManager}.
 */
public class FieldDestinationManagerDataObserver extends FieldDestinationProviderListener<FieldDestinationItem> {

    private FieldDestinationManager mFieldDestinationManager = null;

    public FieldDestinationManagerDataObserver(final FieldDestinationManager fieldDestinationManager) {
        this.mFieldDestinationManager = fieldDestinationManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItemBase) {
        // The manager throws UnsupportedOperationException for single-item updates.
        mFieldDestinationManager.onUpdateSingleData(uiItemBase);
    }

    @Override
    public void onUpdateListData(List<FieldDestinationItem> uiItemBases) {
        mFieldDestinationManager.onUpdateListData(uiItemBases);
    }

    @Override
    public void onError(final ProviderBaseException e) {
        mFieldDestinationManager.onError(e);
    }
}
