package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This event can be used to this that the total value label should be fetched from the provider.
 */
public class JobDetailListSubViewGetTotalValueStringEvent extends JobDetailListSubViewBaseEvent {

  /**
   * Creates a new JobDetailListSubViewGetTotalValueStringEvent.
   */
  public JobDetailListSubViewGetTotalValueStringEvent() {
  }
}
