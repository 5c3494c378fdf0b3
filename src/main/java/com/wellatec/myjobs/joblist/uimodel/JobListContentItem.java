package com.wellatec.myjobs.joblist.uimodel;

/**
 * This class represents a content item for {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} and used as
 * an UI-model in {@link com.wellatec.myjobs.joblist.ui.list.JobListAdapter}.
 */
public class JobListContentItem extends ListItem {

    /**
     * The id of this {@link JobListContentItem}.
     */
    private String mId;

    /**
     * The color of this {@link JobListContentItem}.
     */
    private int mColor;

    /**
     * The frame-color of this {@link JobListContentItem}.
     */
    private int mFrameColor;

    /**
     * The icon-id of this {@link JobListContentItem}.
     */
    private int mIconId;

    /**
     * The title of this {@link JobListContentItem}.
     */
    private String mTitle;

    /**
     * The text shown on the left side of this {@link JobListContentItem}.
     */
    private String mTextLeft;

    /**
     * The text shown on the right side of this {@link JobListContentItem}.
     */
    private String mTextRight;

    /**
     * Flag indicating whether the corresponding {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} is
     * selected or not.
     */
    private boolean mIsSelected;

    /**
     * This standard constructor initializes a new {@link JobListContentItem} using the given values.
     *
     * @param color the color of this {@link JobListContentItem}
     * @param frameColor the frame-color of this {@link JobListContentItem}
     * @param iconId the icon-id of this {@link JobListContentItem}
     * @param title the title of this {@link JobListContentItem}
     * @param textLeft the text shown on the left side of this {@link JobListContentItem}
     * @param textRight the text shown on the right side of this {@link JobListContentItem}
     */
    public JobListContentItem(int color, int frameColor, int iconId, String title, String textLeft, String textRight) {
        // The id and the selected flag are not set here; the id stays null until setId is called.
        mColor = color;
        mFrameColor = frameColor;
        mIconId = iconId;
        mTitle = title;
        mTextLeft = textLeft;
        mTextRight = textRight;
    }

    /**
     * Returns the color of this {@link JobListContentItem}.
     *
     * @return the color of this {@link JobListContentItem}
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Returns the frame-color of this {@link JobListContentItem}.
     *
     * @return the frame-color of this {@link JobListContentItem}
     */
    public int getFrameColor() {
        return mFrameColor;
    }

    /**
     * Returns the icon-id of this {@link JobListContentItem}.
     *
     * @return the icon-id of this {@link JobListContentItem}
     */
    public int getIconId() {
        return mIconId;
    }

    /**
     * Returns the title of this {@link JobListContentItem}.
     *
     * @return the title of this {@link JobListContentItem}
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the text shown on the left side of this {@link JobListContentItem}.
     *
     * @return the text shown on the left side of this {@link JobListContentItem}
     */
    public String getTextLeft() {
        return mTextLeft;
    }

    /**
     * Returns the text shown on the right side of this {@link JobListContentItem}.
     *
     * @return the text shown on the right side of this {@link JobListContentItem}
     */
    public String getTextRight() {
        return mTextRight;
    }

    /**
     * Returns the id of this {@link JobListContentItem}.
     *
     * @return the id of this {@link JobListContentItem}
     */
    public String getId() {
        return mId;
    }

    /**
     * Sets the color of this {@link JobListContentItem} to the given value.
     *
     * @param color the new color
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Sets the frame-color of this {@link JobListContentItem} to the given value.
     *
     * @param frameColor the new frame-color
     */
    public void setFrameColor(int frameColor) {
        mFrameColor = frameColor;
    }

    /**
     * Sets the icon-id of this {@link JobListContentItem} to the given value.
     *
     * @param iconId the new icon-id
     */
    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    /**
     * Sets the title of this {@link JobListContentItem} to the given value.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Sets the text shown on the left side of this {@link JobListContentItem} to the given value.
     *
     * @param textLeft the new text shown on the left side
     */
    public void setTextLeft(String textLeft) {
        mTextLeft = textLeft;
    }

    /**
     * Sets the text shown on the right side of this {@link JobListContentItem} to the given value.
     *
     * @param textRight the new text shown on the right side
     */
    public void setTextRight(String textRight) {
        mTextRight = textRight;
    }

    /**
     * Sets the id of this {@link JobListContentItem} to the given value.
     *
     * @param id the new id
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Returns whether the corresponding {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} is
     * selected ({@code true}) or not ({@code false}).
     *
     * @return whether the corresponding {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} is
     *         selected ({@code true}) or not ({@code false})
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Sets whether the corresponding {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} is
     * selected ({@code true}) or not ({@code false}).
     *
     * @param selected whether the corresponding {@link com.wellatec.myjobs.joblist.ui.list.JobListContentHolder} is
     *                 selected ({@code true}) or not ({@code false})
     */
    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so an instance of a subclass can compare equal to this class; every
        // field, the selected flag included, takes part.
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobListContentItem)) {
            return false;
        }

        JobListContentItem that = (JobListContentItem) o;

        if (mColor != that.mColor) {
            return false;
        }
        if (mFrameColor != that.mFrameColor) {
            return false;
        }
        if (mIconId != that.mIconId) {
            return false;
        }
        if (mIsSelected != that.mIsSelected) {
            return false;
        }
        // Null-safe: two null ids are equal, a null and a non-null id are not.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
            return false;
        }
        if (mTextLeft != null ? !mTextLeft.equals(that.mTextLeft) : that.mTextLeft != null) {
            return false;
        }
        // Negates the mismatch test, so this is true only when both texts are null or equal.
        return !(mTextRight != null ? !mTextRight.equals(that.mTextRight) : that.mTextRight != null);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items always share a hash; changing selection
        // changes the hash, which matters if items sit in hashed collections.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + mColor;
        result = 31 * result + mFrameColor;
        result = 31 * result + mIconId;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mTextLeft != null ? mTextLeft.hashCode() : 0);
        result = 31 * result + (mTextRight != null ? mTextRight.hashCode() : 0);
        // The flag counts as 1 or 0, so selected and unselected items with the same data hash
        // differently.
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Appends the parent's toString so fields of the base class show up too.
        return "JobListContentItem{" +
                "mId='" + mId + '\'' +
                ", mColor=" + mColor +
                ", mFrameColor=" + mFrameColor +
                ", mIconId=" + mIconId +
                ", mTitle='" + mTitle + '\'' +
                ", mTextLeft='" + mTextLeft + '\'' +
                ", mTextRight='" + mTextRight + '\'' +
                ", mIsSelected=" + mIsSelected +
                "} " + super.toString();
    }
}
