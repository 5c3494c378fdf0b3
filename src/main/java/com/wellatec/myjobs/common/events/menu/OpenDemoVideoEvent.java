package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the application to display the demo video.
 */
public class OpenDemoVideoEvent extends MenuBaseEvent {
}
