package com.wellatec.myjobs.common.events.provider.jobdetaillistsubview;

import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This event can be used to notify that the data of the sub view list has changed.
 */
public class JobDetailListSubViewUpdateDataEvent extends JobDetailListSubViewBaseEvent {

  /**
   * The content of the list.
   */
  private List<DetailSubViewContentItem> mDetailSubViewContentItemList = new ArrayList<>();

  /**
   * Creates a new JobDetailListSubViewUpdateDataEvent.
   */
  public JobDetailListSubViewUpdateDataEvent(List<DetailSubViewContentItem> detailSubViewContentItemList) {
    // The list is stored by reference, not copied, so later changes by the caller show through
    // this event; passing null replaces the empty default list with null.
    mDetailSubViewContentItemList = detailSubViewContentItemList;
  }

  /**
   * Obtain the content of the list sub view.
   *
   * @return The content of the list sub view.
   */
  public List<DetailSubViewContentItem> getDetailSubViewContentItemList() {
    // Returns the stored list itself, so callers can modify the event's content through it.
    return mDetailSubViewContentItemList;
  }

  /**
   * Set the content of the list sub view.
   *
   * @param detailSubViewContentItemList The content of the list sub view.
   */
  public void setDetailSubViewContentItemList(List<DetailSubViewContentItem> detailSubViewContentItemList) {
    mDetailSubViewContentItemList = detailSubViewContentItemList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailListSubViewUpdateDataEvent that = (JobDetailListSubViewUpdateDataEvent) o;

    // Relies on List.equals, so equality depends on the same items in the same order; a null list
    // only equals another null list.
    return mDetailSubViewContentItemList != null ? mDetailSubViewContentItemList.equals(
        that.mDetailSubViewContentItemList) : that.mDetailSubViewContentItemList == null;
  }

  @Override
  public int hashCode() {
    // List.hashCode depends on every element, so changing the list contents changes this hash
    // while the event may be stored in a hash collection.
    return mDetailSubViewContentItemList != null ? mDetailSubViewContentItemList.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "JobDetailListSubViewUpdateDataEvent{" + "mDetailSubViewContentItemList=" + mDetailSubViewContentItemList
        + '}';
  }
}
