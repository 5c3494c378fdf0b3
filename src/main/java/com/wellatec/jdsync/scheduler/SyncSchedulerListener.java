package com.wellatec.jdsync.scheduler;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.SyncOperationBase;

/**
 * <p>Description: Interface for changes executed by the scheduler.
 * Used to inform, that an {@link SyncScheduler} has changed its data.</p>
 * <p/>
 *
 */
public interface SyncSchedulerListener {

    /**
     * Called when the Scheduler starts syncing.
     */
    void syncStarted();

    /**
     * Called when the Scheduler started syncing a {@link SyncOperationBase} successfully.
     *
     * @param syncOperation that just started, interface of {@link SyncOperationBase}
     */
    void syncForOperationStarted( @NonNull SyncOperationBase<?, ?> syncOperation );


    /**
     * Called when the Scheduler finished syncing a {@link SyncOperationBase} successfully.
     *
     * @param syncOperation that just finished, interface of {@link SyncOperationBase}
     */
    void syncForOperationFinished( @NonNull SyncOperationBase<?, ?> syncOperation );

    /**
     * Called when the Scheduler finished syncing a {@link SyncOperationBase} not successfully.
     *
     * @param syncOperation that just finished, interface of {@link SyncOperationBase}
     * @param exception     error message of reason.
     */
    void syncForOperationFailed( @NonNull SyncOperationBase<?, ?> syncOperation, @NonNull Exception exception );

    /**
     * Called when the Scheduler failed for a specific reason.
     *
     * @param exception error message of reason.
     */
    void syncFailed( @NonNull Exception exception );

    /**
     * Called when the Scheduler finished all current syncs successfully once.
     * Scheduler is waiting for the next sync call.
     */
    void syncFinished();
}
