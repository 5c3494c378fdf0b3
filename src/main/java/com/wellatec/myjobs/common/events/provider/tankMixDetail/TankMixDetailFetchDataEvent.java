/*
 * Event with no payload; its type alone tells receivers what is wanted.
 */
package com.wellatec.myjobs.common.events.provider.tankMixDetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class TankMixDetailFetchDataEvent extends BaseEvent {

    public TankMixDetailFetchDataEvent() {

    }
}
