/*
 * Common abstract parent for destination list events, built on BaseEvent.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.event;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public abstract class FieldDestinationBaseEvent extends BaseEvent {
}
