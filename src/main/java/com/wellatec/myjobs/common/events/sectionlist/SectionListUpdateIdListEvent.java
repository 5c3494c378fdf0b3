/*
 * Event with no payload, meaningful only through its type.
 */
package com.wellatec.myjobs.common.events.sectionlist;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class SectionListUpdateIdListEvent extends BaseEvent {

    public SectionListUpdateIdListEvent() {

    }
}
