package com.wellatec.jdservices.requests.filedownload;

/**
 * Provides a callback for File Download events.
 */
public interface FileDownloadCallback {

    /**
     * File Download event handler for the case of a progress update event.
     *
     * @param downloadId    the download's ID
     * @param progress      the progress of the download
     * @param bytesReceived the total of bytes received
     * @param lengthOfFile  the total length of the file
     * @param filePath      the downloaded file's path
     * @param url           the downloaded file's URL/URI
     */
    void onFileDownloadReceiveProgressUpdate(long downloadId, float progress, long bytesReceived,
                                             long lengthOfFile, String filePath, String url);

    /**
     * File Download event handler for the case of a download events.
     *
     * @param downloadId  the download's ID
     * @param status      the status of the download
     * @param statusTitle the title of the status of the download
     * @param message     the message retrieved from the download
     */
    void onFileDownload(long downloadId, int status, String statusTitle, String message);

    /**
     * File Download event handler for the case of a canceled download event.
     *
     * @param downloadId the download's ID
     * @param message    the canceled download's message
     */
    void onFileDownloadCanceled(long downloadId, String message);

    /**
     * File Download event handler for the case of a started download event.
     *
     * @param downloadId the download's ID
     * @param url        the download's URL
     * @param objectKey  the downloaded file's object key
     */
    void onFileDownloadStarted(long downloadId, String url, String objectKey);

    /**
     * File Download event handler for the case of an offline download event.
     *
     * @param downloadId the download's ID
     * @param url        the download's URL
     * @param objectKey  the downloaded file's object key
     */
    void onFileDownloadOffline(long downloadId, String url, String objectKey);

    /**
     * File Download event handler for the case of a failed download event.
     *
     * @param downloadId  the download's ID
     * @param exception   the exception that caused the failure
     * @param statusTitle the title of the failed status returned from the download event
     * @param status      the int that represents the failed download's status
     * @param url         the download's URL
     */
    void onFileDownloadFailed(long downloadId, Exception exception, String statusTitle,
                              int status, String url);
}
