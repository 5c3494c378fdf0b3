/*
 * Starts background downloads of file resources into one directory and tracks each running worker
 * by its resource id so it can be cancelled. requestFile wraps the caller's callback in a
 * FileResourceWorkerListener that drops the id from the shared map before forwarding. It then
 * registers the worker and submits it to a cached thread pool. cancel and cancelAll look workers
 * up in that map, where an entry lives from requestFile until the worker reports success or
 * failure, or until it is cancelled.
 */
package com.wellatec.jdsync.sync.fileresource.manager;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.fileresource.manager.callback.FileResourceDownloadListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileResourceManager {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");


    private String mDestinationPath;
    /**
     * A cached pool runs each submitted worker on an idle or new thread, so concurrent requests do
     * not wait behind one another.
     */
    private ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * Synchronized because workers remove their entries from pool threads while callers put, get
     * and remove from their own. It is keyed by resource id, so a second request for the same id
     * replaces the first worker's entry, and whichever worker finishes first removes it.
     */
    private Map<String, FileResourceWorker> mRunningTaskMap = Collections.synchronizedMap(new HashMap<String, FileResourceWorker>());


    public FileResourceManager(String destinationPath) {
        this.mDestinationPath = destinationPath;

        // create directory
        createDirectoryIfNeeded(destinationPath);
    }

    private void createDirectoryIfNeeded(final String destinationPath) {
        File directory = new File(destinationPath);

        if (directory.exists()) {
            return;
        }

        directory.mkdirs();
    }


    //-- FILE REQUESTING -------------------------------------------------------------------------

    public void requestFile(@NonNull final String requestedId, @NonNull String mimeType, @NonNull final FileResourceDownloadListener<InputStream> callback) {

        FileResourceWorkerListener listener = new FileResourceWorkerListener() {
            @Override
            public void onDownloadSuccess(InputStream responseData, String filePath) {
                mRunningTaskMap.remove(requestedId);
                callback.onDownloadSuccess(responseData, filePath);
            }

            @Override
            public void onDownloadFailed(Exception exception) {
                mRunningTaskMap.remove(requestedId);
                callback.onDownloadFailed(exception);
            }
        };

        LOG.debug("Request file {} of type {}", requestedId, mimeType);
        FileResourceWorker fileResourceWorker = new FileResourceWorker(listener, mDestinationPath, mimeType, requestedId);
        // The worker is registered before it is submitted so that cancel can find it even before
        // its run starts.
        mRunningTaskMap.put(requestedId, fileResourceWorker);
        mExecutor.submit(fileResourceWorker);
    }

    public void cancel(String fileResourceId) {
        FileResourceWorker runnable = mRunningTaskMap.get(fileResourceId);
        if (runnable != null) {
            runnable.cancel();
        }
        // Worker.cancel may already have removed the entry through the wrapping listener, in which
        // case this remove does nothing.
        mRunningTaskMap.remove(fileResourceId);
    }

    public void cancelAll() {
        // The workers are copied under the map's lock and canceled outside it, because a finishing
        // worker removes its entry, from its own thread or from within cancel on this thread.
        List<FileResourceWorker> workers;
        synchronized (mRunningTaskMap) {
            workers = new ArrayList<>(mRunningTaskMap.values());
        }
        for (FileResourceWorker worker : workers) {
            worker.cancel();
        }

        mRunningTaskMap.clear();
    }
}
