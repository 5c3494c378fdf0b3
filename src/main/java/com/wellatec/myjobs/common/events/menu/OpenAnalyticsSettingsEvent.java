package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of an open analytics settings button press.
 */
public class OpenAnalyticsSettingsEvent extends MenuBaseEvent {
}
