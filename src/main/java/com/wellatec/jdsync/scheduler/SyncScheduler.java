package com.wellatec.jdsync.scheduler;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.SyncOperationBase;

import java.util.Date;

/**
 * <p>Description: Interface of the Sync Scheduler, which takes
 * care of scheduling the operations in regular intervals.</p>
 * <p/>
 *
 */
public interface SyncScheduler {

    /**
     * Executes the scheduled sync operations once.
     * Use this method independent from an active execution.
     */
    void executeOnce();

    /**
     * Starts the DataSyncEngine.
     */
    void start();

    /**
     * Stops the running DataSyncEngine
     */
    void stop();

    /**
     * Stops the DataSyncEngine.
     */
    void stopAndCancel();

    /**
     * Checks if the thread of the {@code SyncScheduler} is running.
     *
     * @return {@code true} if the thread is running, otherwise {@code false}.
     */
    boolean isRunning();

    /**
     * Adds a listener for scheduler events.
     *
     * @param syncSchedulerListener that should be aware of scheduler events.
     */
    boolean addSyncSchedulerListener( @NonNull SyncSchedulerListener syncSchedulerListener );

    /**
     * Removes a listener for scheduler events.
     * See {@link #addSyncSchedulerListener(SyncSchedulerListener)} for more documentation.
     *
     * @param syncSchedulerListener that should not be aware of scheduler events anymore.
     */
    boolean removeSyncSchedulerListener( @NonNull SyncSchedulerListener syncSchedulerListener );

    /**
     * Checks if a {@link SyncOperationBase} is part of the {@link SyncScheduler}
     * identified by the specific class.
     *
     * @param inputClass as {@link SyncOperationBase}
     * @param <T>        as {@link SyncOperationBase}
     * @return true if it exists, false if it does not.
     */
    <T extends SyncOperationBase<?, ?>> boolean containsSyncOperationForClass( final Class<T> inputClass );

    /**
     * Checks if a {@link SyncOperationBase} is part of the {@link SyncScheduler}
     * identified by the unique identifier of the class.
     *
     * @param syncOperationIdentifier unique String of the {@link SyncOperationBase}
     * @return true if it exists, false if it does not.
     */
    boolean containsSyncOperationForIdentifier( final String syncOperationIdentifier );

    /**
     * Sets the wished next fire date. Meaning that the scheduler waits at least till given fire dated
     * until the next sync call.
     * Default is provided sync interval.
     */
    void setNextFireDate( final Date nextFireDate );

    /**
     * Sets the condition deciding whether the scheduler may start an operation.
     *
     * @param syncSchedulerOperationStarting as starting condition for operations.
     */
    void setSyncSchedulerOperationStarting( @NonNull SyncSchedulerOperationStarting syncSchedulerOperationStarting );

    /**
     * Resets the starting condition set with {@link #setSyncSchedulerOperationStarting(SyncSchedulerOperationStarting)}.
     */
    void resetSyncSchedulerOperationStarting();

    /**
     * Adds a {@link SyncOperationBase} to the {@link SyncScheduler}
     * identified by an unique String identifier. Outputs the unique String identifier.
     *
     * @param syncOperationBase to add. Must not be null!
     * @return String with the unique identifier. Can identify the operation later on via
     * {@link SyncScheduler#containsSyncOperationForIdentifier(String)} or
     * {@link SyncScheduler#removeSyncOperationForIdentifier(String)}.
     */
    @NonNull String addSyncOperation( @NonNull SyncOperationBase<?, ?> syncOperationBase );

    /**
     * Adds a {@link SyncOperationBase} to the {@link SyncScheduler}
     * identified by an unique String identifier. Outputs the unique String identifier.
     *
     * @param syncOperationBase    to add. Must not be null!
     * @param syncOperationTAGOrID for identification of a single type of syncOperation so that
     *                             the same type can not be added multiple times (e.g for upload you dont want
     *                             to add the same sync operation multiple times to be scheduled).
     * @return String with the unique identifier. Can identify the operation later on via
     * {@link SyncScheduler#containsSyncOperationForIdentifier(String)} or
     * {@link SyncScheduler#removeSyncOperationForIdentifier(String)}.
     */
    @NonNull String addSyncOperation( @NonNull SyncOperationBase<?, ?> syncOperationBase, @NonNull String
            syncOperationTAGOrID );

    /**
     * Removes a {@link SyncOperationBase} from the {@link SyncScheduler}
     * identified by the {@link SyncOperationBase}.
     *
     * @param syncOperationBase to remove. Must not be null! Must exist in {@link SyncScheduler}.
     * @return true if it was removed, false if it was not.
     */
    boolean removeSyncOperation( @NonNull SyncOperationBase<?, ?> syncOperationBase );

    /**
     * Removes a {@link SyncOperationBase} from the {@link SyncScheduler}
     * identified by the specific class. Must exist.
     *
     * @param inputClass as {@link SyncOperationBase}
     * @param <T>        as {@link SyncOperationBase}
     * @return true if it was removed, false if it was not.
     */
    <T extends SyncOperationBase<?, ?>> boolean removeSyncOperationForClass( @NonNull Class<T> inputClass );

    /**
     * Removes a {@link SyncOperationBase} from the {@link SyncScheduler}
     * identified by the unique identifier of the class.
     *
     * @param syncOperationIdentifier unique String of the {@link SyncOperationBase}
     * @return true if it was removed, false if it was not.
     */
    boolean removeSyncOperationForIdentifier( @NonNull String syncOperationIdentifier );

    /**
     * Checks the number of {@link SyncOperationBase} in the {@link SyncScheduler}.
     *
     * @return number of {@link SyncOperationBase} as int.
     */
    int numberOfSyncOperations();
}
