package com.wellatec.myjobs.jobdetail.subview.notes.adapter.task;

/**
 * Listener Interface for the LoadImageAsyncTask
 */

public interface LoadImageAsyncTaskListener {

    /**
     * Is called when a AsyncTask finishes the work.
     * @param id The id of the task which is finished.
     */
    void onTaskFinished(String id);
}
