/*
 * Single-method contract that the overdue, today and tomorrow tab strategies implement.
 */
package com.wellatec.myjobs.joblist.strategy.selection;

public interface TimeFrameFilterSelectionStrategy {
    void updateTimeFrameFilterSelection();
}
