package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

/**
 * This event is used to notify that there are new data for the work report detail view.
 */
public class JobDetailWorkReportUpdateEvent extends JobDetailWorkReportBaseEvent {

  /**
   * The new data for the work report.
   */
  private JobDetailWorkReportItem mJobDetailWorkReportItem = null;

  /**
   * Creates a new JobDetailWorkReportUpdateEvent.
   *
   * @param jobDetailWorkReportItem The new detail work report item.
   */
  public JobDetailWorkReportUpdateEvent(JobDetailWorkReportItem jobDetailWorkReportItem) {
    // The item is kept by reference, so listeners see the same instance the sender built,
    // including any later changes to it.
    mJobDetailWorkReportItem = jobDetailWorkReportItem;
  }

  /**
   * Obtain the new job detail work report.
   *
   * @return The new job detail work report.
   */
  public JobDetailWorkReportItem getJobDetailWorkReportItem() {
    return mJobDetailWorkReportItem;
  }

  /**
   * Set the new job detail work report.
   *
   * @param jobDetailWorkReportItem The new job detail work report.
   */
  public void setJobDetailWorkReportItem(JobDetailWorkReportItem jobDetailWorkReportItem) {
    mJobDetailWorkReportItem = jobDetailWorkReportItem;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailWorkReportUpdateEvent that = (JobDetailWorkReportUpdateEvent) o;

    // Equal when both items are equal by their own equals or both are null; getClass above keeps
    // subclasses from matching.
    return mJobDetailWorkReportItem != null ?
        mJobDetailWorkReportItem.equals(that.mJobDetailWorkReportItem) :
        that.mJobDetailWorkReportItem == null;
  }

  @Override
  public int hashCode() {
    // A null item hashes to 0; otherwise the item's hash is used, so changing the item through the
    // setter also changes this hash.
    return mJobDetailWorkReportItem != null ? mJobDetailWorkReportItem.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The log label uses mJobDetailItemWorkReport, not the field name mJobDetailWorkReportItem, so
    // search logs for that label.
    return "JobDetailWorkReportUpdateEvent{" + "mJobDetailItemWorkReport=" + mJobDetailWorkReportItem + '}';
  }
}
