package com.wellatec.jdsync.scheduler;

import androidx.annotation.NonNull;

/**
 * Static factory for schedulers; the private constructor keeps this class from being instantiated.
 */
public final class SyncSchedulerFactory {

    private SyncSchedulerFactory() {
    }

    /**
     * Creates a scheduler for the given interval.
     *
     * @param waitInterval interval the sync engine will be called again
     * @return scheduler as base implementation
     * @see DefaultSyncScheduler
     */
    @NonNull
    public static SyncScheduler createSchedulerForInterval( int waitInterval ) {
        // The interval is passed through unchecked, so zero or negative values reach
        // DefaultSyncScheduler as given.
        return new DefaultSyncScheduler( waitInterval );
    }
}
