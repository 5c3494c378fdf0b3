package com.wellatec.jdsync.scheduler;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.SyncOperationBase;

/**
 * <p>Description: Interface for the scheduler to have knowledge of when it can start the syncing process of operations.</p>
 * <p/>
 *
 */
public interface SyncSchedulerOperationStarting {

    /**
     * Checks if a sync operation syncing can be started by ac implementing class.
     *
     * @return true if the operation can be started, false otherwise.
     */
    boolean syncForOperationShouldBeStarted( @NonNull SyncOperationBase<?, ?> syncOperation );
}
