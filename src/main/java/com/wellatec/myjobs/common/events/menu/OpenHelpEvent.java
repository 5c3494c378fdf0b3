package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of click on "Support" on the menu of the root activity.
 */
public class OpenHelpEvent extends MenuBaseEvent {
}
