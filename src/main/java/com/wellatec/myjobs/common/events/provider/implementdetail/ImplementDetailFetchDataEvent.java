/*
 * Payload-free implement-detail event; receivers can distinguish it only by its class.
 */
package com.wellatec.myjobs.common.events.provider.implementdetail;

public class ImplementDetailFetchDataEvent extends ImplementDetailBaseEvent {
}
