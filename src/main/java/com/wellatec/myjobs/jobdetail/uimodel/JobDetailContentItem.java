/*
 * Immutable-looking but fully mutable UI model for one row of the job detail list: a title,
 * optional left and right texts, an icon resource id, a JobDetailContentItemType tag and a flag
 * for centring the right text. The overloaded constructors all funnel into the six-argument
 * constructor, filling any omitted argument with a default. Value equality and hashing cover all
 * six fields, so two separately built rows with the same data compare equal.
 */
package com.wellatec.myjobs.jobdetail.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

/**
 * Represents an item of the detail view content.
 */
public class JobDetailContentItem extends UiItemBase {
  // Title, short information.
  private String mTitle;

  // Detail information about the title.
  private String mTextLeft;

  // Additional information about the content item.
  private String mTextRight;

  // Icon resource of the item.
  private int mIconId;

  // Type of JobDetailContentItem, to provide the View with some additional information.
  private JobDetailContentItemType mJobDetailContentItemType;

  // Defines if the textview should handle text horizontal centered.
  private boolean mCenteredTextRight;

  /**
   * Title-and-icon form; the left and right texts stay null and the type defaults to NONE via the
   * next constructor.
   */
  public JobDetailContentItem(String retrieveCurrentSelectionTitle,
                              int iconId) {
    // Delegates with NONE so callers that don't care about the type never pass it explicitly.
    this(retrieveCurrentSelectionTitle, iconId, JobDetailContentItemType.NONE);
  }

  public JobDetailContentItem(String retrieveCurrentSelectionTitle,
                       int iconId,
                       JobDetailContentItemType jobDetailContentItemType) {
    // The title is passed as the title and null as the left text, reaching the four-argument form,
    // which then adds a null right text.
    this(retrieveCurrentSelectionTitle, null, iconId, jobDetailContentItemType);
  }

  public JobDetailContentItem(String title,
                       String textLeft,
                       int iconId) {
    // Leaves the right text null and the type NONE; centring ends up false through the
    // five-argument constructor.
    this(title, textLeft, null, iconId, JobDetailContentItemType.NONE);
  }

  public JobDetailContentItem(String title,
                       String textLeft,
                       int iconId,
                       JobDetailContentItemType jobDetailContentItemType) {
    this(title, textLeft, null, iconId, jobDetailContentItemType);
  }

  public JobDetailContentItem(String title,
                       String textLeft,
                       String textRight,
                       int iconId) {
    // Same as the full form, except the type is NONE and centring is false.
    this(title, textLeft, textRight, iconId, JobDetailContentItemType.NONE);
  }

  public JobDetailContentItem(String title,
                       String textLeft,
                       String textRight,
                       int iconId,
                       boolean mCenteredTextRight) {
    // The only shortcut that lets a caller set centring while keeping the type at NONE.
    this(title, textLeft, textRight, iconId, JobDetailContentItemType.NONE, mCenteredTextRight);
  }

  public JobDetailContentItem(String title,
                       String textLeft,
                       String textRight,
                       int iconId,
                       JobDetailContentItemType jobDetailContentItemType) {
    // Centring defaults to false here, so every constructor that takes no boolean ends up with a
    // non-centred right text.
    this(title, textLeft, textRight, iconId, jobDetailContentItemType, false);
  }

  /**
   * Target of every other constructor; it stores each argument as given, without copying or
   * validating it, so null strings are allowed.
   */
  public JobDetailContentItem(String title,
                       String textLeft,
                       String textRight,
                       int iconId,
                       JobDetailContentItemType jobDetailContentItemType,
                       boolean centerTextRight) {
    this.mTitle = title;
    this.mTextLeft = textLeft;
    this.mTextRight = textRight;
    this.mIconId = iconId;
    this.mJobDetailContentItemType = jobDetailContentItemType;
    this.mCenteredTextRight = centerTextRight;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    this.mTitle = title;
  }

  public String getTextLeft() {
    return mTextLeft;
  }

  public void setTextLeft(String textLeft) {
    this.mTextLeft = textLeft;
  }

  public String getTextRight() {
    return mTextRight;
  }

  public void setTextRight(String textRight) {
    this.mTextRight = textRight;
  }

  public int getIconId() {
    return mIconId;
  }

  public void setIconId(int iconId) {
    this.mIconId = iconId;
  }

  public JobDetailContentItemType getJobDetailContentItemType() {
    return mJobDetailContentItemType;
  }

  public void setJobDetailContentItemType(JobDetailContentItemType jobDetailContentItemType) {
    this.mJobDetailContentItemType = jobDetailContentItemType;
  }

  public boolean isCenteredTextRight() {
    return mCenteredTextRight;
  }

  public void setCenteredTextRight(boolean centeredTextRight) {
    this.mCenteredTextRight = centeredTextRight;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    JobDetailContentItem that = (JobDetailContentItem) o;

    // The primitive fields are compared first because those checks cost the least; strings are
    // then compared null-safely, where two nulls count as equal.
    if (mIconId != that.mIconId) {
      return false;
    }
    if (mCenteredTextRight != that.mCenteredTextRight) {
      return false;
    }
    if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
      return false;
    }
    if (mTextLeft != null ? !mTextLeft.equals(that.mTextLeft) : that.mTextLeft != null) {
      return false;
    }
    if (mTextRight != null ? !mTextRight.equals(that.mTextRight) : that.mTextRight != null) {
      return false;
    }
    // Enum constants are singletons, so an identity comparison is enough and also treats two null
    // types as equal.
    return mJobDetailContentItemType == that.mJobDetailContentItemType;
  }

  @Override
  public int hashCode() {
    // Folds the fields in with the usual 31 multiplier, so equal items get equal hashes; e.g. a
    // title "A" (hash 65) followed by a null left text gives 31*65+0=2015 before the next field is
    // added.
    int result = mTitle != null ? mTitle.hashCode() : 0;
    result = 31 * result + (mTextLeft != null ? mTextLeft.hashCode() : 0);
    result = 31 * result + (mTextRight != null ? mTextRight.hashCode() : 0);
    result = 31 * result + mIconId;
    result = 31 * result + mJobDetailContentItemType.hashCode();
    // The boolean adds 1 or 0, mirroring the mCenteredTextRight check in equals.
    result = 31 * result + (mCenteredTextRight ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("JobDetailContentItem{");
    // String fields are wrapped in single quotes, and a null field prints as null between those
    // quotes.
    sb.append("mTitle='").append(mTitle).append('\'');
    sb.append(", mTextLeft='").append(mTextLeft).append('\'');
    sb.append(", mTextRight='").append(mTextRight).append('\'');
    sb.append(", mIconId=").append(mIconId);
    sb.append(", mJobDetailContentItemType=").append(mJobDetailContentItemType);
    sb.append(", mCenteredTextRight=").append(mCenteredTextRight);
    sb.append('}');
    return sb.toString();
  }
}
