package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

/**
 * This event can be used to set the label of the total value.
 */
public class JobDetailListSubViewUpdateTotalValueEvent extends JobDetailListSubViewBaseEvent {

  /**
   * The total value for the list as string to display.
   */
  private String mTotalValue = null;

  /**
   * Creates a new JobDetailListSubViewUpdateTotalValueEvent.
   *
   * @param totalValue The total value to set as string.
   */
  public JobDetailListSubViewUpdateTotalValueEvent(String totalValue) {
    // The total is stored as the display string exactly as given; no formatting or validation
    // happens here.
    mTotalValue = totalValue;
  }

  /**
   * Obtain the total value as string.
   *
   * @return The total value as string.
   */
  public String getTotalValue() {
    return mTotalValue;
  }

  /**
   * Set the total value as string.
   *
   * @param totalValue The total value as string.
   */
  public void setTotalValue(String totalValue) {
    mTotalValue = totalValue;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object == null || getClass() != object.getClass()) {
      return false;
    }

    JobDetailListSubViewUpdateTotalValueEvent that = (JobDetailListSubViewUpdateTotalValueEvent) object;

    // The total is compared as text, so differently formatted strings for the same amount are
    // different events; null only equals null.
    return mTotalValue != null ? mTotalValue.equals(that.mTotalValue) : that.mTotalValue == null;
  }

  @Override
  public int hashCode() {
    // A null total hashes to 0 to stay consistent with the null-aware equals.
    return mTotalValue != null ? mTotalValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "JobDetailListSubViewUpdateTotalValueEvent{" + "mTotalValue='" + mTotalValue + '\'' + '}';
  }
}
