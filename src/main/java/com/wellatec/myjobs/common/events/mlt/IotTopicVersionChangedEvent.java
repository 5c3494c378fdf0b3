/*
 * Wraps one MltTopicVersionItem as a BaseEvent payload. The item is set in the constructor and can
 * be replaced later through the setter. Only the reference is stored, so the sender and every
 * receiver work on the same item object.
 */
package com.wellatec.myjobs.common.events.mlt;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

public class IotTopicVersionChangedEvent extends BaseEvent {

    private MltTopicVersionItem mMltTopicVersionItem;

    public IotTopicVersionChangedEvent(MltTopicVersionItem mltTopicVersionItem) {
        mMltTopicVersionItem = mltTopicVersionItem;
    }

    public MltTopicVersionItem getMltTopicVersionItem() {
        return mMltTopicVersionItem;
    }

    public void setMltTopicVersionItem(MltTopicVersionItem mltTopicVersionItem) {
        mMltTopicVersionItem = mltTopicVersionItem;
    }
}
