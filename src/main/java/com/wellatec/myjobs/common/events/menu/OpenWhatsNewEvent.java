package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying library of open whats new call.
 */
public class OpenWhatsNewEvent extends MenuBaseEvent {
}
