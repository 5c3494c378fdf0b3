package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

import androidx.annotation.IdRes;

/**
 * This event can be used to set / update the resource id for the title of a job detail list sub
 * view.
 */
public class JobDetailListSubViewUpdateTitleEvent extends JobDetailListSubViewBaseEvent {

  /**
   * The res id of the list title.
   */
  @IdRes
  private int mTitle;

  /**
   * Creates a new JobDetailListSubViewUpdateTitleEvent.
   *
   * @param title The title to set.
   */
  public JobDetailListSubViewUpdateTitleEvent(int title) {
    // Any int is accepted; the annotation on the field only lets lint check callers, and nothing
    // is checked at runtime.
    mTitle = title;
  }

  /**
   * Obtain the title resource id.
   *
   * @return The title resource id.
   */
  public int getTitle() {
    return mTitle;
  }

  /**
   * Sets the title resource id.
   *
   * @param title The title as resource id to set.
   */
  public void setTitle(int title) {
    mTitle = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailListSubViewUpdateTitleEvent that = (JobDetailListSubViewUpdateTitleEvent) o;

    // Resource ids are plain ints, so equality is a direct comparison with no null case.
    return mTitle == that.mTitle;
  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, which keeps it consistent with equals because equal ids
    // give equal hashes.
    return mTitle;
  }

  @Override
  public String toString() {
    return "JobDetailListSubViewUpdateTitleEvent{" + "mTitle=" + mTitle + '}';
  }
}
