package com.wellatec.myjobs.common.events.provider.jobdetail;

/**
 * This event is used to specify the job detail provider that data has to be fetched.
 */
public class JobDetailProviderFetchDataEvent extends JobDetailBaseEvent {

  /**
   * Creates a new JobDetailProviderFetchDataEvent.
   */
  public JobDetailProviderFetchDataEvent() {
  }
}
