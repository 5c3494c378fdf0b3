/*
 * Callbacks through which a section-list provider reports back: the title as a string resource,
 * the headline as text, a bare change signal, and the outcome of a save.
 */
package com.wellatec.myjobs.addjob.sectionlist.provider;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.provider.ProviderListenerBase;

public abstract class SectionListDataProviderListener<T extends AdapterUiItemBase> extends ProviderListenerBase<T> {

    public abstract void onUpdateTitle(@StringRes int headlineStringResource);

    public abstract void onUpdateHeadline(String headlineString);

    /**
     * Carries no data; after a provider replaces its map, the listener re-reads counts and items
     * from the provider.
     */
    public abstract void onUpdateData();

    public abstract void onSaveCompletedSuccessFully();

    public abstract void onSaveCompletedWithError(ProviderBaseException providerBaseException);
}
