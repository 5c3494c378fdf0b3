package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider.ImplementDetailViewProviderListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

import java.util.List;

/**
 * Observer used to let implement detail manager react on provider
 * See: Observer pattern
 */
public class ImplementDetailManagerDataObserver extends ImplementDetailViewProviderListener<JobDetailImplementItem> {

    /**
     * Reference to implement detail view manager
     * Needed for reacting to provider listeners
     */
    private ImplementDetailManager mImplementDetailManager = null;

    /**
     * Default constructor
     *
     * @param implementDetailManager {@link #mImplementDetailManager}.
     */
    public ImplementDetailManagerDataObserver(ImplementDetailManager implementDetailManager) {
        // The observer holds no state of its own and forwards each callback to this manager.
        this.mImplementDetailManager = implementDetailManager;
    }

    @Override
    public void onUpdateListData(List<JobDetailImplementItem> data) {
        // Forwarded unchanged, so the manager receives the list exactly as the provider built it.
        mImplementDetailManager.onUpdateListData(data);
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        // Not used here
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        mImplementDetailManager.onError(providerBaseException);
    }

    @Override
    public void onUpdateImplementCountString(String implementCount) {
        // The text is already localized and pluralized by the provider, so it is passed through as
        // is.
        mImplementDetailManager.onUpdateImplementCountString(implementCount);
    }
}
