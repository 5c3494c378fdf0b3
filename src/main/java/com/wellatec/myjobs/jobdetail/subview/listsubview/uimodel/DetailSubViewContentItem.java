/*
 * Holds the content of one row in a detail tile: up to three left texts and three right texts,
 * identifiers, and flags. The top icon is a resource id, while the middle and bottom icons are
 * Drawables. Separate flags mark which right-hand texts react to clicks. The constructors fill the
 * texts pair by pair from the top, and everything they do not set stays null, 0 or false. The
 * value methods compare, hash and print nearly every field, so mutating an item changes its
 * identity as a value.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.IdRes;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Represents a data item for the DetailViewTileContentViews
 */
public class DetailSubViewContentItem extends UiItemBase {

    private String mLeftTextTop;
    private String mLeftTextMiddle;
    private String mLeftTextBottom;

    /**
     * The top icon is an int resource id, unlike the Drawable icons below, so equals and hashCode
     * treat it as a plain number.
     */
    @IdRes
    private int mRightIconTop;
    private String mRightTextTop;

    private Drawable mRightIconMiddle;
    private String mRightTextMiddle;

    private Drawable mRightIconBottom;
    private String mRightTextBottom;

    /**
     * EquipmentAndPeopleClickHandler passes this id to the selection strategy when one of the
     * mapped right-hand views is clicked.
     */
    private String mId;
    private String mSubViewId;
    private String mTag;

    private String mAdditionalInformation;

    /**
     * Starts false like the flags below, even though only those are initialised explicitly.
     */
    private boolean mIsClickable;
    private boolean mShouldShowIcon = false;
    private boolean mIsModified = false;
    /**
     * These three flags, set through their setters, say which right-hand texts should handle
     * clicks; all begin false.
     */
    private boolean mTopRightTextClickable = false;
    private boolean mMiddleRightTextClickable = false;
    private boolean mBottomRightTextClickable = false;

    /**
     * Leaves every text and id null, the icon id 0 and every flag false, to be filled through
     * setters.
     */
    public DetailSubViewContentItem() {

    }

    /**
     * Only the top right text is set; every other text and id stays null and the icon id stays 0.
     */
    public DetailSubViewContentItem(String rightTextTop) {
        mRightTextTop = rightTextTop;
    }

    public DetailSubViewContentItem(String leftTextTop, String rightTextTop) {
        this.mLeftTextTop = leftTextTop;
        this.mRightTextTop = rightTextTop;
    }

    /**
     * Fills the top and middle pairs; the bottom texts stay null.
     */
    public DetailSubViewContentItem(String leftTextTop, String leftTextMiddle, String rightTextTop, String rightTextMiddle) {
        this.mLeftTextTop = leftTextTop;
        this.mLeftTextMiddle = leftTextMiddle;

        this.mRightTextTop = rightTextTop;
        this.mRightTextMiddle = rightTextMiddle;
    }

    /**
     * The parameters run through the three left texts from top to bottom, then the three right
     * texts, rather than alternating left and right.
     */
    public DetailSubViewContentItem(String leftTextTop, String leftTextMiddle, String leftTextBottom
            , String rightTextTop, String rightTextMiddle, String rightTextBottom) {

        this.mLeftTextTop = leftTextTop;
        this.mLeftTextMiddle = leftTextMiddle;
        this.mLeftTextBottom = leftTextBottom;

        this.mRightTextTop = rightTextTop;
        this.mRightTextMiddle = rightTextMiddle;
        this.mRightTextBottom = rightTextBottom;
    }

    public boolean isTopRightTextClickable() {
        return mTopRightTextClickable;
    }

    /**
     * Sets whether the press on the {@link TextView} in the DetailViewTile must be handled by
     * the click listener.
     *
     * @param topRightTextClickable True if the click must be handled else false.
     */
    public void setTopRightTextClickable(boolean topRightTextClickable) {
        mTopRightTextClickable = topRightTextClickable;
    }

    public boolean isMiddleRightTextClickable() {
        return mMiddleRightTextClickable;
    }

    /**
     * Sets whether the press on the {@link TextView} in the DetailViewTile must be handled by
     * the click listener.
     *
     * @param middleRightTextClickable True if the click must be handled else false.
     */
    public void setMiddleRightTextClickable(boolean middleRightTextClickable) {
        mMiddleRightTextClickable = middleRightTextClickable;
    }

    public boolean isBottomRightTextClickable() {
        return mBottomRightTextClickable;
    }

    /**
     * Sets whether the press on the {@link TextView} in the DetailViewTile must be handled by
     * the click listener.
     *
     * @param bottomRightTextClickable True if the click must be handled else false.
     */
    public void setBottomRightTextClickable(boolean bottomRightTextClickable) {
        mBottomRightTextClickable = bottomRightTextClickable;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * The tag is the one field left out of equals, hashCode and toString, so changing it never
     * changes equality or the hash.
     */
    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getSubViewId() {
        return mSubViewId;
    }

    public void setSubViewId(String subViewId) {
        this.mSubViewId = subViewId;
    }

    public String getLeftTextTop() {
        return mLeftTextTop;
    }

    public void setLeftTextTop(String leftTextTop) {
        mLeftTextTop = leftTextTop;
    }

    public String getLeftTextMiddle() {
        return mLeftTextMiddle;
    }

    public void setLeftTextMiddle(String leftTextMiddle) {
        mLeftTextMiddle = leftTextMiddle;
    }

    public String getLeftTextBottom() {
        return mLeftTextBottom;
    }

    public void setLeftTextBottom(String leftTextBottom) {
        mLeftTextBottom = leftTextBottom;
    }

    /**
     * Returns 0 unless setRightIconTop was called, because no constructor sets it.
     */
    @IdRes
    public int getRightIconTop() {
        return mRightIconTop;
    }

    public void setRightIconTop(@IdRes int rightIconTop) {
        mRightIconTop = rightIconTop;
    }

    public String getRightTextTop() {
        return mRightTextTop;
    }

    public void setRightTextTop(String rightTextTop) {
        mRightTextTop = rightTextTop;
    }

    public String getRightTextMiddle() {
        return mRightTextMiddle;
    }

    public void setRightTextMiddle(String rightTextMiddle) {
        mRightTextMiddle = rightTextMiddle;
    }

    public String getRightTextBottom() {
        return mRightTextBottom;
    }

    public void setRightTextBottom(String rightTextBottom) {
        mRightTextBottom = rightTextBottom;
    }

    public String getAdditionalInformation() {
        return mAdditionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        mAdditionalInformation = additionalInformation;
    }

    public Drawable getRightIconMiddle() {
        return mRightIconMiddle;
    }

    public void setRightIconMiddle(Drawable rightIconMiddle) {
        mRightIconMiddle = rightIconMiddle;
    }

    public Drawable getRightIconBottom() {
        return mRightIconBottom;
    }

    public void setRightIconBottom(Drawable rightIconBottom) {
        mRightIconBottom = rightIconBottom;
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public void setClickable(boolean clickable) {
        mIsClickable = clickable;
    }

    public boolean isShouldShowIcon() {
        return mShouldShowIcon;
    }

    public void setShouldShowIcon(boolean shouldShowIcon) {
        mShouldShowIcon = shouldShowIcon;
    }

    public boolean isModified() {
        return mIsModified;
    }

    /**
     * Like every setter except setTag, this changes equals and hashCode, so an item held in a
     * HashSet or used as a HashMap key must not be changed while stored there.
     */
    public void setModified(boolean isModified) {
        this.mIsModified = isModified;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance short-circuits to true. Null returns false, and so does any object
        // whose class is not exactly this one, including subclasses.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailSubViewContentItem that = (DetailSubViewContentItem) o;

        if (mRightIconTop != that.mRightIconTop) return false;
        // The Drawables are compared by reference, so two items holding distinct Drawable
        // instances are unequal even if they draw the same image.
        if (mRightIconMiddle != that.mRightIconMiddle) return false;
        if (mRightIconBottom != that.mRightIconBottom) return false;
        // Every flag takes part in equality, so toggling clickability or the modified mark makes
        // an item differ from a copy taken before.
        if (mIsClickable != that.mIsClickable) return false;
        if (mShouldShowIcon != that.mShouldShowIcon) return false;
        if (mIsModified != that.mIsModified) return false;
        if (mTopRightTextClickable != that.mTopRightTextClickable) return false;
        if (mMiddleRightTextClickable != that.mMiddleRightTextClickable) return false;
        if (mBottomRightTextClickable != that.mBottomRightTextClickable) return false;
        // Each string check treats two nulls as equal and a null against a non-null as different.
        if (mLeftTextTop != null ? !mLeftTextTop.equals(that.mLeftTextTop) : that.mLeftTextTop != null)
            return false;
        if (mLeftTextMiddle != null ? !mLeftTextMiddle.equals(that.mLeftTextMiddle) : that.mLeftTextMiddle != null)
            return false;
        if (mLeftTextBottom != null ? !mLeftTextBottom.equals(that.mLeftTextBottom) : that.mLeftTextBottom != null)
            return false;
        if (mRightTextTop != null ? !mRightTextTop.equals(that.mRightTextTop) : that.mRightTextTop != null)
            return false;
        if (mRightTextMiddle != null ? !mRightTextMiddle.equals(that.mRightTextMiddle) : that.mRightTextMiddle != null)
            return false;
        if (mRightTextBottom != null ? !mRightTextBottom.equals(that.mRightTextBottom) : that.mRightTextBottom != null)
            return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mSubViewId != null ? !mSubViewId.equals(that.mSubViewId) : that.mSubViewId != null)
            return false;
        // The last field decides the result directly instead of through another if.
        return mAdditionalInformation != null ? mAdditionalInformation.equals(that.mAdditionalInformation) : that.mAdditionalInformation == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares using the multiply-by-31 scheme, so equal
        // items hash alike. Nulls and false count as 0, and int overflow wraps silently.
        int result = mLeftTextTop != null ? mLeftTextTop.hashCode() : 0;
        result = 31 * result + (mLeftTextMiddle != null ? mLeftTextMiddle.hashCode() : 0);
        result = 31 * result + (mLeftTextBottom != null ? mLeftTextBottom.hashCode() : 0);
        // The top icon id is added directly as an int, without any hash call.
        result = 31 * result + mRightIconTop;
        result = 31 * result + (mRightTextTop != null ? mRightTextTop.hashCode() : 0);
        result = 31 * result + (mRightIconMiddle != null ? mRightIconMiddle.hashCode() : 0);
        result = 31 * result + (mRightTextMiddle != null ? mRightTextMiddle.hashCode() : 0);
        result = 31 * result + (mRightIconBottom != null ? mRightIconBottom.hashCode() : 0);
        result = 31 * result + (mRightTextBottom != null ? mRightTextBottom.hashCode() : 0);
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mSubViewId != null ? mSubViewId.hashCode() : 0);
        result = 31 * result + (mAdditionalInformation != null ? mAdditionalInformation.hashCode() : 0);
        // Worked example: an item whose only non-default field is mIsClickable = true reaches 1
        // here. It then becomes 31, 961, 29791 and 923521, and ends at 28629151 after the last
        // flag. An all-default item hashes to 0.
        result = 31 * result + (mIsClickable ? 1 : 0);
        result = 31 * result + (mShouldShowIcon ? 1 : 0);
        result = 31 * result + (mIsModified ? 1 : 0);
        result = 31 * result + (mTopRightTextClickable ? 1 : 0);
        result = 31 * result + (mMiddleRightTextClickable ? 1 : 0);
        result = 31 * result + (mBottomRightTextClickable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Texts are wrapped in single quotes, so a null text prints as 'null'; Drawables print
        // through their own toString.
        return "DetailSubViewContentItem{" +
                "mLeftTextTop='" + mLeftTextTop + '\'' +
                ", mLeftTextMiddle='" + mLeftTextMiddle + '\'' +
                ", mLeftTextBottom='" + mLeftTextBottom + '\'' +
                ", mRightIconTop=" + mRightIconTop +
                ", mRightTextTop='" + mRightTextTop + '\'' +
                ", mRightIconMiddle=" + mRightIconMiddle +
                ", mRightTextMiddle='" + mRightTextMiddle + '\'' +
                ", mRightIconBottom=" + mRightIconBottom +
                ", mRightTextBottom='" + mRightTextBottom + '\'' +
                ", mId='" + mId + '\'' +
                ", mSubViewId='" + mSubViewId + '\'' +
                ", mAdditionalInformation='" + mAdditionalInformation + '\'' +
                ", mIsClickable=" + mIsClickable +
                ", mShouldShowIcon=" + mShouldShowIcon +
                ", mIsModified=" + mIsModified +
                ", mTopRightTextClickable=" + mTopRightTextClickable +
                ", mMiddleRightTextClickable=" + mMiddleRightTextClickable +
                ", mBottomRightTextClickable=" + mBottomRightTextClickable +
                '}';
    }
}
