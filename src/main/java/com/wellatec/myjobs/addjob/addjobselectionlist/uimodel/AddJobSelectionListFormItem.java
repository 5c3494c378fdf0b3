/*
 * Models a product entry in the selection list: an id, product name and type, optional unit and a
 * deletable flag. It extends the base item directly rather than the content item, so it carries no
 * selection or multi-selection state. equals compares with getClass, so only objects of exactly
 * this class can match. hashCode mixes the same five fields, keeping it consistent with equals.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public class AddJobSelectionListFormItem extends AddJobSelectionListBaseItem {

    private String mProductName;
    private String mProductType;
    private FormElementWorkReportItemUnit mItemUnit;
    private boolean mDeletable;
    /**
     * Own id field, separate from the content item's; getId overrides the base accessor to return
     * it.
     */
    private long mId;

    /**
     * Leaves id 0, null names and unit, and not deletable.
     */
    public AddJobSelectionListFormItem() {
    }

    public AddJobSelectionListFormItem(long id, String productName, String productType, boolean deletable) {
        mId = id;
        mProductName = productName;
        mProductType = productType;
        mDeletable = deletable;
    }

    @Override
    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }


    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getProductType() {
        return mProductType;
    }

    public void setProductType(String productType) {
        mProductType = productType;
    }

    public FormElementWorkReportItemUnit getItemUnit() {
        return mItemUnit;
    }

    public void setItemUnit(FormElementWorkReportItemUnit itemUnit) {
        mItemUnit = itemUnit;
    }

    public boolean isDeletable() {
        return mDeletable;
    }

    public void setDeletable(boolean deletable) {
        mDeletable = deletable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison rejects null and any subclass, so equality here stays symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        AddJobSelectionListFormItem that = (AddJobSelectionListFormItem) o;

        if (mId != that.mId) return false;
        if (mDeletable != that.mDeletable) return false;
        if (mProductName != null ? !mProductName.equals(that.mProductName) : that.mProductName != null)
            return false;
        if (mProductType != null ? !mProductType.equals(that.mProductType) : that.mProductType != null)
            return false;
        return !(mItemUnit != null ? !mItemUnit.equals(that.mItemUnit) : that.mItemUnit != null);

    }

    @Override
    public int hashCode() {
        // Same folding of the long id as the content item: the high 32 bits are XORed onto the low
        // 32 bits before the int cast.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mDeletable ? 1 : 0);
        result = 31 * result + (mProductName != null ? mProductName.hashCode() : 0);
        result = 31 * result + (mProductType != null ? mProductType.hashCode() : 0);
        result = 31 * result + (mItemUnit != null ? mItemUnit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddJobSelectionListFormItem{"
                + "mId=" + mId
                + ", mDeletable=" + mDeletable
                + ", mProductName='" + mProductName + '\''
                + ", mProductType='" + mProductType + '\''
                + ", mItemUnit=" + mItemUnit + '}';
    }

    @Override
    public int getViewTypeId() {
        // Always the form item type, so the adapter draws every product entry with the same row
        // layout.
        return AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_FORM_ITEM.getViewTypeId();
    }
}
