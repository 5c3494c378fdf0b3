package com.wellatec.myjobs.whatsnew;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * This is an empty event object.
 * No further data is passed.
 */
public class WhatsNewEvent extends BaseEvent {
}
