/*
 * Concrete section header whose equality and hash rest only on the headline; equals matches only
 * objects of exactly this class, and the view type is fixed to the section type.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;

public class AddJobSelectionListSectionItem extends BaseSelectionListSectionItem {

    @Override
    public int hashCode() {
        // A null headline hashes to 0, in line with equals, where two null headlines are equal.
        return mHeadline != null ? mHeadline.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AddJobSelectionListSectionItem that = (AddJobSelectionListSectionItem) o;
        return !(mHeadline != null ? !mHeadline.equals(that.mHeadline) : that.mHeadline != null);

    }

    @Override
    public String toString() {
        return "AddJobSelectionListSectionItem{" + "mHeadline='" + mHeadline + '\'' + "} " + super.toString();
    }

    @Override
    public int getViewTypeId() {
        return AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_SECTION_ITEM.getViewTypeId();
    }
}
