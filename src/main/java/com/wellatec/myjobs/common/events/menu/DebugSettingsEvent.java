package com.wellatec.myjobs.common.events.menu;

/**
 * Event for toggling from the menu to the test page fragment.
 */
public class DebugSettingsEvent {
}
