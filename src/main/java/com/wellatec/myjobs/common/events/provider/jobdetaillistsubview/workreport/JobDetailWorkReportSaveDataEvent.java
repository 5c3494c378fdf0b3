package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport;

import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

/**
 * JobDetailWorkReportSaveDataEvent is used to save the job detail work report data.
 */
public class JobDetailWorkReportSaveDataEvent extends JobDetailWorkReportBaseEvent {

  /**
   * Items of the work report.
   */
  private JobDetailWorkReportItem mJobDetailWorkReportItem = null;

  /**
   * Creates a new JobDetailWorkReportSaveDataEvent
   *
   * @param jobDetailWorkReportItem The items which should be saved.
   */
  public JobDetailWorkReportSaveDataEvent(JobDetailWorkReportItem jobDetailWorkReportItem) {
    // The item is stored by reference, so edits to it after posting reach whoever handles the
    // save.
    mJobDetailWorkReportItem = jobDetailWorkReportItem;
  }

  /**
   * Obtain the work report items.
   *
   * @return The work report items.
   */
  public JobDetailWorkReportItem getJobDetailWorkReportItem() {
    return mJobDetailWorkReportItem;
  }

  /**
   * Set the work report items.
   *
   * @param jobDetailWorkReportItem The work report items.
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

    JobDetailWorkReportSaveDataEvent that = (JobDetailWorkReportSaveDataEvent) o;

    // Equality is delegated to the item's own equals, so two save events match only as far as that
    // item's equals allows; both null counts as equal.
    return mJobDetailWorkReportItem != null ?
        mJobDetailWorkReportItem.equals(that.mJobDetailWorkReportItem) :
        that.mJobDetailWorkReportItem == null;
  }

  @Override
  public int hashCode() {
    // Delegates to the item's hashCode and uses 0 for null, so it stays consistent with equals
    // only if the item keeps equals and hashCode consistent.
    return mJobDetailWorkReportItem != null ? mJobDetailWorkReportItem.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The label reads mJobDetailItemWorkReport although the field is mJobDetailWorkReportItem;
    // keep that in mind when searching logs.
    return "JobDetailWorkReportSaveDataEvent{" + "mJobDetailItemWorkReport=" + mJobDetailWorkReportItem + '}';
  }
}
