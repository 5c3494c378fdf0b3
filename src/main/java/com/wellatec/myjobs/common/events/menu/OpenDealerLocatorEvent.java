package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library to open the dealers site in the browser.
 */
public class OpenDealerLocatorEvent extends MenuBaseEvent {
}
