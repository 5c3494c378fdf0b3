/*
 * Receives the rate item list built on fetch and the item passed to a rate selection.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;

import java.util.List;

public interface MltUpdateRateProviderListener {
    void onFetchDataFromMltUpdateRateProvider(List<MltUpdateRateItem> pUpdateRateItemList);

    void onUpdateRateSelected(MltUpdateRateItem pSelectedUpdateRate);
}
