/*
 * Abstract, memberless BaseEvent subtype; the UI-interaction event base extends it.
 */
package com.wellatec.myjobs.common.events.base;

public abstract class UiBaseEvent extends BaseEvent {
}
