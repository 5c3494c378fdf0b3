package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event to notify the UI about a out of date version installed on the phone.
 */
public class VersionOutOfDateEvent extends BaseEvent {

}
