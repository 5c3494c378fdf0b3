/*
 * Selection event with no payload that extends BaseEvent directly rather than the add-job base
 * type.
 */
package com.wellatec.myjobs.common.events.selection.addjob;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class TankMixSelectedEvent extends BaseEvent {

    public TankMixSelectedEvent() {
        super();
    }

}
