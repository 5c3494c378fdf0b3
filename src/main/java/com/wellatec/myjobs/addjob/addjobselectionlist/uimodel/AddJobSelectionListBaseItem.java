/*
 * Abstract base for the selection-list item models in this package; it adds a free-form string
 * tag, null until set, to AdapterUiItemBase.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;

public abstract class AddJobSelectionListBaseItem extends AdapterUiItemBase {

    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
