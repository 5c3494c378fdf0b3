package com.wellatec.jdsync.sync;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadUtil;
import com.wellatec.jdsync.exception.JdSyncBaseException;
import com.wellatec.jdsync.sql.DatabaseHelper;
import com.wellatec.jdsync.sync.helper.ISyncOperation;
import com.wellatec.jdsync.sync.helper.ListenerCallback;
import com.wellatec.jdsync.sync.helper.SyncOperationGlobals;
import com.wellatec.jdsync.sync.helper.SyncOperationIncrementalRequestListener;
import com.wellatec.jdsync.sync.helper.SyncOperationRequestListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class SyncOperationBase which is extended for every resource implementation which executes the requests and parses
 * the data.</br>
 * In addition we have the following additional features in this implementation:
 * <ul>
 * <li>Logging
 * <li>Etag Handling
 * </ul>
 *
 * @param <T> defines the Type which is returned by the request
 * @param <K> defines the type of listener you want to use
 */
public abstract class SyncOperationBase<T, K extends RequestListenerBase<T>> implements ISyncOperation<T> {

    /**
     * Callback applied to each operation in the dependency tree by
     * executeForAllDependentOperations; it is used for starting, cancelling, resetting, error
     * collection and parsing.
     */
    private interface DependentCallback {
        void run(SyncOperationBase<?, ?> operation);
    }

    protected static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    protected Context mContext;
    protected EtagUtils<?> mEtagUtils = new EtagUtils<>(this.getClass());
    protected boolean mIsCanceled = false;
    protected RequestResponse mRequestResponse;
    private CountDownLatch mCallbacks;
    private Lock mCallbackGuard = new ReentrantLock();
    private AtomicInteger mExpectedCallbackCount = new AtomicInteger(1);
    private boolean mFirstUse = true;
    private SyncOperationBase<?, ?>[] mDependentOperationArray;
    private Class<?> mClassOfK;
    private Class<T> mClassOfT;
    private Exception mException;
    private ListenerCallback mListenerCallback;
    private RequestBase<T> mRequest = null;
    private T mResponseData;
    private CallbackThreadUtil mThreadUtil = CallbackThreadFactory.getCallbackThreadUtil("JD_SYNC_THREAD");
    private SyncOperationListener mSyncOperationListener;

    private SyncOperationProgressListener mProgressListener;

    /**
     * Only RequestListener or IncrementalRequestListener are accepted for K, because
     * executeCurrentRequest can build only those two wrapper types; any other class throws here. A
     * subclass that also implements SyncOperationProgressListener is registered as its own
     * progress listener.
     */
    public SyncOperationBase(@NonNull Context context, @NonNull Class<T> classOfT, @NonNull Class<?> classK) {
        this.mContext = context;
        this.mClassOfT = classOfT;
        this.mClassOfK = classK;
        if (classK == RequestListener.class || classK == IncrementalRequestListener.class) {
            if (this instanceof SyncOperationProgressListener) {
                mProgressListener = ((SyncOperationProgressListener) this);
            }
        } else {
            throw new SyncOperationInitialisationException("The class K " + classK.getSimpleName() + " has to be of type: " + RequestListener.class.getSimpleName()
                + " or "
                + IncrementalRequestListener.class.getSimpleName());
        }
    }

    /**
     * Overwritten if the sync operations are unique, defaults to false
     * 
     * @return true if the operation will only allow one instance run, false for multiple instances.
     */
    protected boolean isUnique() {
        return false;
    }

    /**
     * Wrapper function to execute a sync operation, it supports dependent operations. Example:<br/>
     * To save a Farm we may need to request it and create an additional request for all fields. This is possible by specifying the dependent
     * operations:</br>
     * - return the sync operation for fields during the execution of the farm
     * 
     * The requests of the dependent operations are started together with the own request, their data is parsed before the own data.
     * 
     * @param syncOperationListener
     *            listener which receives a finished event or an error event if the execution fails.
     */
    public void executeSyncOperation(@Nullable SyncOperationListener syncOperationListener) {
        LOG.info("Execute Sync operation");
        this.mSyncOperationListener = syncOperationListener;
        this.mListenerCallback = new ListenerCallback() {

            @Override
            public void finished() {
                // Blocks until the run thread has created mCallbacks and released the guard, so a
                // callback arriving early never counts down a null or stale latch.
                SyncOperationBase.this.waitIfLocked();
                SyncOperationBase.this.countDownCallback();
            }

            @Override
            public void finishedWithError(Exception exception) {
                // The error is recorded before the count down, so finishedRequests sees it once
                // the latch opens.
                SyncOperationBase.this.waitIfLocked();
                SyncOperationBase.this.failedSync(exception);
                SyncOperationBase.this.countDownCallback();
            }
        };

        // Read once so that syncStarted and syncFinished always receive the same flag, even if
        // isUnique() changed between the calls.
        final boolean isUnique = this.isUnique();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SyncOperationGlobals.syncStarted(isUnique);
                    SyncOperationBase.this.resetAllOperations();

                    // The guard stays held while dependent requests start and the latch is sized,
                    // so callbacks wait in waitIfLocked until the final count is known.
                    SyncOperationBase.this.mCallbackGuard.lock();
                    try {
                        SyncOperationBase.this.startDependentRequests();

                        // The count is one for this operation plus one for each dependent
                        // operation at any depth; two direct dependents, one of which has its own
                        // child, gives 4.
                        SyncOperationBase.this.mCallbacks = new CountDownLatch(SyncOperationBase.this.mExpectedCallbackCount.get());
                        SyncOperationBase.this.executeCurrentRequest(SyncOperationBase.this.mListenerCallback);
                    } finally {
                        SyncOperationBase.this.mCallbackGuard.unlock();
                    }

                    SyncOperationBase.LOG.debug("Waiting for all dependent sync operations to finish. Thread: {}", Thread.currentThread().getName());
                    // Blocks until every request, this one and all dependents, has called finished
                    // or finishedWithError.
                    SyncOperationBase.this.mCallbacks.await();

                    SyncOperationBase.LOG.debug("Did finish all requests in thread: {}", Thread.currentThread().getName());
                    SyncOperationBase.this.finishedRequests();
                } catch (InterruptedException e) {
                    SyncOperationBase.this.failedSync(e);
                } catch (RuntimeException e) {
                    SyncOperationBase.this.failedSync(e);
                    SyncOperationBase.this.informListenerError();
                } finally {
                    SyncOperationGlobals.syncFinished(isUnique);
                }
            }
        }).start();
    }

    /**
     * Easy way to cancel a SyncOperation.
     * Internally works by calling the same method for all dependent sync operations,
     * it provides a helpful logging and error preparation.
     * To support cancellation please:
     * Call to base method inside overwritten implementation if any:
     * Example:
     * 
     * <pre>
     * {@code
     * public void cancel() {
     *    super.cancel();
     *    //Disable all Dialogs from this sync operation
     * }
     * }
     * </pre>
     */
    public void cancel() {
        // Repeated calls do nothing until resetInternal clears the flag for a new run.
        if (!mIsCanceled) {
            LOG.info("Cancel SyncOperation for Class: {}", getClass());

            this.mIsCanceled = true;
            this.cancelAllDependentOperations();
            // An error already recorded is kept, so the listener reports the real cause and not
            // the cancellation.
            if (mException == null) {
                mException = new CancellationException("Operation was canceled by a call to \"cancel\"");
            }

            if (mRequest != null) {
                mRequest.cancel();
            }
        }
    }

    protected abstract void reset();

    /**
     * If you have dependent sync operations implement this method. The manager will wait with the parsing until all dependent sync operations are
     * finished.
     * 
     * @return the dependent sync operations
     */
    @Nullable
    protected abstract SyncOperationBase<?, ?>[] dependentSyncOperations();

    /**
     * Access the dependent sync operations, if not already done, save them temporary in a local variable.
     */

    private SyncOperationBase<?, ?>[] getDependentSyncOperationsOnce() {
        // The array is fetched once per run and cached; a null result is stored as an empty array,
        // so callers never see null. resetInternal clears the cache so the next run asks again.
        if (mDependentOperationArray == null) {
            this.mDependentOperationArray = this.dependentSyncOperations();
            if (this.mDependentOperationArray == null) {
                this.mDependentOperationArray = new SyncOperationBase<?, ?>[] {};
            }
        }
        return this.mDependentOperationArray;
    }

    /**
     * Executes the request of this operation.
     * This function is called internally, calls the implementation of {@link #executeRequest(RequestListenerBase)}
     */

    private void executeCurrentRequest(ListenerCallback aListenerCallBack) {
        RequestListenerBase<T> tr;

        if (this.mClassOfK == RequestListener.class) {
            tr = new SyncOperationRequestListener<>(this.mClassOfT, this, aListenerCallBack);
        } else {
            tr = new SyncOperationIncrementalRequestListener<>(this.mClassOfT, this, aListenerCallBack);
        }

        try {
            LOG.info("Executing Request of SyncOperation for Class: {}", getClass());
            // Unchecked cast. The constructor check ensures K is the listener class created just
            // above.
            this.mRequest = this.executeRequest((K) tr);
        } catch (SyncOperationPreConditionException e) {
            // A failed precondition still counts the latch down through the callback, so the
            // waiting thread does not hang.
            aListenerCallBack.finishedWithError(e);
        }
    }

    protected abstract RequestBase<T> executeRequest(@NonNull K request);

    /**
     * Start any request of dependent operation asynchronous.
     */
    private void startDependentRequests() {
        this.executeForAllDependentOperations(new DependentCallback() {
            @Override
            public void run(SyncOperationBase<?, ?> pOperation) {
                // Must run before the latch is created, because the count is read once when the
                // latch is built.
                SyncOperationBase.this.mExpectedCallbackCount.getAndIncrement();
                pOperation.executeCurrentRequest(SyncOperationBase.this.mListenerCallback);
            }
        });
    }

    /**
     * Copies the first error found among dependents, in traversal order, without replacing an
     * error this operation already holds.
     */
    private void checkOperationsForError() {
        this.executeForAllDependentOperations(new DependentCallback() {
            @Override
            public void run(SyncOperationBase<?, ?> pOperation) {
                if (SyncOperationBase.this.mException == null && pOperation.mException != null) {
                    SyncOperationBase.this.mException = pOperation.mException;
                }
            }
        });
    }

    /**
     * Order matters here: dependents are parsed before this operation, and parsing stops at the
     * first error. The listener receives either one success or one error.
     */
    private void finishedRequests() {
        // Check if all requests succeeded
        checkOperationsForError();

        if (mException == null) {
            LOG.info("Finished all Request of SyncOperation for Class: {}", getClass());
            // Parse data of all dependent requests
            this.executeForAllDependentOperations(new DependentCallback() {
                @Override
                public void run(SyncOperationBase<?, ?> pOperation) {
                    // if no exception occurred during parsing the dependent operations
                    if (SyncOperationBase.this.mException == null && pOperation.mException == null) {
                        pOperation.parseDataIfNotCanceled();
                    }

                    // keep the first error of a dependent operation
                    if (SyncOperationBase.this.mException == null && pOperation.mException != null) {
                        SyncOperationBase.this.mException = pOperation.mException;
                    }
                }
            });

            // parse main operation
            if (mException == null) {
                parseDataIfNotCanceled();
            }

            if (mException == null) {
                informListenerSuccess();
            } else {
                informListenerError();
            }
        } else {
            informListenerError();
        }

    }

    private void cancelAllDependentOperations() {
        this.executeForAllDependentOperations(new DependentCallback() {
            @Override
            public void run(SyncOperationBase<?, ?> operation) {
                operation.cancel();
            }
        });
    }

    /**
     * Execute a interface for every dependent operation.
     * 
     * @param callback
     *            the interface executed for every dependent operation
     */
    private void executeForAllDependentOperations(DependentCallback callback) {
        // The traversal is depth first and children come before their parent, so deeper
        // dependencies are started and parsed first. A cycle between operations would recurse
        // without end.
        SyncOperationBase<?, ?>[] dependentOperations = this.getDependentSyncOperationsOnce();
        if (dependentOperations != null) {
            for (SyncOperationBase<?, ?> operation : dependentOperations) {
                operation.executeForAllDependentOperations(callback);
                callback.run(operation);
            }
        }
    }

    private void setAndLogException(Exception exception) {
        // Every error is logged, but only the first one is kept in mException.
        LOG.error("Received error in Sync Operation: " + getClass().getSimpleName() + " Exception: " + exception.getMessage());
        exception.printStackTrace();

        if (this.mException == null) {
            this.mException = exception;
        }
    }

    private void informListenerSuccess() {
        LOG.info("Finished Sync of SyncOperation for Class: {}", getClass());
        if (this.mSyncOperationListener != null) {
            // Listener callbacks are posted to the JD_SYNC_THREAD callback thread and do not run
            // on the sync worker thread.
            this.mThreadUtil.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Inform the listener
                    SyncOperationBase.this.mSyncOperationListener.finishedOperation();
                }
            });
        }
    }

    private void informListenerError() {
        LOG.info("Error in SyncOperation for Class: {}", getClass());
        if (this.mSyncOperationListener != null) {
            this.mThreadUtil.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Inform the listener
                    SyncOperationBase.this.mSyncOperationListener.finishedOperationWithError(SyncOperationBase.this.mException);
                }
            });
        }
    }

    @Override
    public void setResponseData(T requestData) {
        this.mResponseData = requestData;
    }

    @Override
    public void setRequestResponse(RequestResponse pRequestResponse) {
        this.mRequestResponse = pRequestResponse;
    }

    @Override
    public void parseDataIfNotCanceled(T data) {
        // Null data is skipped without error. A parse failure goes through failedSync, which also
        // cancels the dependent operations.
        if (!this.mIsCanceled && this.mException == null && data != null) {
            try {
                LOG.info("Parse Data of SyncOperation for Class: {}", getClass());
                LOG.debug("Data to parse:\n{}", data);
                this.parseData(data);
            } catch (JdSyncBaseException e) {
                failedSync(e);
            }
        }
    }

    @Override
    public void failedSync(Exception exception) {
        // A null exception is replaced so that mException is never left null after a failure.
        if (exception == null) {
            exception = new SyncOperationUnknownException("Unknown error in Sync Operation.");
        }
        setAndLogException(exception);
        LOG.error("Canceling all dependent Operations for {}. Sync failed and we can't complete the sync.", this.getClass().getSimpleName());
        this.cancelAllDependentOperations();
    }

    @Override
    public void requestFinished() {
        if (this.mProgressListener != null) {
            this.mProgressListener.requestComplete(this.mRequestResponse);
        }
    }

    /**
     * Parse the data from the request.
     * 
     * @param data Data to be parsed.
     */
    protected abstract void parseData(@Nullable T data);

    /**
     * finishedParsing fires even when parsing was skipped. The response is then dropped so it is
     * not kept in memory after the run.
     */
    private void parseDataIfNotCanceled() {
        this.parseDataIfNotCanceled(this.mResponseData);

        if (this.mProgressListener != null) {
            this.mProgressListener.finishedParsing();
        }

        this.mResponseData = null;
    }

    private void resetAllOperations() {
        // On the first run, fields already hold their initial values, so only later runs reset
        // this operation and its whole dependency tree.
        if (!this.mFirstUse) {
            this.executeForAllDependentOperations(new DependentCallback() {
                @Override
                public void run(SyncOperationBase<?, ?> operation) {
                    // Reset all dependent sync operations before a new run
                    operation.resetInternal();
                }
            });

            resetInternal();
        } else {
            this.mFirstUse = false;
        }
    }

    private void resetInternal() {
        this.mRequest = null;
        this.mIsCanceled = false;
        this.mRequestResponse = null;
        this.mResponseData = null;
        this.mCallbacks = null;
        this.mDependentOperationArray = null;
        this.mException = null;
        // Back to one, which counts this operation itself; dependents are added again in
        // startDependentRequests.
        this.mExpectedCallbackCount = new AtomicInteger(1);
        this.reset();
    }

    private void waitIfLocked() {
        this.mCallbackGuard.lock();
        this.mCallbackGuard.unlock();
    }

    private void countDownCallback() {
        if (this.mCallbacks == null) {
            // The latch is not built yet, so the expected count is lowered instead.
            this.mExpectedCallbackCount.decrementAndGet();
        } else {
            this.mCallbacks.countDown();
        }
    }

    /**
     * The transaction is committed only if execute returns normally; any exception makes
     * endTransaction roll back.
     */
    protected void executeInTransaction(@NonNull ISyncTransaction transactionRunnable) {
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransactionNonExclusive();
            transactionRunnable.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
