/*
 * Payload-free BaseEvent subclass whose type alone is the whole message.
 */
package com.wellatec.myjobs.common.events.sync;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class FinishedSyncEvent extends BaseEvent {
}
