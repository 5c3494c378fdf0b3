package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This event can be used to this that the title label should be fetched from the provider.
 */
public class JobDetailListSubViewGetTitleEvent extends JobDetailListSubViewBaseEvent {

  /**
   * Creates a new JobDetailListSubViewGetTitleEvent.
   */
  public JobDetailListSubViewGetTitleEvent() {
  }
}
