package com.wellatec.myjobs.mlt.adapter.listener;

import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;

/**
 * Interface for a callback when a {@link MltUpdateRateItem} was selected.
 */
public interface MltUpdateRateListener
{
    /**
     * Callback invoked when a {@link MltUpdateRateItem} was selected.
     */
    public void onItemSelected(MltUpdateRateItem updateRateItem);
}
