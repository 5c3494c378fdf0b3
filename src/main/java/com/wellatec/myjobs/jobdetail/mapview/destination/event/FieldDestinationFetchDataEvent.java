package com.wellatec.myjobs.jobdetail.mapview.destination.event;

/**
 * This event can be used to trigger a "fetch data".
 */
public class FieldDestinationFetchDataEvent extends FieldDestinationBaseEvent {
}
