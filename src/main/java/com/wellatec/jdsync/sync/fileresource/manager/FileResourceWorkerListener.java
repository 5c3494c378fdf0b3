/*
 * Callback through which a FileResourceWorker reports the stored file or a failure.
 */
package com.wellatec.jdsync.sync.fileresource.manager;

import java.io.InputStream;

interface FileResourceWorkerListener {

    void onDownloadSuccess(final InputStream inputStream, final String filePath);

    void onDownloadFailed(final Exception exception);

}
