package com.wellatec.myjobs.jobdetail.mapview;

/**
 * Interface which is implemented from classes which needs the information when an overview animation
 * is finished.
 *
 */

public interface MapOverviewAnimationListener {

    /**
     * Called when the overview animation is finished.
     */
    void onAnimationFinished();

}
