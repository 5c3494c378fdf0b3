package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * The base class for all job detail list sub view events.
 */
public abstract class JobDetailListSubViewBaseEvent extends BaseEvent {

  /**
   * Creates a new JobDetailListSubViewBaseEvent.
   */
  public JobDetailListSubViewBaseEvent() {
  }
}
