/*
 * A two-column rate row: left and right texts, each with a top and bottom line, plus flags, an id,
 * a unit and a click handler. The fragment's click handler reads the inherited tag, the id and the
 * top-right text to open the tank-mix detail for this row. Equality and hashing look only at the
 * four texts and the modified flag. The editable and top-right-enabled flags, the id, the unit,
 * the click handler and the tag play no part in them, so two rows that differ only by id count as
 * equal. toString appends the base class's toString to the field dump.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;

/**
 * Ui Item for the rate data in the field detail view.
 */
public class DetailSubViewFieldRateContentItem extends DetailSubViewFieldRateBaseItem {

    private String mLeftTextTop = null;
    private String mLeftTextBottom = null;
    private String mRightTextTop = null;
    private String mRightTextBottom = null;
    /**
     * Enters into equals and hashCode, unlike the other two flags.
     */
    private boolean mIsModified = false;
    private boolean mIsEditable = false;
    private boolean mRightTopTextEnabled = false;
    /**
     * Defaults to 0 until setId is called; used to identify the row when it is tapped.
     */
    private long mId;
    private FormElementWorkReportItemUnit mItemUnit;
    /**
     * Stored per row; not part of equals, hashCode or toString.
     */
    private ViewClickHandler<DetailSubViewFieldRateContentItem> mClickHandler;

    /**
     * Constructor for the field rate content item view.
     *
     * @param leftTextTop    Top left text.
     * @param leftTextBottom Bottom left text.
     * @param rightTextTop   Top right text.
     * @param rightTextBottom Bottom right text.
     */
    public DetailSubViewFieldRateContentItem(String leftTextTop, String leftTextBottom, String rightTextTop, String rightTextBottom) {
        mLeftTextTop = leftTextTop;
        mLeftTextBottom = leftTextBottom;
        mRightTextTop = rightTextTop;
        mRightTextBottom = rightTextBottom;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getLeftTextTop() {
        return mLeftTextTop;
    }

    public void setLeftTextTop(String leftTextTop) {
        mLeftTextTop = leftTextTop;
    }

    public String getLeftTextBottom() {
        return mLeftTextBottom;
    }

    public void setLeftTextBottom(String leftTextBottom) {
        mLeftTextBottom = leftTextBottom;
    }

    public String getRightTextTop() {
        return mRightTextTop;
    }

    public void setRightTextTop(String rightTextTop) {
        mRightTextTop = rightTextTop;
    }

    public String getRightTextBottom() {
        return mRightTextBottom;
    }

    public void setRightTextBottom(String rightTextBottom) {
        mRightTextBottom = rightTextBottom;
    }

    public boolean isModified() {
        return mIsModified;
    }

    public void setModified(boolean modified) {
        mIsModified = modified;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
    }

    public FormElementWorkReportItemUnit getItemUnit() {
        return mItemUnit;
    }

    public void setItemUnit(FormElementWorkReportItemUnit itemUnit) {
        mItemUnit = itemUnit;
    }

    public boolean isRightTopTextEnabled() {
        return mRightTopTextEnabled;
    }

    public void setRightTopTextEnabled(boolean rightTopTextEnabled) {
        mRightTopTextEnabled = rightTopTextEnabled;
    }

    public void setClickHandler(ViewClickHandler<DetailSubViewFieldRateContentItem> clickHandler) {
        mClickHandler = clickHandler;
    }

    public ViewClickHandler<DetailSubViewFieldRateContentItem> getClickHandler() {
        return mClickHandler;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailSubViewFieldRateContentItem that = (DetailSubViewFieldRateContentItem) o;

        // The cheap boolean check runs first, then the four texts are compared null-safely in a
        // fixed order.
        if (mIsModified != that.mIsModified) return false;
        if (mLeftTextTop != null ? !mLeftTextTop.equals(that.mLeftTextTop) : that.mLeftTextTop != null) return false;
        if (mLeftTextBottom != null ? !mLeftTextBottom.equals(that.mLeftTextBottom) : that.mLeftTextBottom != null)
            return false;
        if (mRightTextTop != null ? !mRightTextTop.equals(that.mRightTextTop) : that.mRightTextTop != null)
            return false;
        return mRightTextBottom != null ? mRightTextBottom.equals(that.mRightTextBottom) : that.mRightTextBottom == null;

    }

    @Override
    public int hashCode() {
        // A null text counts as 0 and the modified flag adds 1 or 0 last; with all texts null this
        // gives 1 for a modified row and 0 otherwise.
        int result = mLeftTextTop != null ? mLeftTextTop.hashCode() : 0;
        result = 31 * result + (mLeftTextBottom != null ? mLeftTextBottom.hashCode() : 0);
        result = 31 * result + (mRightTextTop != null ? mRightTextTop.hashCode() : 0);
        result = 31 * result + (mRightTextBottom != null ? mRightTextBottom.hashCode() : 0);
        result = 31 * result + (mIsModified ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields used by equals and then the base class's toString.
        return "DetailSubViewFieldRateContentItem{" +
                "mLeftTextTop='" + mLeftTextTop + '\'' +
                ", mLeftTextBottom='" + mLeftTextBottom + '\'' +
                ", mRightTextTop='" + mRightTextTop + '\'' +
                ", mRightTextBottom='" + mRightTextBottom + '\'' +
                ", mIsModified=" + mIsModified +
                "} " + super.toString();
    }
}
