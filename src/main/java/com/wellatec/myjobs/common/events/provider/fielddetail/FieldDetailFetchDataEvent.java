/*
 * Payload-free field-detail event; receivers can distinguish it only by its class.
 */
package com.wellatec.myjobs.common.events.provider.fielddetail;

public class FieldDetailFetchDataEvent extends FieldDetailBaseEvent {
}
