package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event to notify the UI about an terminally out of date version installed on the phone.
 */
public class VersionNotSupportedEvent extends BaseEvent {

}
