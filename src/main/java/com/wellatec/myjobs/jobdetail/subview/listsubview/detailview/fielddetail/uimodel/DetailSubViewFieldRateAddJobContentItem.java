/*
 * A rate row made of a title and an optional work-report unit, derived from the shared rate base
 * item. Equality and hashing use only the title and the unit, so the inherited tag does not take
 * part. Two rows with the same title and unit are equal even if their tags differ.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel;

import androidx.annotation.Nullable;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public class DetailSubViewFieldRateAddJobContentItem extends DetailSubViewFieldRateBaseItem {

    private String mRateTitle;
    /**
     * Unit shown with the rate; the constructor accepts null.
     */
    private FormElementWorkReportItemUnit mItemUnit;

    /**
     * Constructor for the field rate content item view.
     *
     * @param rateTitle Primary text.
     * @param itemUnit Item unit, may be null.
     */
    public DetailSubViewFieldRateAddJobContentItem(String rateTitle, @Nullable FormElementWorkReportItemUnit itemUnit) {
        mRateTitle = rateTitle;
        mItemUnit = itemUnit;
    }

    public String getRateTitle() {
        return mRateTitle;
    }

    public void setRateTitle(String rateTitle) {
        mRateTitle = rateTitle;
    }

    public FormElementWorkReportItemUnit getItemUnit() {
        return mItemUnit;
    }

    public void setItemUnit(FormElementWorkReportItemUnit itemUnit) {
        mItemUnit = itemUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailSubViewFieldRateAddJobContentItem that = (DetailSubViewFieldRateAddJobContentItem) o;

        // Null-safe comparison: a null title equals only a null title.
        if (mRateTitle != null ? !mRateTitle.equals(that.mRateTitle) : that.mRateTitle != null) return false;
        return mItemUnit != null ? mItemUnit.equals(that.mItemUnit) : that.mItemUnit == null;

    }

    @Override
    public int hashCode() {
        // A null field counts as 0; title "A" with no unit gives 31 times the hash of "A".
        int result = mRateTitle != null ? mRateTitle.hashCode() : 0;
        result = 31 * result + (mItemUnit != null ? mItemUnit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailSubViewFieldRateAddJobContentItem{" +
                "mRateTitle='" + mRateTitle + '\'' +
                ", mItemUnit=" + mItemUnit +
                '}';
    }
}
