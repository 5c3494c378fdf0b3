package com.wellatec.myjobs.addjob.addjobselectionlist.event;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Represents the base class of all Event classes
 * for the add job selection list.
 *
 */
public class AddJobSelectionListBaseEvent extends BaseEvent {
}
