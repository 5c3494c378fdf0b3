/*
 * Bundles the header content of the field detail screen with the ordered list of rate rows
 * (section headers and content rows) that the fragment hands to its adapter. The constructor and
 * setters store the given references as they are. Equality and hashing are based on both members
 * and handle null for each. List equality depends on order, so the same rows in a different order
 * make the items unequal.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

/**
 * Ui model for the field data in the detail sub view.
 */

public class DetailSubViewFieldDataItem extends UiItemBase {

    /**
     * Header content bound to the top of the screen; may be null.
     */
    private DetailSubViewContentItem mDetailSubViewContentItem = null;

    /**
     * Rate rows in display order; the fragment calls isEmpty on this list, so it should be
     * non-null when the item is sent for display.
     */
    private List<DetailSubViewFieldRateBaseItem> mDetailSubViewFieldRateBaseItemList = null;

    /**
     * Constructor
     *
     * @param detailSubViewContentItem a {@link DetailSubViewContentItem} with the field content
     * @param detailSubViewFieldRateBaseItem a list of {@link DetailSubViewFieldRateBaseItem} rate items
     */
    public DetailSubViewFieldDataItem(DetailSubViewContentItem detailSubViewContentItem,
                                      List<DetailSubViewFieldRateBaseItem> detailSubViewFieldRateBaseItem) {
        mDetailSubViewContentItem = detailSubViewContentItem;
        mDetailSubViewFieldRateBaseItemList = detailSubViewFieldRateBaseItem;
    }

    public DetailSubViewContentItem getDetailSubViewContentItem() {
        return mDetailSubViewContentItem;
    }

    public void setDetailSubViewContentItem(DetailSubViewContentItem detailSubViewContentItem) {
        mDetailSubViewContentItem = detailSubViewContentItem;
    }

    public List<DetailSubViewFieldRateBaseItem> getDetailSubViewFieldRateBaseItemList() {
        return mDetailSubViewFieldRateBaseItemList;
    }

    public void setDetailSubViewFieldRateBaseItemList(List<DetailSubViewFieldRateBaseItem> detailSubViewFieldRateBaseItemList) {
        mDetailSubViewFieldRateBaseItemList = detailSubViewFieldRateBaseItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailSubViewFieldDataItem that = (DetailSubViewFieldDataItem) o;

        // A null member equals only a null member; otherwise the member's own equals decides.
        if (mDetailSubViewContentItem != null ? !mDetailSubViewContentItem.equals(that.mDetailSubViewContentItem) : that.mDetailSubViewContentItem != null)
            return false;
        return mDetailSubViewFieldRateBaseItemList != null ? mDetailSubViewFieldRateBaseItemList.equals(that.mDetailSubViewFieldRateBaseItemList) : that.mDetailSubViewFieldRateBaseItemList == null;

    }

    @Override
    public int hashCode() {
        // Combines the two member hashes with the usual 31 factor; a null member counts as 0, so
        // an item with both members null hashes to 0.
        int result = mDetailSubViewContentItem != null ? mDetailSubViewContentItem.hashCode() : 0;
        result = 31 * result + (mDetailSubViewFieldRateBaseItemList != null ? mDetailSubViewFieldRateBaseItemList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailSubViewFieldDataItem{" +
                "mDetailSubViewContentItem=" + mDetailSubViewContentItem +
                ", mDetailSubViewFieldRateBaseItemList=" + mDetailSubViewFieldRateBaseItemList +
                '}';
    }
}
