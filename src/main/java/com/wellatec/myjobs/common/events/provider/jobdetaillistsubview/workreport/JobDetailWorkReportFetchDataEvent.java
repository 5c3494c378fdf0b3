package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

/**
 * This event is used to specify that the work report data has to be fetched.
 */
public class JobDetailWorkReportFetchDataEvent extends JobDetailWorkReportBaseEvent {

  /**
   * Creates a new JobDetailWorkReportFetchDataEvent.
   */
  public JobDetailWorkReportFetchDataEvent() {
  }
}
