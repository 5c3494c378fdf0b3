/*
 * Lists the available topic versions with the current one marked and handles choosing one, with
 * results sent through the listener.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

public interface MltTopicVersionProvider {
    void initialize();

    void unInitialize();

    boolean isInitialized();

    void fetchData(MltTopicVersionProviderListener pListener);

    void selectTopicVersion(MltTopicVersionItem pTopicVersionItem, MltTopicVersionProviderListener pListener);
}
