/*
 * Payload-free additional-instructions event; receivers can distinguish it only by its class.
 */
package com.wellatec.myjobs.common.events.provider.additionalinstruction;

public class AdditionalInstructionsFetchDataEvent extends AdditionalInstructionsBaseEvent {
}
