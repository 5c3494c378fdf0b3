package com.wellatec.myjobs.addjob.fieldselection.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * @ingroup myjobs_ui_provider
 * The FieldSelectionProviderListener is used to pass results from a FieldSelectionProvider to the one
 * requesting the data.
 */
public abstract class FieldSelectionProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    /**
     * Callback which is triggered when the selected view had been updated
     */
    public abstract void onSelectedViewUpdated();
}
