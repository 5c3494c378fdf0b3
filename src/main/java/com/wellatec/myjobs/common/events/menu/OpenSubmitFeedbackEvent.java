package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the library of a click on submit feedback on the menu of the root
 * activity.
 */
public class OpenSubmitFeedbackEvent extends MenuBaseEvent {
}
