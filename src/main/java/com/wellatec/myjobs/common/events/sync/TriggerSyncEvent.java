/*
 * Payload-free BaseEvent subclass; only its type is meaningful to receivers.
 */
package com.wellatec.myjobs.common.events.sync;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class TriggerSyncEvent extends BaseEvent {
}
