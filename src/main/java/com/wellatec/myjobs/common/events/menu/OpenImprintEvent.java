package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of an open imprint page call.
 */
public class OpenImprintEvent extends MenuBaseEvent {
}
