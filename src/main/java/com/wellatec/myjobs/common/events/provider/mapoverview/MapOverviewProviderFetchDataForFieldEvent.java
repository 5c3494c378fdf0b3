/*
 * Data-less event; only its type carries meaning for receivers.
 */
package com.wellatec.myjobs.common.events.provider.mapoverview;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class MapOverviewProviderFetchDataForFieldEvent extends BaseEvent {
}
