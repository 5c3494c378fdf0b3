package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This event can be used to this that the item count label should be fetched from the provider.
 */
public class JobDetailListSubViewGetItemCountStringEvent extends JobDetailListSubViewBaseEvent {

  /**
   * Creates a new JobDetailListSubViewGetItemCountStringEvent.
   */
  public JobDetailListSubViewGetItemCountStringEvent() {
  }
}
