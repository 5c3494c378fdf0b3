/*
 * A RequestQueue that does nothing. Requests are wrapped but never run, listener calls are
 * ignored, and thread settings have no effect.
 */
package com.wellatec.jdservices.queue;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.requestoperation.RequestOperation;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class RequestQueueNullObject implements RequestQueue {

    public RequestQueueNullObject() {

    }

    @Override
    @NonNull
    public Future<?> addRequest(@NonNull RequestOperation requestOperation) {
        // The returned FutureTask is never run, so get() blocks until someone cancels it.
        return new FutureTask<Object>(requestOperation, null);
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public Set<RequestQueueListener> getAllListeners() {
        // Returns null rather than an empty set, so callers that iterate the result must check for
        // null first.
        return null;
    }

    @Override
    public void removeListener(RequestQueueListener requestQueueListener) {

    }

    @Override
    public void addListener(RequestQueueListener requestQueueListener) {

    }

    @Override
    public void setKeepAliveTime(long time, TimeUnit unit) {

    }

    @Override
    public int getThreadsCount() {
        // Reports zero because this queue has no threads.
        return 0;
    }

    @Override
    public void setThreadsCount(int threadsCount) {

    }
}
