/*
 * Field-less job status event whose only information is its type.
 */
package com.wellatec.myjobs.common.events.provider.jobstatus;

public class JobStatusProviderFetchJobStatusEvent extends JobStatusProviderBaseEvent {
}
