package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event for notifying the menu to rebuild itself, that's why there are no variables.
 */
public class UpdateMenuEvent extends BaseEvent {
}
