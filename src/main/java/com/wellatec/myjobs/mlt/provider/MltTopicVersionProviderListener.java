/*
 * Receives the topic version list built on fetch and the item passed to a version selection.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

import java.util.List;

public interface MltTopicVersionProviderListener {
    void onFetchDataFromMltTopicVersionProvider(List<MltTopicVersionItem> pTopicVersionItemList);

    void onTopicVersionSelected(MltTopicVersionItem pTopicVersionItem);
}
