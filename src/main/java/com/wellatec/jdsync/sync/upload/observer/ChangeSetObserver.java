/*
 * Uploads pending change sets one at a time, turning each into a sync operation through the mapper
 * and reporting progress to registered listeners. execute claims a running flag, then hands work
 * to a single-thread executor. Each operation callback is posted back onto that executor; on
 * success it deletes the change set and moves the iterator on. When the list runs out, the
 * database is read again, so change sets created meanwhile are picked up. A failure ends the run
 * and resets transmitting change sets, and a network failure waits for connectivity before calling
 * execute again.
 */
package com.wellatec.jdsync.sync.upload.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.connectivity.ConnectivityListener;
import com.wellatec.jdservices.connectivity.ConnectivityProvider;
import com.wellatec.jdservices.requests.common.requestoperation.exception.CanceledException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.NetworkConnectionException;
import com.wellatec.jdservices.utils.common.CommonUtil;
import com.wellatec.jdservices.utils.common.Executable;
import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sql.DatabaseHelper;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.jdsync.sync.upload.listener.ChangeSetChangeListener;
import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.jdsync.sync.upload.observer.comparator.ChangeSetComparator;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangeSetObserver implements ChangeSetChangeListener, ChangeSetObserverInterface {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    /**
     * Single worker thread: the first pass and every operation callback run here in submission
     * order, so the change set iterator is only advanced from this thread.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Each notify method still locks this set itself, because iterating a synchronized set
     * requires holding its monitor.
     */
    private final Set<ChangeSetObserverListener> mListenerSet = Collections.synchronizedSet(new HashSet<ChangeSetObserverListener>());

    private ChangeSetMapper mChangeSetMapper;
    /**
     * True from the moment execute claims a run until finishedAllOperations; volatile so the reset
     * made on the executor thread is seen by later callers of execute.
     */
    private volatile boolean mIsRunning = false;
    /**
     * Makes the check and set of mIsRunning in execute one atomic step.
     */
    private final Object mRunningLock = new Object();
    /**
     * Created only after a network failure and dropped once a connection is reported.
     */
    private ConnectivityProvider mConnectivityProvider = null;

    @Override
    public void initialize(@NonNull ChangeSetMapper changeSetMapper) throws InvalidConfigurationException {
        // A second call throws, so the mapper stays fixed for the life of the observer.
        if (mChangeSetMapper != null) {
            throw new InvalidConfigurationException("Change set mapper was set twice.");
        }

        this.mChangeSetMapper = changeSetMapper;
        // Starts a pass at once, so change sets already stored are uploaded without waiting for a
        // new one to be created.
        execute();
    }

    @Override
    public void addListener(ChangeSetObserverListener listener) {
        mListenerSet.add(listener);
    }

    @Override
    public boolean removeListener(ChangeSetObserverListener listener) {
        return mListenerSet.remove(listener);
    }

    /**
     * Begins to sync all pending change sets. This method can be triggered internally or from a
     * client of this library. It does nothing while a sync is already running.
     */
    @Override
    public void execute() {
        synchronized (mRunningLock) {
            if (mIsRunning) {
                return;
            }

            mIsRunning = true;
        }
        // Listeners get onStartUploads on the caller's thread, before the pass is queued.
        notifyStartedListeners();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                syncAllChangeSets();
            }
        });
    }

    /**
     * This method is protected by an synchronized lock.
     */
    private synchronized void syncAllChangeSets() {
        // Stays true when the database is not initialized or nothing is pending, so the run ends
        // at once and listeners still get onCompletedUploads.
        boolean isFinished = true;
        if (DatabaseHelper.isInitialized()) {
            List<ChangeSet> filteredChangeSetList = checkChangeSets();
            if (!filteredChangeSetList.isEmpty()) {
                isFinished = false;
                // Only starts the first operation; the rest of the run continues from callbacks
                // posted to the executor, so isFinished must stay false here.
                syncChangeSetList(filteredChangeSetList);
            }
        }

        if (isFinished) {
            finishedAllOperations();
        }
    }

    /**
     * Callback method to react to an newly inserted change set.
     */
    @Override
    public void onChangeSetCreated() {
        // Throws when initialize has not run. Otherwise execute returns at once if a run is
        // active, and that run picks up the new change set when it re-reads the database.
        if (mChangeSetMapper == null) {
            throw new InvalidConfigurationException("Change set mapper was not set correctly.");
        }

        execute();
    }

    private List<ChangeSet> checkChangeSets() {
        // Rows already transmitting or transmitted are excluded, which is why syncChangeSet marks
        // each one before starting it.
        List<ChangeSet> changeSetList = new ChangeSetDao().findAllNotTransmittingAndNotTransmitted();
        return removeDuplicates(changeSetList);
    }

    /**
     * Recursive and consumes the input list. It keeps the first element, then removes every later
     * element the comparator reports equal to it, deleting those rows from the database, and
     * recurses on what is left. A pair is skipped if either side allows duplicates. Example: [A,
     * B, A2, C] with A2 equal to A keeps A and deletes A2; recursion on [B, C] keeps both, giving
     * [A, B, C]. An empty list returns empty.
     */
    private List<ChangeSet> removeDuplicates(List<ChangeSet> changeSetList) {
        LOG.debug("Remove duplicates from: {}", changeSetList);

        ArrayList<ChangeSet> filteredChangeSetList = new ArrayList<>();
        ChangeSetComparator changeSetComparator = new ChangeSetComparator();
        ChangeSetDao changeSetDao = new ChangeSetDao();

        Iterator<ChangeSet> changeSetIterator = changeSetList.iterator();
        if (changeSetIterator.hasNext()) {
            ChangeSet changeSet = changeSetIterator.next();
            filteredChangeSetList.add(changeSet);
            // Removing the kept element here means the recursive call starts after it.
            changeSetIterator.remove();

            while (changeSetIterator.hasNext()) {
                ChangeSet compareChangeSet = changeSetIterator.next();
                if (changeSet.isDuplicateAllowed() || compareChangeSet.isDuplicateAllowed()) {
                    continue;
                }

                if (changeSetComparator.compare(compareChangeSet, changeSet) == 0) {
                    changeSetIterator.remove();
                    changeSetDao.delete(compareChangeSet);
                }
            }

            filteredChangeSetList.addAll(removeDuplicates(changeSetList));
        }

        LOG.debug("Result: {}", filteredChangeSetList);

        return filteredChangeSetList;
    }

    private void syncChangeSetList(List<ChangeSet> changeSetList) {
        LOG.debug("Sync change set list: {}.", changeSetList);
        ChangeSetDao changeSetDao = new ChangeSetDao();

        syncNextChangeSetIfAvailable(changeSetList.iterator(), changeSetDao);
    }

    private void syncNextChangeSetIfAvailable(Iterator<ChangeSet> changeSetIterator, ChangeSetDao changeSetDao) {
        // An exhausted list re-reads the database instead of finishing, so change sets created
        // during the run are uploaded in the same run; the run ends only when a re-read finds
        // nothing.
        if (changeSetIterator.hasNext()) {
            syncChangeSet(changeSetIterator, changeSetDao);
        } else {
            syncAllChangeSets();
        }
    }

    private void syncChangeSet(final Iterator<ChangeSet> iterator, final ChangeSetDao changeSetDao) {
        final ChangeSet changeSet = iterator.next();
        LOG.debug("Begin to sync change set: {}.", changeSet);

        // Saving the transmitting state before the operation keeps the next database read from
        // returning this change set again.
        changeSet.setState(ChangeSetState.TRANSMITTING);
        changeSetDao.update(changeSet);

        // A null operation skips the change set; it stays transmitting until finishedAllOperations
        // calls updateAllTransmittingChangeSetsToNew.
        final SyncOperationBase syncOperationBase = mChangeSetMapper.syncOperationForChangeSet(changeSet);
        if (syncOperationBase != null) {
            notifyOperationStartedListeners(syncOperationBase, changeSet);
            syncOperationBase.executeSyncOperation(new SyncOperationListener() {
                @Override
                public void finishedOperation() {
                    // Both callbacks hop back onto the executor, whatever thread the operation
                    // reports on, so the continuation is serialized with other observer work.
                    mExecutorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            ChangeSetObserver.this.finishedOperation(changeSetDao, changeSet, syncOperationBase, iterator);
                        }
                    });
                }

                @Override
                public void finishedOperationWithError(final Exception exception) {
                    mExecutorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            ChangeSetObserver.this.finishedOperationWithError(changeSet, exception, syncOperationBase);
                        }
                    });
                }
            });
        } else {
            syncNextChangeSetIfAvailable(iterator, changeSetDao);
        }
    }

    private void finishedOperation(ChangeSetDao changeSetDao, ChangeSet changeSet,
                                   SyncOperationBase<?, ?> syncOperation, Iterator<ChangeSet> changeSetIterator) {
        LOG.debug("Finished ChangeSet Operation for {}", changeSet);
        // Deletion happens only on this success path; the error path leaves any handling to the
        // mapper's result.
        changeSetDao.delete(changeSet);
        notifyOperationSuccessListeners(syncOperation, changeSet);
        syncNextChangeSetIfAvailable(changeSetIterator, changeSetDao);
    }

    private void finishedOperationWithError(ChangeSet changeSet, @Nullable Exception exception,
                                            SyncOperationBase<?, ?> syncOperation) {
        LOG.debug("Error in ChangeSet Operation for {}", changeSet);
        // Only exceptions that are neither network nor cancellation go to the mapper's handler. A
        // network failure instead waits for connectivity, and a cancellation or null exception
        // does neither.
        if (hasError(exception)) {
            mChangeSetMapper.uploadFailed(changeSet, syncOperation, exception).handleError(changeSet);
        } else if (exception != null && exception instanceof NetworkConnectionException) {
            registerConnectivityProvider();
        }

        notifyOperationFailListeners(syncOperation, changeSet, exception);
        // Any failure ends the whole run; change sets still in the iterator wait for the next
        // execute.
        finishedAllOperations();
    }

    private boolean hasError(@Nullable Exception exception) {
        return exception != null &&
                !(exception instanceof NetworkConnectionException) &&
                !(exception instanceof CanceledException);
    }

    private void notifyStartedListeners() {
        synchronized (mListenerSet) {
            CommonUtil.executeForAll(mListenerSet, new Executable<ChangeSetObserverListener>() {
                @Override
                public void execute(ChangeSetObserverListener changeSetObserverListener) {
                    changeSetObserverListener.onStartUploads();
                }
            });
        }
    }

    private void notifyCompletedListeners() {
        synchronized (mListenerSet) {
            CommonUtil.executeForAll(mListenerSet, new Executable<ChangeSetObserverListener>() {
                @Override
                public void execute(ChangeSetObserverListener changeSetObserverListener) {
                    changeSetObserverListener.onCompletedUploads();
                }
            });
        }
    }

    private void notifyOperationStartedListeners(final SyncOperationBase<?, ?> syncOperation, final ChangeSet changeSet) {
        synchronized (mListenerSet) {
            CommonUtil.executeForAll(mListenerSet, new Executable<ChangeSetObserverListener>() {
                @Override
                public void execute(ChangeSetObserverListener changeSetObserverListener) {
                    changeSetObserverListener.onOperationUploadStarted(syncOperation, changeSet);
                }
            });
        }
    }

    private void notifyOperationSuccessListeners(final SyncOperationBase<?, ?> syncOperation, final ChangeSet changeSet) {
        synchronized (mListenerSet) {
            CommonUtil.executeForAll(mListenerSet, new Executable<ChangeSetObserverListener>() {
                @Override
                public void execute(ChangeSetObserverListener changeSetObserverListener) {
                    changeSetObserverListener.onOperationUploadSuccess(syncOperation, changeSet);
                }
            });
        }
    }

    private void notifyOperationFailListeners(final SyncOperationBase<?, ?> syncOperation, final ChangeSet changeSet, final Exception exception) {
        synchronized (mListenerSet) {
            CommonUtil.executeForAll(mListenerSet, new Executable<ChangeSetObserverListener>() {
                @Override
                public void execute(ChangeSetObserverListener changeSetObserverListener) {
                    changeSetObserverListener.onOperationUploadFail(syncOperation, changeSet, exception);
                }
            });
        }
    }

    private void finishedAllOperations() {
        // Cleared before the reset and notification, so an execute call made from
        // onCompletedUploads can start a new run.
        mIsRunning = false;
        if (DatabaseHelper.isInitialized()) {
            // Change sets left transmitting by a skipped operation or an interrupted run become
            // fetchable again by the next run.
            new ChangeSetDao().updateAllTransmittingChangeSetsToNew();
        }

        notifyCompletedListeners();
    }

    private void registerConnectivityProvider() {
        // Repeated network failures reuse the existing provider.
        if (mConnectivityProvider == null) {
            Context context = JdSyncManager.getInstance().getContext();
            mConnectivityProvider = new ConnectivityProvider(context);
            mConnectivityProvider.addListener(new ConnectivityListener() {
                @Override
                public void onConnectionLost() {
                }

                @Override
                public void onConnectionEstablished() {
                    // Unregistering before execute means a provider is created again only on the
                    // next network failure.
                    LOG.info("Network connection established. Begin to sync change sets.");
                    unregisterConnectivityProvider();
                    execute();
                }
            });
        }
    }

    private void unregisterConnectivityProvider() {
        if (mConnectivityProvider != null) {
            Context context = JdSyncManager.getInstance().getContext();
            // Clears the field after cleanUp so registerConnectivityProvider can build a fresh
            // provider.
            mConnectivityProvider.cleanUp(context);
            mConnectivityProvider = null;
        }
    }

}
