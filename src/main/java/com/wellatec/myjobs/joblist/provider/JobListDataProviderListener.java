package com.wellatec.myjobs.joblist.provider;

import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Handles provider responses.
 */
public abstract class JobListDataProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    /**
     * Signals that data in the backend has changed.
     */
    public abstract void onUpdateData();

    /**
     * Signals that the content item at the given index path has been updated.
     * Hence the given content item must be updated.
     */
    public abstract void onUpdateDataAtIndexPath(IndexPath indexPath);
}
