package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Base item for the {@link DetailSubViewFieldRateContentItem} and {@link DetailSubViewFieldRateSectionItem}
 * which both need a tag string.
 */

public abstract class DetailSubViewFieldRateBaseItem extends UiItemBase {

    /**
     * The tag is not part of equals or hashCode in any of the subclasses shown.
     */
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

}
