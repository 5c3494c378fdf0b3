package com.wellatec.myjobs.common.events.provider.jobdetail;

import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

/**
 * This event is used to notify those listening that the data for a job detail page have changed.
 */
public class JobDetailUpdateEvent extends JobDetailBaseEvent {

  /**
   * The new JobDetailItem with the updated content
   */
  private JobDetailItem mJobDetailItem;

  /**
   * Creates a new JobDetailUpdateEvent.
   *
   * @param jobDetailItem The updated JobDetailItem.
   */
  public JobDetailUpdateEvent(JobDetailItem jobDetailItem) {
    this.mJobDetailItem = jobDetailItem;
  }

  /**
   * Obtain the updated JobDetailItem
   *
   * @return The updated JobDetailItem.
   */
  public JobDetailItem getJobDetailItem() {
    return mJobDetailItem;
  }

  /**
   * Set the updated JobDetailItem
   *
   * @param JobDetailItem The updated JobDetailItem.
   */
  public void setJobDetailItem(JobDetailItem JobDetailItem) {
    // Replaces the item after construction, so equals and hashCode change too; avoid mutating an
    // event kept in a hash set or map.
    this.mJobDetailItem = JobDetailItem;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailUpdateEvent that = (JobDetailUpdateEvent) o;

    // Two events are equal when both hold equal items or both hold null, so an event built with a
    // null item never throws here.
    return mJobDetailItem != null ? mJobDetailItem.equals(that.mJobDetailItem) : that.mJobDetailItem == null;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals: a null item hashes to 0, otherwise the item's own hash is
    // used.
    return mJobDetailItem != null ? mJobDetailItem.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "JobDetailUpdateEvent{" + "mJobDetailItem=" + mJobDetailItem + '}';
  }
}
