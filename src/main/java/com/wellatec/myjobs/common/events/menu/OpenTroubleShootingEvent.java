package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library to open a trouble shooting page within an activity.
 */
public class OpenTroubleShootingEvent extends MenuBaseEvent {
}
