/*
 * Starts a file download in two steps and then watches it until it ends. downloadFile checks the
 * parameter, stores it in mParameter and asks for a presigned URL for the object key, passing this
 * instance as the listener's callback. canDownloadFile receives that URL, builds a DownloadManager
 * request from the parameter's settings, enqueues it, reports the start and schedules a
 * FileDownloadTimerTask to poll it. The task reports back through mTimerTaskCallback, which either
 * cancels the download or resets this object. mParameter, mTimer, mTask and mFileDownloadId hold
 * the state of one download, so a second downloadFile call on the same instance overwrites them.
 */
package com.wellatec.jdservices.requests.filedownload;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.requests.common.configuration.RequestConfigurationImpl;
import com.wellatec.jdservices.requests.presignedurl.PreSignedUrlRequest;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link FileDownloadRequest} class is the entry point for downloading a file.
 * See {@link #downloadFile(FileDownloadParameter, Context)}.
 */
public class FileDownloadRequest implements PreSignedUrlRequestListenerCallback {

    private static final String LOG_TAG_SPECIFIER = " [FileDow..Request]";

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV" + LOG_TAG_SPECIFIER);
    /**
     * Appended to the file name only when a destination folder is set; FileDownloadTimerTask
     * strips everything from the last '.' to get the final name.
     */
    private static final String FILE_SUFFIX_DOWNLOADING = ".downloading";
    /**
     * Polling period in milliseconds passed to Timer.schedule.
     */
    private static final int OBSERVER_PERIOD = 500;
    /**
     * Sentinel id and status code sent to onFileDownloadFailed when nothing could be enqueued,
     * because no DownloadManager id exists yet.
     */
    private static final int INVALID_DOWNLOAD_ID = -999;
    private static final int INVALID_STATUS_CODE = 999;

    private Timer mTimer;
    private TimerTask mTask;
    private FileDownloadParameter mParameter;
    /**
     * Id returned by DownloadManager.enqueue; cancelDownload removes the download with it, and it
     * is 0 until a download has been enqueued.
     */
    private long mFileDownloadId;

    /**
     * This method downloads a file from the given {@link FileDownloadParameter#getHost()} and
     * {@link FileDownloadParameter#getObjectKey()}. Download status and file obtaining status
     * will be transfered to {@link FileDownloadParameter#getCallback()}.
     * @param parameter the parameters for downloading.
     * @param context The application context.
     * @throws IllegalArgumentException The given parameter is null
     *                                  or one of the fields has not been set or set to null.
     */
    public void downloadFile(final FileDownloadParameter parameter, @NonNull final Context context) throws IllegalArgumentException {
        // Stored before the check, so a null parameter leaves mParameter null as well as throwing.
        mParameter = parameter;
        if (mParameter == null ||
                mParameter.getCallback() == null ||
                mParameter.getOauthService() == null ||
                mParameter.getToken() == null ||
                mParameter.getHost() == null ||
                mParameter.getObjectKey() == null ||
                mParameter.getDownloadManager() == null) {
            throw new IllegalArgumentException("One or multiple of the passed argument(s) is(are) null");
        }

        // This instance is the listener's PreSignedUrlRequestListenerCallback, and canDownloadFile
        // below is that interface's entry point.
        PreSignedUrlRequestListener listener = new PreSignedUrlRequestListener(Link.class, mParameter, context, this);

        RequestConfigurationImpl configuration = new RequestConfigurationImpl(
                mParameter.getOauthService(),
                mParameter.getHost(),
                context,
                mParameter.getCredentials()
        );

        final PreSignedUrlRequest preSignedUrlRequest = new PreSignedUrlRequest<>(configuration, listener);
        LOG.debug("will fetch presigned URL for objectKey {}", parameter.getObjectKey());
        // Only the URL lookup starts here; the DownloadManager request is built in
        // downloadFileForUrl.
        preSignedUrlRequest.fetchPreSignedUrl(parameter.getObjectKey());
    }

    @Override
    public void canDownloadFile(final URL url) {
        downloadFileForUrl(url);
    }

    private void downloadFileForUrl(final URL url) {
        try {
            // URL.toURI throws URISyntaxException for URLs that are not valid URIs, which the
            // catch below reports as a failure with the sentinel values.
            final Uri uri = Uri.parse(url.toURI().toString());
            final DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setTitle(mParameter.getDownloaderTitle());
            request.setVisibleInDownloadsUi(mParameter.isDownloaderVisibleInUi());
            request.setAllowedOverMetered(mParameter.isDownloaderAllowOverMetered());

            // A value of 0 or more is used as the caller's network-type flags; any negative value,
            // such as -1, falls back to Wi-Fi only.
            if (mParameter.getDownloaderAllowedNetworkTypes() > -1) {
                request.setAllowedNetworkTypes(mParameter.getDownloaderAllowedNetworkTypes());
            } else {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }

            // Without a destination folder, DownloadManager picks the location itself, and the
            // timer task then treats its local file as already final.
            if (mParameter.getDestinationFolder() != null) {
                setDownloadFolder(request);
            }

            DownloadManager downloadManager = mParameter.getDownloadManager();
            mFileDownloadId = downloadManager.enqueue(request);
            LOG.debug("Added new download to downloadManager id {} request {}", mFileDownloadId, request);

            if (mParameter.getCallback() != null) {
                LOG.debug("Will call: FileDownloadCallback::onFileDownloadStarted with mParameters: downloadId {} DestinationFolder {} objectKey {}", mFileDownloadId, mParameter.getDestinationFolder(), mParameter.getObjectKey());
                mParameter.getCallback().onFileDownloadStarted(mFileDownloadId, mParameter.getDestinationFolder(), mParameter.getObjectKey());
            } else {
                LOG.warn("FileDownloadCallback is null!");
            }

            // The observer starts after onFileDownloadStarted, so progress and result callbacks
            // always come after the start callback.
            addDownloadObserver(downloadManager, mFileDownloadId);
        } catch (URISyntaxException e) {
            if (mParameter.getCallback() != null) {
                LOG.debug("Will call: FileDownloadCallback::onFileDownloadFailed with mParameters: {} message {} objectKey {}\n{}", INVALID_DOWNLOAD_ID, e.getMessage(), mParameter.getObjectKey(), e);
                mParameter.getCallback().onFileDownloadFailed(INVALID_DOWNLOAD_ID, e, e.getMessage(), INVALID_STATUS_CODE, mParameter.getObjectKey());
            } else {
                LOG.warn("FileDownloadCallback is null!");
            }
        }
    }

    /**
     * Cancels the running file download.
     */
    public void cancelDownload() {
        // Requires mParameter to be set, that is, after downloadFile and before reset; reset at
        // the end clears it. Cancelling mTask first sets its canceled flag, so a poll already
        // running sends no further reports.
        LOG.debug("Will cancel download with id {}", mFileDownloadId);
        if (mTask != null) {
            mTask.cancel();
        }
        LOG.debug("canceled");
        mParameter.getDownloadManager().remove(mFileDownloadId);
        LOG.info("Could not be found in downloadmanager, maybe request for object {} has been canceled!", mParameter.getObjectKey());
        final FileDownloadCallback callback = mParameter.getCallback();
        if (callback != null) {
            LOG.debug("Will call: FileDownloadCallback::onFileDownloadCanceled with parameters: download id {} objectKey {}", mFileDownloadId, mParameter.getObjectKey());
            callback.onFileDownloadCanceled(mFileDownloadId, mParameter.getObjectKey());
        } else {
            LOG.warn("FileDownloadCallback is null!");
        }
        reset();
    }

    /**
     * Delay 0 makes the first status check run at once on the Timer's own thread, so all task
     * callbacks arrive on that thread.
     */
    private void addDownloadObserver(final DownloadManager downloadManager, final long downloadId) {
        LOG.debug("Will observe download id {} objectKey {}", downloadId, mParameter.getObjectKey());
        mTask = new FileDownloadTimerTask(mParameter, downloadId, downloadManager, mTimerTaskCallback);
        // check every 500ms for current download status
        mTimer = new Timer();
        mTimer.schedule(mTask, 0, OBSERVER_PERIOD);
    }

    /**
     * Uses the part of the object key after the last '/'; for example "docs/x/a.pdf" becomes
     * "a.pdf.downloading". A leftover file with that name is deleted first, and a failed delete is
     * only logged.
     */
    private void setDownloadFolder(final DownloadManager.Request request) {
        String fileName = mParameter.getObjectKey();
        if (mParameter.getObjectKey().contains("/")) {
            fileName = mParameter.getObjectKey().substring(mParameter.getObjectKey().lastIndexOf('/') + 1);
        }
        fileName += FILE_SUFFIX_DOWNLOADING;

        final File file = new File(Environment.getExternalStoragePublicDirectory(mParameter.getDestinationFolder()), fileName);
        if (file.exists()) {
            if (!file.delete()) {
                LOG.error("Could not delete file from {}", file.getAbsolutePath());
            }
        }
        request.setDestinationInExternalPublicDir(mParameter.getDestinationFolder(), fileName);
    }

    /**
     * Cancelling and purging the Timer stops all further polls; mTask itself is left as it is.
     */
    private void reset() {
        LOG.debug("Reset parameters {}", mParameter);
        mParameter = null;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * finished and reset both lead to the same reset, while cancelDownload also removes the
     * download from DownloadManager and reports onFileDownloadCanceled.
     */
    private FileDownloadTimerTaskCallback mTimerTaskCallback = new FileDownloadTimerTaskCallback() {
        @Override
        public void cancelDownload() {
            FileDownloadRequest.this.cancelDownload();
        }

        @Override
        public void reset() {
            FileDownloadRequest.this.reset();
        }

        @Override
        public void finished() {
            FileDownloadRequest.this.reset();
        }
    };
}
