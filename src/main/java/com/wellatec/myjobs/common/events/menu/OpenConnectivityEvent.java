package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of an open connectivity button press.
 */
public class OpenConnectivityEvent extends MenuBaseEvent {
}
