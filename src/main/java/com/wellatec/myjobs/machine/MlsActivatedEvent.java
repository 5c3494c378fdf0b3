package com.wellatec.myjobs.machine;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event class to notify the rest of the app that MLS was activated.
 */
public class MlsActivatedEvent extends BaseEvent {

}
