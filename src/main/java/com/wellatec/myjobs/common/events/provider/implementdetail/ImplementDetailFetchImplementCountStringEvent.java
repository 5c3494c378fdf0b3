/*
 * Payload-free implement-detail event; like the fetch event, it is identified only by its class.
 */
package com.wellatec.myjobs.common.events.provider.implementdetail;

public class ImplementDetailFetchImplementCountStringEvent extends ImplementDetailBaseEvent {

}
