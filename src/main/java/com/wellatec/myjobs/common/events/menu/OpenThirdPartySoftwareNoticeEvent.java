package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library to open the third party software notice within an activity.
 */
public class OpenThirdPartySoftwareNoticeEvent extends MenuBaseEvent {
}
