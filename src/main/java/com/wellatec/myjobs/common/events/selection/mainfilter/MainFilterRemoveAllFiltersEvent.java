/*
 * Main filter event with no data, meaningful only through its type.
 */
package com.wellatec.myjobs.common.events.selection.mainfilter;

public class MainFilterRemoveAllFiltersEvent extends MainFilterBaseEvent {
    public MainFilterRemoveAllFiltersEvent() {
    }
}
