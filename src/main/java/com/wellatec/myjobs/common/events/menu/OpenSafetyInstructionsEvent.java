package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of an open safety instructions page call.
 */
public class OpenSafetyInstructionsEvent extends MenuBaseEvent {
}
