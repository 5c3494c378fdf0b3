package com.wellatec.jdsync.sync.upload.listener;

/**
 * Callback for code that must react when a change set has been written to the database.
 */
public interface ChangeSetChangeListener {

    /**
     * A new change set has been inserted to the database.
     */
    void onChangeSetCreated();
}
