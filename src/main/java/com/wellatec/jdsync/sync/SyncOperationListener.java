package com.wellatec.jdsync.sync;

/**
 * Interface used with {@link SyncOperationBase}.
 * Any caller of {@link SyncOperationBase#executeSyncOperation(SyncOperationListener)}
 * must implement this interface.
 */
public interface SyncOperationListener {
    /**
     * Indicates the all requests done to complete a save action have finished successfully.
     */
    public void finishedOperation();

    /**
     * Indicates that the there has been an error during execution of a request or during
     * saving of the data to an database.
     * 
     * @param exception
     *            failure exception
     */
    public void finishedOperationWithError(Exception exception);
}
