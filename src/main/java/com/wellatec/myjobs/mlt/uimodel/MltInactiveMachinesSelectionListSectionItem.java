/*
 * Section header item for the inactive-machines group of the machine selection list. It reports
 * its own view type id to the adapter, so it gets its own create and bind strategies, and its
 * equality and hashing depend only on the exact class and the headline.
 */
package com.wellatec.myjobs.mlt.uimodel;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.BaseSelectionListSectionItem;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;

/**
 * Section header item of the selection list for the inactive machines.
 */
public class MltInactiveMachinesSelectionListSectionItem extends BaseSelectionListSectionItem {

    /**
     * Hashes only mHeadline, matching equals, so equal headers hash alike; a null headline hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        return mHeadline != null ? mHeadline.hashCode() : 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof keeps this header unequal to other
        // section item classes that have the same headline.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MltInactiveMachinesSelectionListSectionItem that = (MltInactiveMachinesSelectionListSectionItem) o;

        return mHeadline != null ? mHeadline.equals(that.mHeadline) : that.mHeadline == null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "MltInactiveMachinesSelectionListSectionItem{" +
                "mHeadline='" + mHeadline + '\'' +
                "} " + super.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getViewTypeId() {
        return AdapterUiItemViewType.MLT_INACTIVE_MACHINES_SELECTION_LIST_SECTION_ITEM.getViewTypeId();
    }

}
