/*
 * Wraps one Runnable. run calls it directly, with no thread switch and no catch, so anything it
 * throws reaches the caller, here UiEventQueue's loop.
 */
package com.wellatec.uievents;

/**
 * A piece of UI work, such as a fragment transaction or showing a dialog, that a background
 * callback hands to a {@link UiEventQueue} so it runs on the main thread while the screen is
 * active.
 */
public class UiEvent {

    private final Runnable mRunnable;

    /**
     * @param runnable the UI work to run on the main thread
     */
    public UiEvent(Runnable runnable) {
        mRunnable = runnable;
    }

    /**
     * Runs the UI work on the calling thread; {@link UiEventQueue} calls it on the main thread.
     */
    public void run() {
        mRunnable.run();
    }
}
