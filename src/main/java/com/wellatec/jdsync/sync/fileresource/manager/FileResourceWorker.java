/*
 * Downloads one file resource into the destination directory, or reuses an existing file of the
 * same name, and hands the result to a FileResourceWorkerListener. The constructor builds the
 * FileResourceRequest and its RequestListener. run then either reports a cancellation, reports the
 * existing file, or starts the fetch, whose outcome returns through onRequestCompleted or
 * onRequestError. A completed download is copied to disk and reopened, so each success delivers a
 * fresh FileInputStream on the stored file. The request field is shared state: it stays non-null
 * until the request reports back, and cancel uses it to decide whether to cancel the request or
 * report the cancellation itself.
 */
package com.wellatec.jdsync.sync.fileresource.manager;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.common.requestoperation.exception.CanceledException;
import com.wellatec.jdservices.requests.file.FileResourceRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.fileresource.manager.exception.FileResourceCreationException;
import com.wellatec.jdsync.sync.fileresource.manager.exception.FileResourceDownloadException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is created in {@link FileResourceManager#requestFile} and executed by the executor of
 * {@link FileResourceManager}.
 */
class FileResourceWorker implements Runnable {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /** The buffer size that is applied for copying data between two streams. */
    private static final int BUFFER_SIZE = 1024;

    /**
     * Set in the constructor and cleared when the request reports back, so null means no request
     * is outstanding.
     */
    private FileResourceRequest<InputStream> mFileResourceRequest;

    private String mMimeType;

    private String mDestinationPath;

    private FileResourceWorkerListener mCallback;

    /**
     * Written by cancel on the caller's thread and read by run and downloadFile on the executor
     * thread.
     */
    private boolean mIsCanceled = false;

    private String mRequestedId;

    FileResourceWorker(FileResourceWorkerListener fileResourceWorkerListener, String destinationPath, String mimeType, String requestedId) {
        this.mCallback = fileResourceWorkerListener;
        this.mDestinationPath = destinationPath;
        this.mMimeType = mimeType;
        this.mRequestedId = requestedId;

        // handle request result
        RequestListener<InputStream> listener = new RequestListener<InputStream>(InputStream.class) {
            @Override
            public void onRequestCompleted(InputStream responseData, RequestResponse response) {
                // The request is finished, so clearing it makes a later cancel report a
                // CanceledException directly instead of cancelling a spent request.
                mFileResourceRequest = null;
                // The response is written to the same path that run checked, so the next request
                // for this id and type is served from disk.
                String filePath = createFilePath(mRequestedId, mMimeType);
                writeInputStreamToPath(responseData, filePath);
            }

            @Override
            public void onRequestError(Exception requestException, RequestResponse response) {
                mFileResourceRequest = null;

                // NullPointer check for exception.
                if (null == requestException) {
                    String msg;
                    if (null != response) {
                        msg = "Download failed with response: " + response.getResponse().toString() + " file resource Id: " + mRequestedId;
                    }
                    else {
                        msg = "Download failed without response! File resource Id: " + mRequestedId;
                    }

                    LOG.error(msg);
                    requestException = new FileResourceDownloadException(msg);
                }

                mCallback.onDownloadFailed(requestException);
            }
        };

        // create request
        RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        mFileResourceRequest = new FileResourceRequest<InputStream>(requestConfig, listener);
    }



    public void cancel() {
        mIsCanceled = true;

        // A request object exists from construction until it reports back, so this branch covers
        // both a worker still queued, which run then reports as canceled, and a fetch in progress.
        // Once the request has reported back, the cancellation is reported here directly on the
        // caller's thread.
        if (null != mFileResourceRequest) {
            mFileResourceRequest.cancel();
        } else {
            //No JD Request exists yet, handle canceled request
            mCallback.onDownloadFailed(new CanceledException("Image request was canceled."));
        }
    }

    @Override
    public void run() {
        // we've been canceled before we even started
        if (mIsCanceled) {
            CanceledException canceledException = new CanceledException("File resource request was canceled.");
            mCallback.onDownloadFailed(canceledException);

        } else {
            String filePath = createFilePath(mRequestedId, mMimeType);

            // check if we can skip download
            boolean needsDownload = isDownloadRequired(filePath);
            if (needsDownload) {
                downloadFile();

            }  else {
                LOG.debug("FilePath {} already exist. Skip downloading for FileResourceId {}", filePath, mRequestedId);
                handleSuccess(filePath);
            }
        }
    }

    @NonNull
    private String createFilePath(String requestedId, String mimeType) {
        // Takes the part after the last slash as the extension. For example, id "abc" with
        // "image/jpeg" gives destination/abc.jpeg, while a type without a slash, such as "png", is
        // used whole because lastIndexOf returns -1.
        String fileExtension = mimeType.substring(mimeType.lastIndexOf("/") + 1);

        String filename = requestedId + "." + fileExtension;

        String filePath = mDestinationPath + File.separator + filename;
        return filePath;
    }



    private void downloadFile() {
        // Checked again because cancel may run between the check in run and this call.
        if (!mIsCanceled) {
            LOG.debug("Starting file download for resource {}", mRequestedId);
            mFileResourceRequest.fetchFileForFileResourceId(mRequestedId);

        } else {
            CanceledException canceledException = new CanceledException("File request is canceled.");
            mCallback.onDownloadFailed(canceledException);
        }
    }


    private void writeInputStreamToPath(InputStream inputStream, @NonNull final String filePath) {
        FileOutputStream fileWriter = null;
        boolean isSuccessful = false;

        LOG.debug("Writing InputStream into file {}", filePath);

        try {
            File file = new File(filePath);

            // File exist check
            if (false == file.createNewFile()) {
                FileResourceCreationException fileResourceCreationException = new FileResourceCreationException("File already exists!");
                mCallback.onDownloadFailed(fileResourceCreationException);
                return;
            }

            // A partially written file left after an IOException is deleted so that
            // isDownloadRequired does not treat it as complete.
            fileWriter = new FileOutputStream(file);

            byte[] buffer = new byte[BUFFER_SIZE];
            // copy data into file
            for (int length = inputStream.read(buffer); -1 != length; length = inputStream.read(buffer)) {
                fileWriter.write(buffer, 0, length);
            }

            // Set only after the whole stream is copied, so the IOException path leaves it false
            // and no success is reported.
            isSuccessful = true;

        } catch (IOException e) {
            LOG.error("Writing InputStream into file {} failed for file resource id {}", filePath, mRequestedId);
            new File(filePath).delete();
            mCallback.onDownloadFailed(e);

        } finally {
            // close fileWriter
            if (null != fileWriter) {
                try {
                    fileWriter.flush();
                    fileWriter.close();
                } catch (IOException e) {
                    LOG.debug("Closing Stream for file {} failed for file resource id {}", filePath, mRequestedId);
                    mCallback.onDownloadFailed(e);
                }
            }

            // close inputStream
            try {
                inputStream.close();
            } catch (IOException e) {
                LOG.debug("Closing Stream for file {} failed for file resource id {}", filePath, mRequestedId);
                mCallback.onDownloadFailed(e);
            }
        }

        // if we used the inputStream within Listener we have to deliver a new one.
        if (isSuccessful) {
            handleSuccess(filePath);
        }
    }

    private void handleSuccess(@NonNull final String filePath) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            // The stream is closed in finally as soon as the callback returns, so the listener
            // must read it within onDownloadSuccess.
            mCallback.onDownloadSuccess(fileInputStream, filePath);

        } catch (FileNotFoundException e) {
            mCallback.onDownloadFailed(e);
        } finally {
            try {
                if (null != fileInputStream) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LOG.error("Close failed!", e);
            }
        }
    }

    /**
     * Returns true if no file exists at the given path yet.
     */
    private boolean isDownloadRequired(String filePath) {
        File file = new File(filePath);

        if (file.exists()) {
            return false;
        }

        return true;
    }
}
