package com.wellatec.myjobs.mlt.adapter.listener;

import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

/**
 * Interface for a callback when a {@link MltTopicVersionItem} was selected.
 */
public interface MltTopicVersionListener
{
    /**
     * Callback invoked when a {@link MltTopicVersionItem} was selected.
     */
    public void onItemSelected(MltTopicVersionItem updateRateItem);
}
