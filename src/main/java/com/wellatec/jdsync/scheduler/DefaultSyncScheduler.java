package com.wellatec.jdsync.scheduler;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.injection.ClassManagerException;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the implementation of the {@link SyncScheduler} interface. This class handles all running
 * synchronization operations. The {@link DefaultSyncScheduler#start()} method will run all
 * sync operations periodically. After starting, the scheduler checks in a short interval
 * whether the next fire date has passed and then runs all operations. The
 * {@link DefaultSyncScheduler#executeOnce()} method will stop the running timer,
 * execute all sync operations instantly and restart the timer after the run has finished if it was
 * running before. If a sync is already running, {@link DefaultSyncScheduler#executeOnce()} cancels
 * the running operations and executes all operations again afterwards.
 * {@link DefaultSyncScheduler#stop()} only stops the timer, {@link DefaultSyncScheduler#stopAndCancel()}
 * also cancels the running sync operations.
 */
@SuppressWarnings("WeakerAccess")
public class DefaultSyncScheduler implements SyncScheduler, ChangeSetObserverListener {

    /**
     * All scheduler output goes to the shared JD_SYNC logger.
     */
    static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * <p>
     * The interval time between each check to start all operations again.
     * The given interval time in seconds is divided by this value.
     * The default value is {@value #INTERVAL_FRACTION}.
     * Hence the whole interval of {@link DefaultSyncScheduler} is divided by 10
     * for small interval.
     * The check interval won't get below {@value #ONE_SECOND_MILLI} ms
     * </p>
     */
    private static final int INTERVAL_FRACTION = 10;

    //Helper milli constances
    private static final int ONE_SECOND_MILLI = 1_000;
    private static final int TEN_SECOND_MILLI = 10_000;

    /**
     * The handler uses the main looper, so the timer runner and its checks run on the main thread,
     * while the sync itself runs on a background thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCheckIntervalMilli = ONE_SECOND_MILLI;

    private boolean mIsRunning = false;
    boolean mIsSyncing = false;

    private Map<String, SyncOperationBase<?, ?>> mOperationBaseMap = new HashMap<>();

    private Runnable mSyncRunner;
    //Adding a flag to determine to start the next run directly
    boolean mShouldExecuteOnce = false;
    boolean mShouldRestart = false;

    private Set<SyncSchedulerListener> mSyncSchedulerListenerSet = new HashSet<>();
    private SyncSchedulerOperationStarting mSyncSchedulerOperationStarting;
    private Date mNextFireDate;
    private int mWaitIntervalInSeconds = 0;
    private CountDownLatch mUploadLatch;

    /**
     * Creates a {@link DefaultSyncScheduler} which will use the given interval
     * for waiting and start all {@link com.wellatec.jdsync.sync.SyncOperationBase}s.
     * All operations will only run if
     * {@link com.wellatec.jdsync.scheduler.SyncSchedulerOperationStarting#syncForOperationShouldBeStarted(SyncOperationBase)}
     * returns {@code true} otherwise the operation will be skipped for running.
     *
     * @param intervalInSeconds the waiting interval before running the {@link SyncOperationBase}s.
     *                          This value shouldn't be 0 because it will have an empty interval
     *                          that it will wait before running all operations. Shouldn't be below
     *                          0 but it is not checked!
     *
     */
    public DefaultSyncScheduler(int intervalInSeconds) {
        super();
        LOG.debug("Creating scheduler with interval {}", intervalInSeconds);
        mWaitIntervalInSeconds = intervalInSeconds;

        // Calc optimal check interval dependent on interval time
        int regularCheckInterval = mWaitIntervalInSeconds / INTERVAL_FRACTION;
        // The check interval is a tenth of the sync interval in whole seconds. Example: 600 s
        // gives 60, so checks run every 60000 ms. Intervals below 10 s give 0, which keeps the
        // 1000 ms default.
        if (regularCheckInterval > 0) {
            // Check every tenth of the interval, otherwise keep checking every second
            mCheckIntervalMilli = regularCheckInterval * ONE_SECOND_MILLI;
        } else if ((regularCheckInterval * ONE_SECOND_MILLI) > TEN_SECOND_MILLI) {
            mCheckIntervalMilli = TEN_SECOND_MILLI;
        }
        LOG.debug("Set interval to check for run to {}", mCheckIntervalMilli);
    }

    /**
     * This method registers the given {@link SyncSchedulerListener} to receive feedback about
     * {@link SyncOperationBase sync operations}.
     * A {@link SyncSchedulerListener} is able to receive events like
     * {@link SyncSchedulerListener#syncStarted()}, {@link SyncSchedulerListener#syncFinished()},
     * a failed sync via {@link SyncSchedulerListener#syncFailed(Exception)},
     * {@link SyncSchedulerListener#syncForOperationStarted(SyncOperationBase)}
     * and {@link SyncSchedulerListener#syncForOperationFinished(SyncOperationBase)}. All listener
     * events are posted via the {@link CallbackThreadFactory}.
     *
     * @param listener the {@link SyncSchedulerListener} which should be notified.
     * @return true if the given {@link SyncSchedulerListener} is now registered, false if it was already registered
     */
    @Override
    public synchronized boolean addSyncSchedulerListener(@NonNull SyncSchedulerListener listener) {
        return mSyncSchedulerListenerSet.add(listener);
    }

    /**
     * This method unregisters the given {@link SyncSchedulerListener} and will not receive
     * any further feedback about {@link SyncOperationBase sync operations} via the listener.
     *
     * @param listener the {@link SyncSchedulerListener} which should no longer be notified.
     * @return if the given {@link SyncSchedulerListener} was removed or if it wasn't a registered listener (false) to get removed.
     */
    @Override
    public synchronized boolean removeSyncSchedulerListener(@NonNull SyncSchedulerListener listener) {
        return mSyncSchedulerListenerSet.remove(listener);
    }

    /**
     * Sets the given {@link SyncSchedulerOperationStarting} to get notified if an operation
     * should be started or skipped.
     *
     * @param operationStarting the listener which determines if a operation should be started or skipped.
     */
    @Override
    public synchronized void setSyncSchedulerOperationStarting(@NonNull SyncSchedulerOperationStarting operationStarting) {
        mSyncSchedulerOperationStarting = operationStarting;
    }


    /**
     * Resets the currently set {@link SyncSchedulerOperationStarting}.
     */
    @Override
    public synchronized void resetSyncSchedulerOperationStarting() {
        mSyncSchedulerOperationStarting = null;
    }


    /**
     * Adds the given {@link SyncOperationBase} which will be started or stopped
     * with this scheduler. {@link SyncOperationBase} instances which are running
     * by starting {@link #start()} or calling {@link #executeOnce()} will
     * be executed and canceled via events like {@link #stop()}, {@link #stopAndCancel()}.
     * It will be executed after the set time interval.
     * If the method is called again later with an equal instance, it will not add the
     * operation again but return the identifier of the already added {@link SyncOperationBase}.
     *
     * @param operation the operation which should be executed when the scheduler is started or executed once
     * @return an identifier which identifies the current operation
     */
    @NonNull
    @Override
    public synchronized String addSyncOperation(@NonNull SyncOperationBase<?, ?> operation) {
        // Duplicates are found with equals, not identity. An equal operation added again gets back
        // the identifier it already has.
        String identifier = null;
        for (Map.Entry<String, SyncOperationBase<?, ?>> entry : mOperationBaseMap.entrySet()) {
            if (entry.getValue().equals(operation)) {
                identifier = entry.getKey();
                break;
            }
        }
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            mOperationBaseMap.put(identifier, operation);
        }
        LOG.debug("Adding operation {} with identifier {}", operation.getClass().getSimpleName(), identifier);
        return identifier;
    }

    /**
     * Adds the given {@link SyncOperationBase} with the given identifier which will be started or stopped
     * with this scheduler. The {@link SyncOperationBase} instances which are running
     * by starting {@link #start()} or calling {@link #executeOnce()} will
     * be executed and canceled via events like {@link #stop()}, {@link #stopAndCancel()}.
     * It will be executed after the set time interval.
     *
     * @param operation the operation which should be executed when the scheduler is started or executed once
     * @param identifier the identifier of the current operation
     * @return the already used identifier as a return value
     */
    @NonNull
    @Override
    public synchronized String addSyncOperation(@NonNull SyncOperationBase<?, ?> operation, @NonNull String identifier) {
        // An existing entry under the same identifier is replaced without being cancelled.
        mOperationBaseMap.put(identifier, operation);
        LOG.debug("Adding operation {} with identifier {}", operation.getClass().getSimpleName(), identifier);
        return identifier;
    }

    /**
     * Removes all equal operations and not only the given instance from the {@link DefaultSyncScheduler}
     * and cancels the given instance.
     *
     * @param operation which should be canceled and removed.
     * @return true if at least one or every instance of {@link SyncOperationBase} equal
     * to the given one got removed, false if the scheduler doesn't have an equal (.equals) instance
     * registered.
     */
    @Override
    public synchronized boolean removeSyncOperation(@NonNull SyncOperationBase<?, ?> operation) {
        LOG.debug("Removing operation {}", operation);
        boolean operationIsRemoved = false;
        Iterator<Map.Entry<String, SyncOperationBase<?, ?>>> entryIterator = mOperationBaseMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<String, SyncOperationBase<?, ?>> entry = entryIterator.next();
            SyncOperationBase<?, ?> currentOperation = entry.getValue();
            if (currentOperation.equals(operation)) {
                operation.cancel();
                entryIterator.remove();
                operationIsRemoved = true;
            }
        }

        return operationIsRemoved;
    }

    /**
     * Removes the instance associated with the given identifier from the {@link DefaultSyncScheduler}
     * and cancels it.
     *
     * @param operationIdentifier the identifier of the {@link SyncOperationBase} held by the scheduler
     * @return true if the {@link SyncOperationBase} was held by the scheduler, false if the scheduler doesn't hold
     * an instance with the given identifier and it wasn't removed
     */
    @Override
    public synchronized boolean removeSyncOperationForIdentifier(@NonNull String operationIdentifier) {
        LOG.debug("Removing operation with identifier {}", operationIdentifier);
        boolean operationIsRemoved = false;
        Iterator<Map.Entry<String, SyncOperationBase<?, ?>>> entryIterator = mOperationBaseMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<String, SyncOperationBase<?, ?>> entry = entryIterator.next();
            // Identifiers are unique map keys, so the loop stops after the first match.
            if (entry.getKey().equals(operationIdentifier)) {
                SyncOperationBase<?, ?> currentOperation = entry.getValue();
                currentOperation.cancel();
                entryIterator.remove();
                operationIsRemoved = true;
                break;
            }
        }

        return operationIsRemoved;
    }

    /**
     * Removes all instances associated with the given {@link Class} from the {@link DefaultSyncScheduler}
     * and cancels them.
     *
     * @param classType represents the {@link SyncOperationBase} subclasses instances which should be
     *                  removed from the scheduler
     * @return true if at least one {@link SyncOperationBase} of the given {@link Class} was held by the scheduler, false if the scheduler doesn't hold
     * any instance of the given {@link Class} and couldn't remove any {@link Class}
     */
    @Override
    public synchronized <T extends SyncOperationBase<?, ?>> boolean removeSyncOperationForClass(@NonNull Class<T> classType) {
        LOG.debug("Removing all operations of type {}", classType);
        boolean operationIsRemoved = false;
        Iterator<Map.Entry<String, SyncOperationBase<?, ?>>> entryIterator = mOperationBaseMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<String, SyncOperationBase<?, ?>> entry = entryIterator.next();
            // Only the exact class matches; instances of subclasses are kept.
            if (entry.getValue().getClass().equals(classType)) {
                SyncOperationBase<?, ?> currentOperation = entry.getValue();
                currentOperation.cancel();
                entryIterator.remove();
                operationIsRemoved = true;
            }
        }

        return operationIsRemoved;
    }

    /**
     * @return the number of sync operations the current {@link DefaultSyncScheduler} has
     */
    @Override
    public int numberOfSyncOperations() {
        return mOperationBaseMap.size();
    }

    /**
     * This method checks if the current {@link DefaultSyncScheduler} has the given
     * {@link Class} of {@link SyncOperationBase} added to it's list.
     *
     * @param classType represents the {@link SyncOperationBase} subclass which should be
     *                  checked
     * @return true if at least one instance of {@link SyncOperationBase} is in the list of the scheduler, false if non instance
     */
    @Override
    public synchronized <T extends SyncOperationBase<?, ?>> boolean containsSyncOperationForClass(Class<T> classType) {
        boolean containsClass = false;
        for (SyncOperationBase<?, ?> operation : mOperationBaseMap.values()) {
            // Only the exact class matches, as in removeSyncOperationForClass.
            if (operation.getClass().equals(classType)) {
                containsClass = true;
                break;
            }
        }
        return containsClass;
    }

    /**
     * This method checks if the current {@link DefaultSyncScheduler} has the given
     * identifier associated with a {@link SyncOperationBase} added to it's list.
     *
     * @param identifier identifies the
     *                   {@link SyncOperationBase} instance added to the {@link DefaultSyncScheduler}
     * @return true if at least one instance of {@link SyncOperationBase} with the given identifier is in the list of the scheduler, false if non is held by the scheduler.
     */
    @Override
    public boolean containsSyncOperationForIdentifier(String identifier) {
        return mOperationBaseMap.containsKey(identifier);
    }

    /**
     * This is the method which will start all registered {@link com.wellatec.jdsync.sync.SyncOperationBase}s.
     * Running this method means that the {@link DefaultSyncScheduler} will execute all {@link SyncOperationBase}s after
     * the time interval given via {@link #DefaultSyncScheduler(int)}.
     * If a sync is currently running, its operations are canceled.
     * <p/>
     * PART OF Scheduler - Interface
     */
    @Override
    public void start() {
        // Calling start again while running leaves the timer and the fire date unchanged.
        if (isRunning()) {
            LOG.debug("Scheduler already running");
            return;
        }

        // Calculate next fire date for constant period
        calculateNextFireDate();

        // Previous once call in case another sync is running
        // but testing for running has priority
        if (mIsSyncing) {
            LOG.debug("Scheduler is syncing. Cancel operations.");
            cancelSyncOperations();
        }

        // Post the runner which checks for the next fire date
        mSyncRunner = createSyncRunner();
        // The first check comes after one second, not after mCheckIntervalMilli. Because the fire
        // date lies a full interval ahead, that first check does not trigger a run unless the
        // interval is 0.
        mHandler.postDelayed(mSyncRunner, 1_000);
        mIsRunning = true;
    }

    /**
     * This will stop all periodic operations from running again but will not cancel any current
     * running sync operation.
     * This method will only cancel the timers which may trigger the operations
     * <p/>
     * PART OF Scheduler - Interface
     */
    @Override
    public void stop() {
        cancelHandler();
    }

    /**
     * This will call {@link #cancelSyncOperations()} after
     * calling {@link #cancelHandler()}, so besides stopping the timer which can trigger
     * operations this method will also cancel all running sync operations.
     * This {@link DefaultSyncScheduler} can still be started again afterwards.
     * <p/>
     * PART OF Scheduler - Interface
     */
    @Override
    public void stopAndCancel() {
        cancelHandler();
        cancelSyncOperations();
    }

    /**
     * This method will return to give you the information if the {@link DefaultSyncScheduler} running.
     * If {@link #isRunning()} return false it doesn't mean the the scheduler isn't synchronizing
     * with the server at the moment!
     *
     * @return if scheduler is running and could be triggered again.
     */
    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * This will run all operations of the current {@link DefaultSyncScheduler} instantly without waiting
     * for the timer. A running timer is stopped and restarted after the run has finished. If a sync
     * is already running, its operations are canceled and all operations are executed again afterwards.
     * <p/>
     * PART OF Scheduler - Interface
     */
    @Override
    public void executeOnce() {
        // Reset the flag for a repeated once run
        mShouldExecuteOnce = false;

        // A sync is already in progress, so nothing new is started here. The flag plus the
        // cancellation make the finishing background thread start a fresh run of all operations.
        if (mIsSyncing) {
            LOG.info("Another once sync is running. Cancel operations to execute again.");
            mShouldExecuteOnce = true;
            cancelSyncOperations();
            return;
        }

        // Restart the scheduler as soon as the once run is finished
        if (isRunning()) {
            LOG.info("Scheduler running. Stop and cancel to execute once instantly. Restart on finish.");
            mShouldRestart = true;
            stopAndCancel();
        }

        LOG.debug("Execute once without interrupting running sync.");
        executeAllSyncOperations();
    }

    /**
     * Returns the next fire date of the handler. This will be the next date when all operations will
     * be executed again. Will be null if the scheduler is not running or is not set up
     *
     * @return the next fire date
     */
    public Date getNextFireDate() {
        return mNextFireDate;
    }

    /**
     * Sets the next fire date of the handler. This will be the next date when all operations will
     * be executed again.
     *
     * @param nextFireDate the new fire date of the next synchronization
     */
    @Override
    public void setNextFireDate(Date nextFireDate) {
        mNextFireDate = nextFireDate;
    }

    // ##############################################################
    // #################### PRIVATE METHODS #########################
    // ##############################################################

    //***************************************************************************
    // *********************** SYNC RUNNER TIMER ********************************
    //***************************************************************************

    /**
     * Creates the {@link Runnable} which has the runnable code that will decide
     * if the sync operations should be executed. This runnable will be added
     * to the handler later.
     *
     * @return the created sync runner
     */
    private Runnable createSyncRunner() {
        return new Runnable() {
            @Override
            public void run() {
                if (!isRunning()) {
                    return;
                }

                // A null fire date means the run is due at once. A tick is skipped while a sync is
                // in progress, and the due run waits for a later tick.
                if (!mIsSyncing && (mNextFireDate == null || mNextFireDate.before(new Date()))) {
                    LOG.debug("Next fire date passed. Start all sync operations.");
                    executeAllSyncOperations();
                }

                // Restart new iteration to check for time
                mHandler.postDelayed(this, mCheckIntervalMilli);
            }
        };
    }

    /**
     * Helper method which will remove the current {@link #mSyncRunner} of the
     * {@link #mHandler} and will reset members so you are able to create
     * a new handler with {@link #createSyncRunner}.
     */
    @TraceLog
    private void cancelHandler() {
        // The callbacks are removed and the fire date cleared only while running. mIsRunning is
        // reset in every case.
        if (isRunning()) {
            mHandler.removeCallbacks(mSyncRunner);
            mNextFireDate = null;
        }
        mIsRunning = false;
    }

    /**
     * This will cancel all sync operations if a sync is currently running.
     */
    @TraceLog
    private void cancelSyncOperations() {
        if (!mIsSyncing) {
            return;
        }

        executeForEachOperation(new OperationRunner() {
            @Override
            public void execute(@NonNull SyncOperationBase<?, ?> operation) {
                operation.cancel();
            }
        });
    }

    /**
     * Calculates the next fire date interval this method should be called only if we want
     * to set up a periodic times. Hence not after execute once a method call or at stop.
     */
    final void calculateNextFireDate() {
        // Fire date is now plus the interval in seconds. An interval of 0 makes it due at once.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, mWaitIntervalInSeconds);
        mNextFireDate = calendar.getTime();
        LOG.debug("Set next fire date to {}", mNextFireDate);
    }


    //***************************************************************************
    // ****************** SYNC ALL OPERATIONS **********************************
    //***************************************************************************

    /**
     * This will execute all operations. Hence it is an executeOnce.
     */
    final void executeAllSyncOperations() {
        // Set on the calling thread before the background thread starts. This lets the timer
        // runner and executeOnce see the sync as running right away.
        mIsSyncing = true;
        // Run all operations on a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final DefaultSyncScheduler scheduler = DefaultSyncScheduler.this;
                scheduler.syncStarted();
                // Pending change sets are uploaded first, and this blocks until the upload
                // completes or the wait is interrupted. Downloads start only afterwards.
                scheduler.executeUpload();
                // One count per operation; skipped operations count down directly
                final HashMap<String, SyncOperationBase<?, ?>> operations = scheduler.copyOperations();
                int numberOfSyncOperations = operations.size();
                // One count per registered operation, taken from the copy that is run below.
                // Skipped operations count down at once, and run operations count down when they
                // finish or fail. With no operations the count is 0, so await returns at once and
                // the run reports syncFinished.
                final CountDownLatch latch = new CountDownLatch(numberOfSyncOperations);
                final Exception[] firstError = {null};

                scheduler.executeForEachOperation(operations, new OperationRunner() {
                    @Override
                    public void execute(@NonNull final SyncOperationBase<?, ?> operation) {
                        if (scheduler.operationCanBeStarted(operation)) {
                            scheduler.executeOperation(operation, latch, new SyncErrorListener() {
                                @Override
                                public void onError(@Nullable Exception exception) {
                                    // Only the first reported error is kept and passed to
                                    // syncFailed; later errors are dropped.
                                    if (firstError[0] == null) {
                                        LOG.warn("Set first error of sync scheduler {}", exception);
                                        firstError[0] = exception;
                                    }
                                }
                            });
                        } else {
                            LOG.info("Skip {}", operation);
                            latch.countDown();
                        }
                    }
                });

                try {
                    // Waits until every operation has counted down. An interruption becomes the
                    // run's error if no operation failed first.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    if (firstError[0] == null) {
                        firstError[0] = e;
                    }
                }

                // Check if we finished with an exception or without
                if (firstError[0] == null) {
                    LOG.debug("All operations finished without error");
                    scheduler.syncFinished();
                } else {
                    LOG.warn("Scheduler has finished with an error");
                    Exception exception = firstError[0];
                    scheduler.syncFailed(exception);
                }

                // A requested once-run starts again however this run ended. The syncing flag
                // stays set, so no other run can start in between.
                if (mShouldExecuteOnce) {
                    mShouldExecuteOnce = false;
                    executeAllSyncOperations();
                    return;
                }

                // Reset is syncing of this scheduler after all sync has finished
                mIsSyncing = false;

                // A pending repeated once-run has priority over restarting the timer.
                // mShouldRestart stays set, so the repeated run restarts the scheduler when it
                // finishes.
                if (mShouldRestart && !mShouldExecuteOnce) {
                    LOG.info("Restart scheduler after executed once.");
                    mShouldRestart = false;
                    scheduler.start();
                }
                // Reset one run scheduler
                mShouldExecuteOnce = false;
                // Recalculate next fire date after syncing
                if (scheduler.isRunning()) {
                    scheduler.calculateNextFireDate();
                }
            }
        }).start();

    }

    final void executeUpload() {
        ChangeSetObserverInterface changeSetObserver;
        try {
            changeSetObserver = ClassManager.getInstanceForInterface(ChangeSetObserverInterface.class);
        } catch (ClassManagerException e) {
            changeSetObserver = null;
            LOG.debug("Skipping upload before download since no ChangeSetObserver is registered.");
        }

        if (changeSetObserver != null) {
            // This latch is released by onCompletedUploads from the observer. The listener must be
            // added before execute so that completion is not missed.
            mUploadLatch = new CountDownLatch(1);
            changeSetObserver.addListener(this);
            changeSetObserver.execute();
            try {
                // The field is cleared only after a normal wake-up. If the wait is interrupted,
                // the latch stays set and the run continues without waiting.
                mUploadLatch.await();
                mUploadLatch = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                LOG.error("Could not acquire CountDownLatch when uploading before timer.", e);
            }

            changeSetObserver.removeListener(this);
        }
    }

    /**
     * @param operation the operation which is about to be started
     * @return value of {@link SyncSchedulerOperationStarting#syncForOperationShouldBeStarted(SyncOperationBase)},
     * true if none is set
     */
    final boolean operationCanBeStarted(@NonNull SyncOperationBase<?, ?> operation) {
        // The field is read once, so a concurrent reset between the null check and the call has no
        // effect on this decision.
        SyncSchedulerOperationStarting operationStarting = mSyncSchedulerOperationStarting;
        // With no starting listener set, every operation is started.
        return operationStarting == null || operationStarting.syncForOperationShouldBeStarted(operation);
    }

    /**
     * @param operation     the operation to execute
     * @param latch         counted down when the operation has finished
     * @param errorListener notified when the operation fails
     */
    final void executeOperation(@NonNull final SyncOperationBase<?, ?> operation, final CountDownLatch latch, @NonNull final SyncErrorListener errorListener) {
        // The started event is posted before executeSyncOperation is called for this operation.
        notifyOperationStarted(operation);

        // Execute on current background thread and wait through latch until all operations are finished
        operation.executeSyncOperation(new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                notifyOperationFinished(operation);
                latch.countDown();
            }

            @Override
            public void finishedOperationWithError(Exception exception) {
                notifyOperationFailed(operation, exception);
                errorListener.onError(exception);
                latch.countDown();
            }
        });
    }

    /**
     * All calls to {@link SyncSchedulerListener}s are posted
     * via the {@link CallbackThreadFactory}.
     */

    final void syncStarted() {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncStarted();
            }
        });
    }

    final void syncFinished() {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncFinished();
            }
        });
    }

    final void syncFailed(@NonNull final Exception exception) {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncFailed(exception);
            }
        });
    }

    /**
     * @param operation the operation which has started
     */
    private void notifyOperationStarted(@NonNull final SyncOperationBase<?, ?> operation) {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncForOperationStarted(operation);
            }
        });
    }

    /**
     * @param operation the operation which has finished
     */
    private void notifyOperationFinished(@NonNull final SyncOperationBase<?, ?> operation) {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncForOperationFinished(operation);
            }
        });
    }

    /**
     * @param operation the operation which has failed
     * @param exception the cause of the failure
     */
    private void notifyOperationFailed(@NonNull final SyncOperationBase<?, ?> operation, @NonNull final Exception exception) {
        executeForEachListener(new SyncListenerRunner() {
            @Override
            public void execute(@NonNull SyncSchedulerListener listener) {
                listener.syncForOperationFailed(operation, exception);
            }
        });
    }

    //***************************************************************************
    // ****************** HELPER METHODS ***************************************
    //***************************************************************************

    // ****************** RUNNING LOGIC - SYNC OPERATIONS ***************************

    /**
     * This will run the given runner for each {@link SyncOperationBase} added to the scheduler
     * one after another.
     *
     * @param operationRunner the runner which is executed for each operation
     */
    final void executeForEachOperation(@NonNull OperationRunner operationRunner) {
        HashMap<String, SyncOperationBase<?, ?>> operations;
        // The operations are iterated over a copy, so a runner can add or remove operations
        // without breaking this loop. Changes made during the loop do not affect the current pass.
        operations = copyOperations();
        executeForEachOperation(operations, operationRunner);
    }

    private void executeForEachOperation(@NonNull Map<String, SyncOperationBase<?, ?>> operations, @NonNull OperationRunner operationRunner) {
        for (SyncOperationBase<?, ?> operation : operations.values()) {
            operationRunner.execute(operation);
        }
    }

    private synchronized HashMap<String, SyncOperationBase<?, ?>> copyOperations() {
        return new HashMap<>(mOperationBaseMap);
    }

    private void executeForEachListener(@NonNull SyncListenerRunner listenerRunner) {
        Set<SyncSchedulerListener> listenerSet;
        // The listeners are copied for the same reason. Each callback is posted on the
        // JD_SYNC_THREAD callback thread, not called on the current thread.
        synchronized (this) {
            listenerSet = new HashSet<>(mSyncSchedulerListenerSet);
        }
        for (final SyncSchedulerListener listener : listenerSet) {
            CallbackThreadFactory.getCallbackThreadUtil("JD_SYNC_THREAD").postRunnable(new Runnable() {
                @Override
                public void run() {
                    listenerRunner.execute(listener);
                }
            });
        }
    }

    interface OperationRunner {
        void execute(@NonNull SyncOperationBase<?, ?> operation);
    }

    private interface SyncListenerRunner {
        void execute(@NonNull SyncSchedulerListener listener);
    }

    interface SyncErrorListener {
        void onError(@Nullable Exception exception);
    }


    @Override
    public void onStartUploads() {
        // nothing to do here
    }

    @Override
    public void onCompletedUploads() {
        // The field is read once into a local, because the background thread may set it to null
        // between the check and the countDown.
        CountDownLatch uploadLatch = mUploadLatch;
        if (uploadLatch != null) {
            uploadLatch.countDown();
        } else {
            LOG.warn("Called onCompletedUploads without a mUploadLatch. Called out of Sequence. Something is wrong!");
        }
    }

    @Override
    public void onOperationUploadStarted(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet) {
        // Upload progress is reported through the same per-operation listener events as downloads.
        notifyOperationStarted(syncOperation);
    }

    @Override
    public void onOperationUploadSuccess(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet) {
        notifyOperationFinished(syncOperation);
    }

    @Override
    public void onOperationUploadFail(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet, Exception e) {
        notifyOperationFailed(syncOperation, e);
    }
}
