/*
 * Runs each RequestOperation on a fixed-size thread pool and reports its life cycle to registered
 * listeners. addRequest posts an added notice and submits the operation. submit wraps it through
 * newTaskFor in a RequestFutureTask, which lets beforeExecute and afterExecute on the worker
 * thread find the operation, post started and finished notices, and call its handleResponse. Every
 * listener notice goes through the callback thread utility and loops over the shared copy-on-write
 * listener set. cancelAll shuts this pool down for good and registers a fresh instance in
 * ClassManager in its place, carrying over the same listeners.
 */
package com.wellatec.jdservices.queue;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperation;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadUtil;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RequestQueueDefaultImpl extends ThreadPoolExecutor implements RequestQueue {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private static final int DEFAULT_THREAD_COUNT = 5;
    /**
     * Read by every notification loop, and copied into the replacement queue by cancelAll.
     */
    private Set<RequestQueueListener> mListenerSet = new CopyOnWriteArraySet<>();
    /**
     * Mirrors the pool size only as set through setThreadsCount; it starts at five to match the
     * constructor.
     */
    private int mThreadsCount = DEFAULT_THREAD_COUNT;
    private CallbackThreadUtil mCallbackThreadUtil;

    public RequestQueueDefaultImpl() {
        // Pool of five threads (setThreadsCount changes the count) with an unbounded queue, so
        // submits never block or get rejected while running.
        super(DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        mCallbackThreadUtil = CallbackThreadFactory.getCallbackThreadUtil("JD_SRV");
    }

    @Override
    @NonNull
    public Future<?> addRequest(@NonNull RequestOperation requestOperation) {
        // Uses the same lock as cancelAll, so a request is never submitted while the pool is being
        // shut down and replaced.
        synchronized (this) {
            LOG.debug("Adding new request with url {} to request queue.", requestOperation.getRequestUri());
            // The added notice is posted before the operation is submitted.
            notifyListenerRequestAdded(requestOperation);
            return executeRequest(requestOperation);
        }
    }

    @Override
    public void cancelAll() {
        synchronized (this) {
            LOG.info("Begin to cancel all requests.");
            // Interrupts running workers and drains queued tasks. Once shut down, this executor
            // rejects any later submit, so callers must fetch the new instance from ClassManager.
            shutdownNow();
            purge();
            // The replacement starts with default settings; only the listeners are carried over,
            // not a thread count set earlier.
            RequestQueueDefaultImpl requestQueueDefaultImpl = new RequestQueueDefaultImpl();
            for (RequestQueueListener requestQueueListener : mListenerSet) {
                requestQueueDefaultImpl.addListener(requestQueueListener);
            }
            ClassManager.registerInstance(requestQueueDefaultImpl, RequestQueue.class);
            // The notice goes to this instance's set, which holds the same listeners that were
            // just copied.
            notifyListenerCanceledAll();
        }
    }

    @Override
    public Set<RequestQueueListener> getAllListeners() {
        // Returns the live set rather than a copy, so changes made through it affect later
        // notifications.
        return mListenerSet;
    }

    @Override
    public void removeListener(RequestQueueListener requestQueueListener) {
        mListenerSet.remove(requestQueueListener);
    }

    @Override
    public void addListener(RequestQueueListener requestQueueListener) {
        mListenerSet.add(requestQueueListener);
    }

    @Override
    public int getThreadsCount() {
        return mThreadsCount;
    }

    @Override
    public void setThreadsCount(int threadsCount) {
        // For example, going from 5 to 8 sets core to min(8,5)=5, then max to 8, then core to 8.
        // Going from 5 to 2 sets core to 2, then max to 2, then core to 2. A count of zero or less
        // makes ThreadPoolExecutor throw IllegalArgumentException after this field has already
        // changed.
        mThreadsCount = threadsCount;
        // The core size may not exceed the maximum, so it is first kept within both the old and
        // the new maximum, and set to the count once the maximum is.
        setCorePoolSize(Math.min(threadsCount, getMaximumPoolSize()));
        setMaximumPoolSize(threadsCount);
        setCorePoolSize(threadsCount);
    }

    private Future<?> executeRequest(@NonNull RequestOperation requestOperation) {
        LOG.info("Execute request with uri: {}", requestOperation.getRequestUri());
        // submit builds its task through newTaskFor, so the queued task is a RequestFutureTask
        // that the hooks recognise.
        return this.submit(requestOperation);
    }

    /**
     * Listener callbacks are posted through the callback thread utility rather than run on the
     * worker thread. The listener set is copy-on-write, so each loop goes over a snapshot and
     * listeners added or removed meanwhile do not break it.
     */
    private void notifyListenerRequestCompleted(final Runnable operation) {
        mCallbackThreadUtil.postRunnable(new Runnable() {
            @Override
            public void run() {
                for (RequestQueueListener requestQueueListener : mListenerSet) {
                    requestQueueListener.onRequestFinished(operation);
                }
            }
        });
    }

    private void notifyListenerRequestStarted(final Runnable operation) {
        mCallbackThreadUtil.postRunnable(new Runnable() {
            @Override
            public void run() {
                for (RequestQueueListener requestQueueListener : mListenerSet) {
                    requestQueueListener.onRequestStarted(operation);
                }
            }
        });
    }

    private void notifyListenerRequestAdded(@NonNull final RequestOperation requestOperation) {
        mCallbackThreadUtil.postRunnable(new Runnable() {
            @Override
            public void run() {
                for (RequestQueueListener requestQueueListener : mListenerSet) {
                    requestQueueListener.onRequestAdded(requestOperation);
                }
            }
        });
    }

    private void notifyListenerCanceledAll() {
        mCallbackThreadUtil.postRunnable(new Runnable() {
            @Override
            public void run() {
                for (RequestQueueListener requestQueueListener : mListenerSet) {
                    requestQueueListener.onRequestQueueCanceledAll();
                }
            }
        });
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // Runs on the worker thread after the task. FutureTask captures any exception from the
        // operation, so handleResponse still runs when the operation throws.
        super.afterExecute(r, t);
        if (r instanceof RequestFutureTask) {
            RequestFutureTask<?> requestFutureTask = (RequestFutureTask<?>) r;
            Runnable runnable = requestFutureTask.getRunnable();
            // The finished notice is only posted here; it may reach listeners after handleResponse
            // has run.
            notifyListenerRequestCompleted(runnable);
            ((RequestOperation) runnable).handleResponse();
        }

    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // Runs on the worker thread just before the task runs, so the started notice is posted
        // before the operation does any work.
        if (r instanceof RequestFutureTask) {
            RequestFutureTask<?> requestFutureTask = (RequestFutureTask<?>) r;
            notifyListenerRequestStarted(requestFutureTask.getRunnable());
        }
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // submit(Runnable) calls this with a null value; keeping the runnable lets both hooks
        // reach the original operation.
        return new RequestFutureTask<T>(runnable, value);
    }


}
