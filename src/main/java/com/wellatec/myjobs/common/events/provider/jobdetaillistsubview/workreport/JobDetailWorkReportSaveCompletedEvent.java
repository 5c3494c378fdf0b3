package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

/**
 * This event is to notify that saving was successful.
 */
public class JobDetailWorkReportSaveCompletedEvent extends JobDetailWorkReportBaseEvent {

  /**
   * Creates a new JobDetailWorkReportSaveCompletedEvent.
   */
  public JobDetailWorkReportSaveCompletedEvent() {
  }
}
