/*
 * Event carrying one tank mix detail item; the constructor keeps the item as passed, possibly
 * null, and the getter returns that same object.
 */
package com.wellatec.myjobs.common.events.provider.tankMixDetail;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.tankmixdetails.model.TankMixDetailItem;

public class TankMixDetailUpdateDataEvent extends BaseEvent {

    private TankMixDetailItem mUiItemBase;

    public TankMixDetailUpdateDataEvent(TankMixDetailItem uiItemBase) {
        mUiItemBase = uiItemBase;
    }

    public TankMixDetailItem getUiItemBase() {
        return mUiItemBase;
    }
}
