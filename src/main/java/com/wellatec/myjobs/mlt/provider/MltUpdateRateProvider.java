/*
 * Lists the selectable tracking upload rates with the current one marked and applies a chosen
 * rate, with results sent through the listener.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;

public interface MltUpdateRateProvider {
    void initialize();

    void unInitialize();

    boolean isInitialized();

    void fetchData(MltUpdateRateProviderListener pListener);

    void selectUpdateRate(MltUpdateRateItem pUpdateRateItem, MltUpdateRateProviderListener pListener);
}
