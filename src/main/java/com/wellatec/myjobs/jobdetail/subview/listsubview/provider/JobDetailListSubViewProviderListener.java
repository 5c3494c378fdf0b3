package com.wellatec.myjobs.jobdetail.subview.listsubview.provider;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * This listener is used as callback to notify the respective UI of changes in the data provided
 * through a {@link JobDetailListSubViewProvider}.
 */
public abstract class JobDetailListSubViewProviderListener<T extends UiItemBase> extends
        ProviderListenerBase<T> {

    /**
     * Takes a string resource id, not text, so the UI resolves the title in its own locale.
     */
    public abstract void onUpdateTitle(@StringRes int titleResId);

    /**
     * The providers pass null here when the screen has no item count.
     */
    public abstract void onUpdateItemCountString(String itemCountString);

    /**
     * The providers pass null here when the screen has no total value.
     */
    public abstract void onUpdateTotalValueString(String totalValueString);
}
