/*
 * Adds a UiEvent from a worker thread while the queue is stopped, and checks that idling the main
 * looper runs nothing. Start must then run it on the main looper. After stop, a new event is held
 * again, and the next start runs it after the first, so the order of events is kept.
 */
package com.wellatec.uievents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity's screen changes from background callbacks wait while the queue is stopped and run
 * on the main thread once it is started.
 */
@RunWith(RobolectricTestRunner.class)
public class UiEventQueueTest {

    @Test
    public void queuedEventRunsOnMainThreadOnlyAfterStart() throws Exception {
        final UiEventQueue queue = new UiEventQueue();
        final List<String> ran = new ArrayList<>();
        // The event is added from a worker thread, and join makes sure it was queued before the
        // looper is idled.
        Thread callback = new Thread(() -> queue.addUiEvent(new UiEvent(
                () -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"))));
        callback.start();
        callback.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ran.size());

        queue.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), ran);

        queue.stop();
        // This event is added from the test's own thread and, after stop, is held like the first.
        queue.addUiEvent(new UiEvent(() -> ran.add("after pause")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.size());
        queue.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main", "after pause"), ran);
    }
}
