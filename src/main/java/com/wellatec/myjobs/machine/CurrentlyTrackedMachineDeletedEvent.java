package com.wellatec.myjobs.machine;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event class to notify the EventBus that the machine which is currently tracked location and status
 * was deleted.
 */
public class CurrentlyTrackedMachineDeletedEvent extends BaseEvent {

}
