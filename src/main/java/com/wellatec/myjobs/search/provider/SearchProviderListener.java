/*
 * Callback type that SearchProviderBase uses to post a result list, together with a formatted
 * count text, to the main thread.
 */
package com.wellatec.myjobs.search.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

public abstract class SearchProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    /**
     * totalItemsCount is the plural resource text for the count, not a number.
     */
    public abstract void onResultFetched(final List<T> resultList, final String totalItemsCount);
}
