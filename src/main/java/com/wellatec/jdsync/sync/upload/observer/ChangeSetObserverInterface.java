package com.wellatec.jdsync.sync.upload.observer;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;

/**
 * Entry point for uploading locally recorded change sets through a mapper to the matching
 * synchronization calls.
 */
public interface ChangeSetObserverInterface {

    /**
     * Sets the ChangeSetMapper to map the ChangeSets to the service calls
     * and starts syncing.
     *
     * @param changeSetMapper The mapper to map the incoming change sets to the synchronization calls.
     * @throws InvalidConfigurationException If a mapper has already been set.
     */
    void initialize(@NonNull ChangeSetMapper changeSetMapper) throws InvalidConfigurationException;

    /**
     * Adds a ChangeSetObserverListener to listen to the upload progress.
     *
     * @param listener The listener to be added.
     */
    void addListener(ChangeSetObserverListener listener);

    /**
     * Removes a ChangeSetObserverListener.
     *
     * @param listener The listener to be removed.
     * @return True if the listener has been removed successfully, otherwise false.
     */
    boolean removeListener(ChangeSetObserverListener listener);

    /**
     * Starts syncing all pending change sets.
     */
    void execute();

}
