/*
 * Queues each runnable on the main looper, so it runs later on the UI thread, even when called
 * from that thread.
 */
package com.wellatec.jdservices.controller.strategy;

import android.os.Handler;
import android.os.Looper;

public class DefaultMainThreadPostStrategy implements MainThreadPostStrategy {

    @Override
    public void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
