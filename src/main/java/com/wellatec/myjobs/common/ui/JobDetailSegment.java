package com.wellatec.myjobs.common.ui;

/**
 * This interface can be added to an jobdetail fragment allowing the fragment to ask for some information to provide different behavior
 */
public interface JobDetailSegment {

    /**
     * Null means the default behaviour is used.
     */
    String getSourceViewName();

    boolean isContainedBySegmentedFragment();

    /**
     * Called on the segment that is visible before the container shows the given one.
     */
    void willSwitchToFragment(JobDetailSegmentBaseFragment fragment);
}
