package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the application to show the EndUserLicense in a browser window.
 */
public class OpenEndUserLicenseEvent extends MenuBaseEvent {
}
