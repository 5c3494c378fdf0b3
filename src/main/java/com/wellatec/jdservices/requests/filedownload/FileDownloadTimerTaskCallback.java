package com.wellatec.jdservices.requests.filedownload;

/**
 * Lets the timer task stop or clear its owner from the timer thread without holding a reference to
 * FileDownloadRequest.
 */
public interface FileDownloadTimerTaskCallback {

    /**
     * Will cancel the {@link android.app.DownloadManager} operation.
     */
    void cancelDownload();

    /**
     * Will reset the mParameters to null and cancel the internal {@link
     * java.util.TimerTask}.
     */
    void reset();

    /**
     * Will resets the mParameters to null and cancel the internal {@link
     * java.util.TimerTask} without information of the current file operation status
     * transferred to {@link FileDownloadCallback}
     */
    void finished();
}
