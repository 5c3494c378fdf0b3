package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This event can be used to set the label of the item count.
 */
public class JobDetailListSubViewUpdateItemCountEvent extends JobDetailListSubViewBaseEvent {

  /**
   * The item count for the list as string to display.
   */
  private String mItemCount = null;

  /**
   * Creates a new JobDetailListSubViewUpdateItemCountEvent.
   *
   * @param itemCount The item count to set as string.
   */
  public JobDetailListSubViewUpdateItemCountEvent(String itemCount) {
    // The count is kept as the already formatted display string; no parsing or validation happens
    // here.
    mItemCount = itemCount;
  }

  /**
   * Obtain the item count as string.
   *
   * @return The item count as string.
   */
  public String getItemCount() {
    return mItemCount;
  }

  /**
   * Set the item count as string.
   *
   * @param itemCount The item count as string.
   */
  public void setItemCount(String itemCount) {
    mItemCount = itemCount;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object == null || getClass() != object.getClass()) {
      return false;
    }

    JobDetailListSubViewUpdateItemCountEvent that = (JobDetailListSubViewUpdateItemCountEvent) object;

    // The count is compared as text, so "5" and "05" are different events; null counts are equal
    // only to each other.
    return mItemCount != null ? mItemCount.equals(that.mItemCount) : that.mItemCount == null;
  }

  @Override
  public int hashCode() {
    // A null count hashes to 0, matching the null handling in equals.
    return mItemCount != null ? mItemCount.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "JobDetailListSubViewUpdateItemCountEvent{" + "mItemCount='" + mItemCount + '\'' + '}';
  }
}
