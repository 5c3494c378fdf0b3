/*
 * Callback pair receiving either the downloaded object with its file path, or the failure.
 */
package com.wellatec.jdsync.sync.fileresource.manager.callback;

public interface FileResourceDownloadListener<T> {

    void onDownloadSuccess(T object, String filePath);

    void onDownloadFailed(Exception requestException);

}
