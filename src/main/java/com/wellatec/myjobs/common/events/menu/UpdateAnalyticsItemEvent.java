package com.wellatec.myjobs.common.events.menu;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event to notify the UI about a possible analytics change.
 */
public class UpdateAnalyticsItemEvent extends BaseEvent {
}
