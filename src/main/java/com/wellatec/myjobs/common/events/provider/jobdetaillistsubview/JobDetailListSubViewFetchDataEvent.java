package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This is a base class for all job detail list sub view events to trigger a data fetch.
 */
public class JobDetailListSubViewFetchDataEvent extends JobDetailListSubViewBaseEvent {

  /**
   * Creates a new JobDetailListSubViewFetchDataEvent.
   */
  public JobDetailListSubViewFetchDataEvent() {
  }
}
