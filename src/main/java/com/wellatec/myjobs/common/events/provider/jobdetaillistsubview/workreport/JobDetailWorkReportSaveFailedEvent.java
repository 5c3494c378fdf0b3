package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

/**
 * This event is to notify that saving failed.
 */
public class JobDetailWorkReportSaveFailedEvent extends JobDetailWorkReportBaseEvent {

  /**
   * Creates a new JobDetailWorkReportSaveFailedEvent.
   */
  public JobDetailWorkReportSaveFailedEvent() {
  }
}
