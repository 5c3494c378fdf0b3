package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

import com.wellatec.myjobs.common.events.provider.jobdetail.JobDetailBaseEvent;

/**
 * This event is used for the work report sub view of job detail.
 */
public class JobDetailWorkReportBaseEvent extends JobDetailBaseEvent {

  /**
   * Creates a new JobDetailWorkReportBaseEvent.
   */
  public JobDetailWorkReportBaseEvent() {
  }
}
