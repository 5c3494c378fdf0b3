/*
 * Abstract common supertype for the additional-instructions events, adding nothing to BaseEvent.
 */
package com.wellatec.myjobs.common.events.provider.additionalinstruction;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public abstract class AdditionalInstructionsBaseEvent extends BaseEvent {
}
