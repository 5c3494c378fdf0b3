/*
 * Plain data holder for the header of the job detail view: title, subtitle, an icon id, a date or
 * duration text and a total-area text, all supplied together in the constructor. Value equality
 * and hashing cover all five fields.
 */
package com.wellatec.myjobs.jobdetail.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Represents a header item of the detail view.
 */
public class JobDetailHeaderItem extends UiItemBase {
  // Title of the job.
  private String mTitle;

  // Subtitle of the job.
  private String mSubtitle;

  // Representing the JobTypeBase.
  private Integer mIconId;

  // Date or duration of the job.
  private String mDateDuration;

  // Total area of the job.
  private String mTotalArea;

  /**
   * Stores all five values unchanged; any of them, including the boxed icon id, may be null.
   */
  public JobDetailHeaderItem(final String title,
                             final String subtitle,
                             final Integer iconId,
                             final String dateDuration,
                             final String totalArea) {
    this.mTitle = title;
    this.mSubtitle = subtitle;
    this.mIconId = iconId;
    this.mDateDuration = dateDuration;
    this.mTotalArea = totalArea;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    this.mTitle = title;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
  }

  public Integer getIconId() {
    return mIconId;
  }

  /**
   * Because the id is an Integer, null is a legal value, meaning no icon is set.
   */
  public void setIconId(Integer iconId) {
    this.mIconId = iconId;
  }

  public String getTotalArea() {
    return mTotalArea;
  }

  public void setTotalArea(String totalArea) {
    this.mTotalArea = totalArea;
  }

  public String getDateDuration() {
    return mDateDuration;
  }

  public void setDateDuration(String dateDuration) {
    this.mDateDuration = dateDuration;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailHeaderItem that = (JobDetailHeaderItem) o;

    // The Integer is compared with equals rather than ==, so equal ids compare equal even when
    // they are different boxed objects.
    if (mIconId != null ? !mIconId.equals(that.mIconId) : that.mIconId != null) {
      return false;
    }
    if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
      return false;
    }
    if (mSubtitle != null ? !mSubtitle.equals(that.mSubtitle) : that.mSubtitle != null) {
      return false;
    }
    if (mTotalArea != null ? !mTotalArea.equals(that.mTotalArea) : that.mTotalArea != null) {
      return false;
    }
    // Two null date or duration texts count as equal; otherwise String.equals decides.
    return mDateDuration != null ? mDateDuration.equals(that.mDateDuration) : that.mDateDuration == null;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0, so an item with every field null hashes to 0.
    int result = mTitle != null ? mTitle.hashCode() : 0;
    result = 31 * result + (mSubtitle != null ? mSubtitle.hashCode() : 0);
    result = 31 * result + (mIconId != null ? mIconId.hashCode() : 0);
    result = 31 * result + (mTotalArea != null ? mTotalArea.hashCode() : 0);
    result = 31 * result + (mDateDuration != null ? mDateDuration.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("JobDetailHeaderItem{");
    sb.append("mTitle='").append(mTitle).append('\'');
    sb.append(", mSubtitle='").append(mSubtitle).append('\'');
    // The icon id is printed without quotes, unlike the string fields around it.
    sb.append(", mIconId=").append(mIconId);
    sb.append(", mTotalArea='").append(mTotalArea).append('\'');
    sb.append(", mDateDuration='").append(mDateDuration).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
