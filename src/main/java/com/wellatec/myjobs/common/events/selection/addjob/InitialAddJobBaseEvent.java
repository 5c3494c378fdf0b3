/*
 * Common parent type for the add-job events; it holds no state of its own.
 */
package com.wellatec.myjobs.common.events.selection.addjob;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class InitialAddJobBaseEvent extends BaseEvent {

    public InitialAddJobBaseEvent() {
    }
}
