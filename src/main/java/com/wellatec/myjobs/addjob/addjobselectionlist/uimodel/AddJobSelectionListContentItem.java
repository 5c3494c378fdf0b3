/*
 * Holds one selectable row of the selection list: an id, a name, selection flags, an optional unit
 * and icon, and the section it belongs to. getViewTypeId tells the adapter which row layout to
 * use, and the choice depends on whether selection is enabled. equals and hashCode use the same
 * seven fields, so they agree. They leave out the icon, the selectable flag, the MTG identifier
 * and the header class. mSelected is one of the hashed fields, so toggling selection changes the
 * hash code of an item that sits in a hash-based collection.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

import android.graphics.drawable.Drawable;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public class AddJobSelectionListContentItem extends AddJobSelectionListBaseItem {

    protected long mId;
    protected boolean mIsEditable;
    protected boolean mSelected;
    /**
     * Defaults to true; when false, getViewTypeId reports the non-selectable row type instead.
     */
    private boolean mIsSelectionEnable = true;
    private Drawable mDrawableIcon;
    private boolean mIsMultiSelection;
    private FormElementWorkReportItemUnit mItemUnit;
    private String mName;
    private String mSectionIdentifier;
    private String mMTGIdentifier;
    /**
     * Stored as a wildcard Class so any section-item subclass fits, and read back through the
     * generic getter below.
     */
    private Class<? extends BaseSelectionListSectionItem> mSectionHeaderClass;

    /**
     * Leaves every field at its default: id 0, null name, not selected, single selection,
     * selection enabled.
     */
    public AddJobSelectionListContentItem() {
    }

    public AddJobSelectionListContentItem(long id, String name, boolean selected, boolean multiSelection) {
        mName = name;
        mSelected = selected;
        mId = id;
        mIsMultiSelection = multiSelection;
    }


    public String getSectionIdentifier() {
        return mSectionIdentifier;
    }

    public void setSectionIdentifier(String sectionIdentifier) {
        mSectionIdentifier = sectionIdentifier;
    }


    public String getMTGIdentiefier() {
        return mMTGIdentifier;
    }

    public void setMTGIdentiefier(String mTGIdentiefier) {
        mMTGIdentifier = mTGIdentiefier;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isSelectionEnable() {
        return mIsSelectionEnable;
    }

    /**
     * Writes the flag that isSelectionEnable reads, so it also decides the view type.
     */
    public void setSelectable(boolean selectable) {
        mIsSelectionEnable = selectable;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    @Override
    public boolean isMultiSelection() {
        return mIsMultiSelection;
    }

    @Override
    public void setMultiSelection(boolean multiSelection) {
        mIsMultiSelection = multiSelection;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean isEditable) {
        mIsEditable = isEditable;
    }

    public FormElementWorkReportItemUnit getItemUnit() {
        return mItemUnit;
    }

    public void setItemUnit(FormElementWorkReportItemUnit itemUnit) {
        mItemUnit = itemUnit;
    }

    public Drawable getDrawableIcon() {
        return mDrawableIcon;
    }

    public void setDrawableIcon(Drawable drawableIcon) {
        mDrawableIcon = drawableIcon;
    }

    /**
     * The cast is unchecked: T comes from the caller's target type, and the stored Class is
     * returned without any runtime check of that type.
     */
    @SuppressWarnings("unchecked")
    public <T extends Class<BaseSelectionListSectionItem>> T getSectionHeaderClass() {
        return (T) mSectionHeaderClass;
    }

    public void setSectionHeaderClass(Class<? extends BaseSelectionListSectionItem> sectionHeaderClass) {
        mSectionHeaderClass = sectionHeaderClass;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half; for example,
        // id 0x100000002 gives 0x100000003, which casts to int 3.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mIsEditable ? 1 : 0);
        result = 31 * result + (mSelected ? 1 : 0);
        result = 31 * result + (mIsMultiSelection ? 1 : 0);
        result = 31 * result + (mItemUnit != null ? mItemUnit.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mSectionIdentifier != null ? mSectionIdentifier.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because this is an instanceof test, a field content item passes it. base.equals(field)
        // then compares only the fields listed here, while field.equals(base) returns false.
        if (!(o instanceof AddJobSelectionListContentItem))
            return false;

        AddJobSelectionListContentItem that = (AddJobSelectionListContentItem) o;

        if (mId != that.mId)
            return false;
        if (mIsEditable != that.mIsEditable)
            return false;
        if (mSelected != that.mSelected)
            return false;
        if (mIsMultiSelection != that.mIsMultiSelection)
            return false;
        if (mItemUnit != null ? !mItemUnit.equals(that.mItemUnit) : that.mItemUnit != null)
            return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null)
            return false;
        // Last null-safe comparison; two null section identifiers count as equal.
        return !(mSectionIdentifier != null ? !mSectionIdentifier.equals(that.mSectionIdentifier)
                : that.mSectionIdentifier != null);
    }

    @Override
    public String toString() {
        // The output includes the drawable, but not the selectable flag, the MTG identifier or the
        // header class.
        return "AddJobSelectionListContentItem{" + "mId=" + mId + ", mIsEditable=" + mIsEditable + ", mSelected="
                + mSelected + ", mDrawableIcon=" + mDrawableIcon + ", mIsMultiSelection=" + mIsMultiSelection
                + ", mItemUnit=" + mItemUnit + ", mName='" + mName + '\'' + ", mSectionIdentifier='"
                + mSectionIdentifier + '\'' + "} ";
    }

    @Override
    public int getViewTypeId() {
        // Selection enabled maps to the normal content type, otherwise the non-selectable type, so
        // calling setSelectable changes the row type reported to the adapter.
        if (isSelectionEnable()) {
            return AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_CONTENT_ITEM.getViewTypeId();
        }
        return AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_NON_SELECTABLE_CONTENT_ITEM.getViewTypeId();
    }
}
