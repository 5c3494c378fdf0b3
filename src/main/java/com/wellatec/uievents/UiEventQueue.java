/*
 * Producers add to a non-blocking queue and post one shared runnable to the main looper, which
 * drains the queue while the started flag is set. stop only clears the flag: drains that are
 * already posted still run, see false and leave the events queued until start posts a new drain.
 * Every add posts a drain, so several may run one after another; the later ones just find the
 * queue empty.
 */
package com.wellatec.uievents;

import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs {@link UiEvent}s on the main thread, in the order they were added, but only while the
 * queue is started. Events added while it is stopped (e.g. between onPause() and onResume()) wait
 * and run once {@link #start()} is called. Events may be added from any thread.
 */
public class UiEventQueue {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private final Queue<UiEvent> mUiEvents = new ConcurrentLinkedQueue<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A new queue is stopped until the first {@link #start()}.
     */
    private volatile boolean mIsStarted = false;

    private final Runnable mRunUiEventsRunnable = new Runnable() {
        @Override
        public void run() {
            runUiEvents();
        }
    };

    /**
     * Adds an event; it runs on the main thread as soon as the queue is started.
     *
     * @param uiEvent the event to run
     */
    public void addUiEvent(UiEvent uiEvent) {
        mUiEvents.add(uiEvent);
        mMainHandler.post(mRunUiEventsRunnable);
    }

    /**
     * Starts the queue; the events that waited while it was stopped run on the main thread.
     */
    public void start() {
        mIsStarted = true;
        mMainHandler.post(mRunUiEventsRunnable);
    }

    /**
     * Stops the queue; events added from now on wait for the next {@link #start()}.
     */
    public void stop() {
        mIsStarted = false;
    }

    /**
     * Runs on the main thread; stops early if an event stops the queue.
     */
    private void runUiEvents() {
        UiEvent uiEvent;
        // The flag is checked before each poll, so an event that calls stop leaves the rest
        // queued. An exception thrown by an event ends this drain, and the remaining events wait
        // for the next one.
        while (mIsStarted && (uiEvent = mUiEvents.poll()) != null) {
            LOG.trace("Running queued UI event");
            uiEvent.run();
        }
    }
}
