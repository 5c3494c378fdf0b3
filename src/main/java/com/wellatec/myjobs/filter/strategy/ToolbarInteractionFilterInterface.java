package com.wellatec.myjobs.filter.strategy;

/**
 * Interface for interaction for strategies actions logic.<BR>
 */
public interface ToolbarInteractionFilterInterface {
    /**
     * Clearing selection in filter subfragment.
     */
    void clearSelection();
}
