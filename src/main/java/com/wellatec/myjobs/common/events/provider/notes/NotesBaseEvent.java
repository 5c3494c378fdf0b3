package com.wellatec.myjobs.common.events.provider.notes;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Base class for notes events.
 */
public class NotesBaseEvent extends BaseEvent {
}
