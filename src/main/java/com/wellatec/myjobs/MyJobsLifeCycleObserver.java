/*
 * Tracks whether the observed lifecycle owner is paused or resumed, so other code can ask whether
 * the app is in the background.
 */
package com.wellatec.myjobs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class MyJobsLifeCycleObserver implements LifecycleObserver {
    /**
     * Starts false, so the app counts as in the foreground until the first pause event.
     */
    private boolean mIsApplicationInBackground;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void applicationIsInForeground() {
        mIsApplicationInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void applicationIsInBackground() {
        mIsApplicationInBackground = true;
    }

    public boolean isApplicationInBackground() {
        return mIsApplicationInBackground;
    }
}
