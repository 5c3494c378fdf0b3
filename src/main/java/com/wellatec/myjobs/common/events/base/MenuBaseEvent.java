package com.wellatec.myjobs.common.events.base;

/**
 * Base class for call from the menu.
 */
public abstract class MenuBaseEvent extends BaseEvent {
}
