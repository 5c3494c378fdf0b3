/*
 * Abstract common supertype for the field-detail events, adding nothing to BaseEvent.
 */
package com.wellatec.myjobs.common.events.provider.fielddetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public abstract class FieldDetailBaseEvent extends BaseEvent {
}
