/*
 * Combines everything the job detail screen needs for one job: the header model, the ordered list
 * of content rows, the job type, the job status and the job id. It can be filled through the
 * five-argument constructor or built empty and then populated with setters. Equality and hashing
 * cover all five parts, so they also depend on the equals and hashCode of the nested header, the
 * rows, the type and the status.
 */
package com.wellatec.myjobs.jobdetail.uimodel;

import com.wellatec.myjobs.common.model.jobtype.JobTypeBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

import java.util.List;

/**
 * Representing the JobTypeBase with all its data.
 */
public class JobDetailItem extends UiItemBase {
  // Header items of the job.
  private JobDetailHeaderItem mJobDetailHeaderItem;

  // Content items of the job.
  private List<JobDetailContentItem> mJobDetailContentItems;

  // The job type.
  private JobTypeBase mJobTypeBase;

  // The job status.
  private JobStatusBase mJobStatus;

  private String mId;

  /**
   * Leaves every field null; equals, hashCode and toString all handle that state.
   */
  public JobDetailItem() {
  }

  /**
   * The content list is stored by reference, so later changes the caller makes to that list show
   * up in this item.
   */
  public JobDetailItem(final JobDetailHeaderItem jobDetailHeaderItem,
                       final List<JobDetailContentItem> sequencedTools,
                       JobTypeBase jobType,
                       JobStatusBase jobStatus,
                       String id) {
    this.mJobDetailHeaderItem = jobDetailHeaderItem;
    this.mJobDetailContentItems = sequencedTools;
    this.mJobTypeBase = jobType;
    this.mJobStatus = jobStatus;
    this.mId = id;
  }

  public JobDetailHeaderItem getJobDetailHeaderItem() {
    return mJobDetailHeaderItem;
  }

  public void setJobDetailHeaderItem(JobDetailHeaderItem jobDetailHeaderItem) {
    this.mJobDetailHeaderItem = jobDetailHeaderItem;
  }

  public void setJobDetailContentItems(List<JobDetailContentItem> jobDetailContentItems) {
    mJobDetailContentItems = jobDetailContentItems;
  }

  public List<JobDetailContentItem> getJobDetailContentItems() {
    return mJobDetailContentItems;
  }

  public JobTypeBase getJobTypeBase() {
    return mJobTypeBase;
  }

  public void setJobTypeBase(JobTypeBase jobType) {
    this.mJobTypeBase = jobType;
  }

  public String getId() {
    return mId;
  }

  public void setId(String id) {
    this.mId = id;
  }

  public JobStatusBase getJobStatus() {
    return mJobStatus;
  }

  public void setJobStatus(JobStatusBase jobStatus) {
    this.mJobStatus = jobStatus;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final JobDetailItem that = (JobDetailItem) o;

    if (mJobDetailHeaderItem != null ? !mJobDetailHeaderItem.equals(that.mJobDetailHeaderItem) :
        that.mJobDetailHeaderItem != null) {
      return false;
    }
    // List equality is order-sensitive and compares element by element, so two items whose rows
    // hold the same data in a different order are not equal.
    if (mJobDetailContentItems != null ? !mJobDetailContentItems.equals(that.mJobDetailContentItems) :
        that.mJobDetailContentItems != null) {
      return false;
    }
    // Equality of the type and status depends on how JobTypeBase and JobStatusBase define equals.
    if (mJobTypeBase != null ? !mJobTypeBase.equals(that.mJobTypeBase) : that.mJobTypeBase != null) {
      return false;
    }
    if (mJobStatus != null ? !mJobStatus.equals(that.mJobStatus) : that.mJobStatus != null) {
      return false;
    }
    return mId != null ? mId.equals(that.mId) : that.mId == null;
  }

  @Override
  public int hashCode() {
    int result = mJobDetailHeaderItem != null ? mJobDetailHeaderItem.hashCode() : 0;
    // The list hash reflects its current elements, so changing the rows while this item is a key
    // in a hash-based collection changes its hash.
    result = 31 * result + (mJobDetailContentItems != null ? mJobDetailContentItems.hashCode() : 0);
    result = 31 * result + (mJobTypeBase != null ? mJobTypeBase.hashCode() : 0);
    result = 31 * result + (mJobStatus != null ? mJobStatus.hashCode() : 0);
    result = 31 * result + (mId != null ? mId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("JobDetailItem{");
    sb.append("mJobDetailHeaderItem=").append(mJobDetailHeaderItem);
    sb.append(", mJobDetailContentItems=").append(mJobDetailContentItems);
    sb.append(", mJobTypeBase=").append(mJobTypeBase);
    sb.append(", mJobStatus=").append(mJobStatus);
    // Only the id is quoted; nested objects are printed with their own toString.
    sb.append(", mId='").append(mId).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
