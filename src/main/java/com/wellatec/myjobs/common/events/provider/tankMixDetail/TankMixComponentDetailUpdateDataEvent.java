/*
 * Carries a list of detail sub-view content items as an event payload; the constructor stores the
 * list reference exactly as passed, null included, and the getter returns that same reference.
 */
package com.wellatec.myjobs.common.events.provider.tankMixDetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

public class TankMixComponentDetailUpdateDataEvent extends BaseEvent {

    private List<DetailSubViewContentItem> mUiItemBaseList;

    public TankMixComponentDetailUpdateDataEvent(List<DetailSubViewContentItem> uiItemBaseList) {
        mUiItemBaseList = uiItemBaseList;
    }

    public List<DetailSubViewContentItem> getUiItemBaseList() {
        return mUiItemBaseList;
    }
}
