/*
 * Extends the content item with an icon choice, field and selected-view flags, five text slots
 * (left top, middle and bottom, right middle and bottom), and an optional sub-view id. It always
 * reports the field content view type and ignores the parent's check of the selectable flag, so
 * setSelectable never changes its row type. equals and hashCode first defer to the parent and then
 * add these fields. Two equal items therefore also match on id, name, selection and the other
 * parent fields.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;

public class AddJobSelectionListFieldContentItem extends AddJobSelectionListContentItem {

    /**
     * Starts as CHECKBOX for every constructor, so an item shows a checkbox unless setIcon
     * replaces it.
     */
    private AddJobSelectionFieldListContentItemIcon mIcon = AddJobSelectionFieldListContentItemIcon.CHECKBOX;
    private boolean mIsFieldItem = false;
    private boolean mIsInSelectedView = false;
    private String mLeftTextTop;
    private String mLeftTextMiddle;
    private String mLeftTextBottom;
    private String mRightTextMiddle;
    private String mRightTextBottom;
    /**
     * Boxed Long so null can mean no sub-view; equals and hashCode both treat null explicitly.
     */
    private Long mSubViewId;

    public AddJobSelectionListFieldContentItem() {
    }

    /**
     * Leaves all five text slots and the sub-view id null.
     */
    public AddJobSelectionListFieldContentItem(long id, String name, boolean selected, boolean multiSelection) {
        super(id, name, selected, multiSelection);
    }

    /**
     * Fills the five text slots; the name passed to super is stored separately and is not one of
     * them.
     */
    public AddJobSelectionListFieldContentItem(long id, String name, boolean selected, boolean multiSelection,
            String leftTextTop, String leftTextMiddle, String leftTextBottom,
            String rightTextMiddle, String rightTextBottom) {
        super(id, name, selected, multiSelection);
        mLeftTextTop = leftTextTop;
        mLeftTextMiddle = leftTextMiddle;
        mLeftTextBottom = leftTextBottom;
        mRightTextMiddle = rightTextMiddle;
        mRightTextBottom = rightTextBottom;
    }

    public Long getSubViewId() {
        return mSubViewId;
    }

    public void setSubViewId(Long subViewId) {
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

    public boolean isInSelectedView() {
        return mIsInSelectedView;
    }

    public void setInSelectedView(boolean inSelectedView) {
        mIsInSelectedView = inSelectedView;
    }

    public boolean isFieldItem() {
        return mIsFieldItem;
    }

    public void setFieldItem(boolean fieldItem) {
        mIsFieldItem = fieldItem;
    }

    public AddJobSelectionFieldListContentItemIcon getIcon() {
        return mIcon;
    }

    public void setIcon(AddJobSelectionFieldListContentItemIcon icon) {
        mIcon = icon;
    }

    @Override
    public int hashCode() {
        // Seeds with the parent's hash so the parent fields still count, then mixes in each field
        // with the 31 multiplier, using 0 for null.
        int result = super.hashCode();
        result = 31 * result + (mIcon != null ? mIcon.hashCode() : 0);
        result = 31 * result + (mIsFieldItem ? 1 : 0);
        result = 31 * result + (mIsInSelectedView ? 1 : 0);
        result = 31 * result + (mLeftTextBottom != null ? mLeftTextBottom.hashCode() : 0);
        result = 31 * result + (mLeftTextMiddle != null ? mLeftTextMiddle.hashCode() : 0);
        result = 31 * result + (mLeftTextTop != null ? mLeftTextTop.hashCode() : 0);
        result = 31 * result + (mRightTextBottom != null ? mRightTextBottom.hashCode() : 0);
        result = 31 * result + (mRightTextMiddle != null ? mRightTextMiddle.hashCode() : 0);
        result = 31 * result + (mSubViewId != null ? mSubViewId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // A plain content item is never equal to a field item when compared from this side.
        if (!(o instanceof AddJobSelectionListFieldContentItem))
            return false;
        // The parent comparison covers id, editable, selected, multi-selection, unit, name and
        // section identifier.
        if (!super.equals(o))
            return false;

        AddJobSelectionListFieldContentItem that = (AddJobSelectionListFieldContentItem) o;

        if (mIsFieldItem != that.mIsFieldItem)
            return false;
        if (mIsInSelectedView != that.mIsInSelectedView)
            return false;
        // Enum constants are singletons, so reference comparison is enough.
        if (mIcon != that.mIcon)
            return false;
        if (mLeftTextBottom != null ? !mLeftTextBottom.equals(that.mLeftTextBottom)
                : that.mLeftTextBottom != null)
            return false;
        if (mLeftTextMiddle != null ? !mLeftTextMiddle.equals(that.mLeftTextMiddle)
                : that.mLeftTextMiddle != null)
            return false;
        if (mLeftTextTop != null ? !mLeftTextTop.equals(that.mLeftTextTop)
                : that.mLeftTextTop != null)
            return false;
        if (mRightTextBottom != null ? !mRightTextBottom.equals(that.mRightTextBottom)
                : that.mRightTextBottom != null)
            return false;
        if (mRightTextMiddle != null ? !mRightTextMiddle.equals(that.mRightTextMiddle)
                : that.mRightTextMiddle != null)
            return false;
        // Compares the boxed Long with equals rather than ==, because separate Long objects with
        // the same value are not identical.
        return !(mSubViewId != null ? !mSubViewId.equals(that.mSubViewId) : that.mSubViewId != null);

    }

    @Override
    public String toString() {
        // The parent's toString is appended after the closing brace, so the output shows both
        // levels.
        return "AddJobSelectionListFieldContentItem{" + "mIcon=" + mIcon + ", mIsFieldItem=" + mIsFieldItem
                + ", mIsInSelectedView=" + mIsInSelectedView + ", mLeftTextTop='" + mLeftTextTop + '\''
                + ", mLeftTextMiddle='" + mLeftTextMiddle + '\'' + ", mLeftTextBottom='" + mLeftTextBottom + '\''
                + ", mRightTextMiddle='" + mRightTextMiddle + '\'' + ", mRightTextBottom='" + mRightTextBottom + '\''
                + ", mSubViewId=" + mSubViewId + "} " + super.toString();
    }

    @Override
    public int getViewTypeId() {
        // Fixed type, whatever the selectable flag says, unlike the parent.
        return AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_FIELD_CONTENT_ITEM.getViewTypeId();
    }

}
