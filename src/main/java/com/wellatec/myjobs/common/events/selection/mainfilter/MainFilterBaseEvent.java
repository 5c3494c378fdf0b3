/*
 * Shared parent of the main filter events; it holds no state of its own.
 */
package com.wellatec.myjobs.common.events.selection.mainfilter;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class MainFilterBaseEvent extends BaseEvent {
    public MainFilterBaseEvent() {
    }
}
