package com.wellatec.jdservices.requests.common.threading.impl;

import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The CallbackThreadUtilImpl is used to process all sensitive request actions in the same thread
 * and guarantee the correct sequence of the actions. If another action is posted to this util before
 * the last one has finished, the new action is queued.
 */
public class CallbackThreadUtilImpl implements CallbackThreadUtil {

    private ExecutorService mExecutorService;

    public CallbackThreadUtilImpl() {
        // A single worker thread runs posted runnables one at a time, in the order they were
        // posted.
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    @Override
    public synchronized void postRunnable(final Runnable runnable) {
        mExecutorService.execute(runnable);
    }

    @Override
    public synchronized void cleanup() {
        // Interrupts the running task and drops queued ones. A new executor is created so this
        // instance still accepts posts after cleanup.
        mExecutorService.shutdownNow();
        mExecutorService = Executors.newSingleThreadExecutor();
    }
}
