package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Listener class for {@link ImplementDetailViewProvider}.
 */
public abstract class ImplementDetailViewProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    /**
     * Gives implement count as a string to listener
     *
     * @param implementCount shown to user
     */
    public abstract void onUpdateImplementCountString(final String implementCount);
}
