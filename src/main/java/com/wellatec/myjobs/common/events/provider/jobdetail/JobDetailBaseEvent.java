package com.wellatec.myjobs.common.events.provider.jobdetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * This event is the base / abstract event for all job detail events.
 */
public abstract class JobDetailBaseEvent extends BaseEvent {

  /**
   * Creates a new JobDetailBaseEvent.
   */
  public JobDetailBaseEvent() {
  }
}
