package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider.FieldDetailViewProviderListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

/**
 * The observer for the field detail view
 * It will be passed to the fetchData method in the {@link FieldDetailManager} to fetch the data from the DB.
 */

public class FieldDetailManagerDataObserver extends FieldDetailViewProviderListener<DetailSubViewContentItem> {

    /**
     * Holds the manager for the observer's lifetime; every callback is delegated to it unchanged.
     */
    private FieldDetailManager mFieldDetailManager = null;

    public FieldDetailManagerDataObserver(final FieldDetailManager fieldDetailManager) {
        mFieldDetailManager = fieldDetailManager;
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mFieldDetailManager.onError(exception);
    }

    @Override
    public void onUpdateSingleData(UiItemBase itemBase) {
        mFieldDetailManager.onUpdateSingleData(itemBase);
    }

    @Override
    public void onUpdateListData(List<DetailSubViewContentItem> uiItemBaseList) {
        mFieldDetailManager.onUpdateListData(uiItemBaseList);
    }
}
