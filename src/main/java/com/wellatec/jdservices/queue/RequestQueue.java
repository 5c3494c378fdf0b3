/*
 * Contract for a queue that runs request operations, returns a future for each one, cancels
 * everything at once, notifies listeners and sizes its worker threads.
 */
package com.wellatec.jdservices.queue;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.requestoperation.RequestOperation;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface RequestQueue {

    @NonNull
    Future<?> addRequest(@NonNull RequestOperation requestOperation);

    void cancelAll();

    Set<RequestQueueListener> getAllListeners();

    void removeListener(RequestQueueListener requestQueueListener);

    void addListener(RequestQueueListener requestQueueListener);

    /**
     * In the default implementation, ThreadPoolExecutor's own public setKeepAliveTime satisfies
     * this method.
     */
    void setKeepAliveTime(long time, TimeUnit unit);

    int getThreadsCount();

    void setThreadsCount(int threadsCount);
}
