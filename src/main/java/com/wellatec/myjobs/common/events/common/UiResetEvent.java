package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event to tell the UI, that all dialogs can be closed or something like that.
 */
public class UiResetEvent extends BaseEvent {
}
