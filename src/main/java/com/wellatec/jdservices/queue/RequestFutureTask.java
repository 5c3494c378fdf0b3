/*
 * Wraps a submitted runnable in a FutureTask and keeps the runnable itself, so pool hooks can
 * recover the submitted operation.
 */
package com.wellatec.jdservices.queue;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

class RequestFutureTask<T> extends FutureTask<T> {

    private Runnable mRunnable;

    RequestFutureTask(@NonNull Runnable runnable, T result) {
        super(runnable, result);
        mRunnable = runnable;
    }

    public Runnable getRunnable() {
        return mRunnable;
    }
}
