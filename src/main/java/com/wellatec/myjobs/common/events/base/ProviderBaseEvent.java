/*
 * Abstract, memberless BaseEvent subtype; the data-provider event base extends it.
 */
package com.wellatec.myjobs.common.events.base;

public abstract class ProviderBaseEvent extends BaseEvent {
}
