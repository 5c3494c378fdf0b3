package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for pushing the refresh jobs button, if no jobs were previously found.
 */
public class ReloadDataEvent extends MenuBaseEvent {
}
