package com.wellatec.jdsync.sync.helper;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadUtil;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.utils.log.AnnotationLog;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Global Sync queue
 * <p>
 * Coordinates all running Syncs: non-unique Syncs may run in parallel, a unique Sync waits until the running
 * parallel Syncs are finished and blocks new ones until it is finished itself. A broadcast is sent when the first
 * Sync starts and when the last Sync finishes.
 */
public final class SyncOperationGlobals {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private static AtomicInteger sGlobalOperationCounter = new AtomicInteger(0);
    private static AtomicInteger sParallelOperationCounter = new AtomicInteger(0);

    private static Semaphore sQueueSemaphore = new Semaphore(1, true);
    private static Semaphore sUniqueSemaphore = new Semaphore(1, true);

    // Broadcasts are sent in a separate Thread
    private static CallbackThreadUtil callbackThreadUtil = CallbackThreadFactory.getCallbackThreadUtil("JD_SYNC_THREAD");

    private SyncOperationGlobals() {
        // private constructor
    }

    /**
     * Sync queue has to wait, usually called in the beginning of a Sync Operation
     *
     * @throws InterruptedException
     */
    @AnnotationLog(logExit = false)
    public static void syncStarted(boolean isUnique) throws InterruptedException {
        LOG.debug("Will start sync for Thread: {} unique: {}", Thread.currentThread().getName(), isUnique);
        // Only the first of overlapping syncs sends the start broadcast; getAndIncrement makes
        // that check atomic.
        if (sGlobalOperationCounter.getAndIncrement() == 0) {
            sendIntent("com.wellatec.jdsync.sync_started");
        }
        if (!isUnique) {
            // Held only while joining the group: waits while a unique sync holds the lock without
            // keeping it, so parallel syncs never block each other.
            sUniqueSemaphore.acquire();
            try {
                // The first parallel sync takes the queue lock for the whole group; later ones just
                // join the count.
                if (sParallelOperationCounter.getAndIncrement() == 0) {
                    sQueueSemaphore.acquire();
                }
            } finally {
                sUniqueSemaphore.release();
            }
        } else {
            // if unique, wait until the parallel operations are finished as well
            sUniqueSemaphore.acquire();
            // Held only briefly, to wait until the last parallel sync frees the queue lock; the
            // unique lock stays held until syncFinished.
            sQueueSemaphore.acquire();
            sQueueSemaphore.release();
        }
        LOG.debug("Did start sync for Thread: {} unique: {}", Thread.currentThread().getName(), isUnique);
    }

    /**
     * Releases the sync locks, usually called at the end of a Sync Operation
     */
    @AnnotationLog
    public static void syncFinished(boolean isUnique) {
        LOG.debug("Will finish sync for Thread: {} unique: {}", Thread.currentThread().getName(), isUnique);
        if (!isUnique) {
            // Only the last parallel sync to finish frees the queue lock, mirroring the first one
            // taking it in syncStarted.
            if (sParallelOperationCounter.decrementAndGet() == 0) {
                sQueueSemaphore.release();
            }
        } else {
            // Must match a unique syncStarted call, otherwise the semaphore gains an extra permit.
            sUniqueSemaphore.release();
        }
        // The finish broadcast goes out only when no sync of either kind is still counted.
        if (sGlobalOperationCounter.decrementAndGet() == 0) {
            sendIntent("com.wellatec.jdsync.sync_finished");
        }
        LOG.debug("Did finish sync for Thread: {} unique: {}", Thread.currentThread().getName(), isUnique);
    }

    /**
     * Helper method, which sends an Intent. This indicates that the Webservice Sync process is started or finished
     *
     * @param action
     */
    private static void sendIntent(final String action) {
        // The broadcast runs on the callback thread, so the sync thread does not wait for it.
        callbackThreadUtil.postRunnable(new Runnable() {
            @AnnotationLog
            @Override
            public void run() {
                LOG.info("Sending broadcast with action: {}", action);
                Intent i = new Intent();
                i.setAction(action);
                LocalBroadcastManager.getInstance(JdSyncManager.getInstance().getContext()).sendBroadcast(i);
            }
        });
    }
}
