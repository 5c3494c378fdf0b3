package com.wellatec.myjobs.common.events.base;

/**
 * Base class for all "Event" classes.
 */
public abstract class BaseEvent {
}
