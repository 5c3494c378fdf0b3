package com.wellatec.myjobs.common.events.base;

/**
 * Base class if the user interacts with the UI.<br/>
 * Should not toggle a popup or something like this, that it a UiBaseEvent.
 */
public abstract class UiInteractionBaseEvent extends UiBaseEvent {
}
