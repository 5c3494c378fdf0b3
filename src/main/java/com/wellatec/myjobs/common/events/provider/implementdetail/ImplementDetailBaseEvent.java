/*
 * Common supertype for the implement-detail events; unlike the other base types it is concrete and
 * can be instantiated directly.
 */
package com.wellatec.myjobs.common.events.provider.implementdetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class ImplementDetailBaseEvent extends BaseEvent {
}
