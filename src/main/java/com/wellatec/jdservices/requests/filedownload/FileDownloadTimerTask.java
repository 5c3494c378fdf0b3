/*
 * Polls DownloadManager for one download id on each timer tick and turns its row into callbacks. A
 * failure is reported once, progress only when the fraction rises, and on success the
 * ".downloading" file is renamed to its final name before the result is reported. After a failure
 * or a success the task calls reset or finished, and when the row is gone it calls cancelDownload;
 * in FileDownloadRequest each of these stops the timer. mCanceled, set by cancel(), suppresses the
 * failure, progress and success reports of a tick that is already running.
 */
package com.wellatec.jdservices.requests.filedownload;

import android.app.DownloadManager;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.io.File;
import java.net.URI;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link FileDownloadTimerTask} class is implemented as a {@link java.util.TimerTask} and
 * will be scheduled as soon as a download request has been passed through {@link FileDownloadRequest#downloadFile(FileDownloadParameter, android.content.Context)}.
 * It's task is to hold the connection to the {@link android.app.DownloadManager} in order
 * to request download status information and further which pass status information through
 * {@link FileDownloadParameter#getCallback()};
 *
 * @see FileDownloadRequest
 */
class FileDownloadTimerTask extends TimerTask {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private final FileDownloadParameter mParameter;
    private final long mDownloadId;
    private final DownloadManager mDownloadManager;
    private FileDownloadTimerTaskCallback mTimerTaskCallback;

    private boolean mCanceled = false;
    /**
     * Starts at -1 so the first reading, even 0, is reported once (0 > -1); after that a tick only
     * reports a larger value, so 0.25 seen twice produces one report.
     */
    private float mDownloadProgress = -1;

    FileDownloadTimerTask(final FileDownloadParameter parameter, final long downloadId,
                          final DownloadManager downloadManager,
                          @NonNull final FileDownloadTimerTaskCallback callback) {
        mParameter = parameter;
        mDownloadId = downloadId;
        mDownloadManager = downloadManager;
        mTimerTaskCallback = callback;
    }

    @Override
    public void run() {
        // Prefix used in log lines and as the message of each reported failure.
        String tag = "Download with id " + mDownloadId + " and objectKey " + mParameter.getObjectKey() + " ";

        Cursor cursor = null;
        try {
            final DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(mDownloadId);
            cursor = mDownloadManager.query(query);
            // An empty cursor means DownloadManager has no row for this id, for example after
            // removal, and the cancel path then reports a cancellation.
            if (!cursor.moveToFirst()) {
                LOG.error("No download wit id {} found, will cancel it!", mDownloadId);
                mTimerTaskCallback.cancelDownload();
                return;
            }

            final int bytesDownloaded = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            final int bytesTotal = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            final int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            final String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            final String requestUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));

            String downloadingPath = "";
            String downloadPath = "";
            File downloadingFile = null;
            File downloadFile = null;
            // While localUri is null, both paths stay "" and both File objects stay null.
            if (localUri != null) {
                final URI downloadUri = URI.create(localUri);
                downloadingFile = new File(downloadUri);

                downloadingPath = downloadingFile.getAbsolutePath();
                // Only a download into a destination folder carries the ".downloading" suffix,
                // which is removed from the last '.' onward to get the final path; any other file
                // is already at its final path.
                downloadPath = downloadingPath;
                if (mParameter.getDestinationFolder() != null) {
                    // For example ".../Download/a.pdf.downloading" becomes ".../Download/a.pdf".
                    downloadPath = downloadingPath.substring(0,downloadingPath.lastIndexOf('.'));
                }
                downloadFile = new File(downloadPath);
                downloadPath = downloadFile.getAbsolutePath();
            }
            LOG.debug("RequestUri {} bytesTotal {} bytesDownloaded {} downloadStatus {} downloadPath {}", requestUri, bytesTotal, bytesDownloaded, downloadStatus, downloadPath);

            // Failure is checked before progress, so a failed row never produces a progress
            // report.
            if (DownloadManager.STATUS_FAILED == downloadStatus &&
                    !mCanceled) {
                downloadFailed(cursor, tag, downloadStatus, requestUri);
                return;
            }

            // The fraction stays 0 unless both counts are positive, which covers an unknown total;
            // 512 of 2048 bytes gives 0.25.
            float progress = 0F;
            if (bytesDownloaded > 0 && bytesTotal > 0) {
                progress = ((float) bytesDownloaded / bytesTotal);
            }
            LOG.debug("RequestUri {} progress {}", requestUri, progress);
            if (progress > mDownloadProgress &&
                    !mCanceled) {
                downloadProgress(progress, bytesDownloaded, bytesTotal, downloadPath);
            }

            // Success is checked after progress, so the last progress report, normally 1.0, comes
            // before the success report.
            if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus &&
                    !mCanceled) {
                downloadSuccessful(downloadFile, downloadingFile, tag, downloadStatus, downloadPath, downloadingPath, requestUri);
                return;
            }
            LOG.debug("RequestUri {}", downloadStatus);
        } catch (Exception ex) {
            LOG.error(ex.toString());
        } finally {
            // Runs on every path, including the early returns after a cancel, failure or success.
            if (cursor != null) {
                cursor.close();
                LOG.debug("cursor closed");
            }
        }
    }

    @Override
    public boolean cancel() {
        mCanceled = true;
        return super.cancel();
    }

    /**
     * Called only for a successful row, so it relies on localUri having been present and both File
     * objects being non-null.
     */
    private void downloadSuccessful(File downloadFile, File downloadingFile, String tag, int downloadStatus, String downloadPath, String downloadingPath, String requestUri) {
        // Without the ".downloading" suffix the downloaded file is already the final file.
        final boolean isAtFinalPath = downloadFile.equals(downloadingFile);
        // An existing file at the final path is deleted before the rename, unless it is the
        // downloaded file itself. If no such file exists, the steps below run directly.
        if (!isAtFinalPath && downloadFile.exists()) {
            LOG.debug("RequestUri {} downloadFile {} downloadfile exists", requestUri, downloadFile);
            if (!downloadFile.delete()) {
                final String reason = "could not delete before downloaded file from path=" + downloadFile.getAbsolutePath();
                LOG.error(tag + " failed, status {} reason {} requestUri {}", downloadStatus, reason, requestUri);
                mParameter.getCallback().onFileDownloadFailed(mDownloadId, new RuntimeException(tag),
                        tag, downloadStatus, mParameter.getObjectKey());
            } else {
                LOG.debug("RequestUri {} downloadFile {} deleted successfully the old file.", requestUri, downloadFile);
            }
        } else {
            LOG.debug("RequestUri {} downloadFile {} downloadfile does not exist before.", requestUri, downloadFile);
        }

        // renameTo is tried only when the temporary file exists and its path differs from the
        // final one.
        if (downloadingFile.exists() && !isAtFinalPath &&
                !downloadingFile.renameTo(downloadFile)) {
            final String reason = "could not rename downloading file from path=" + downloadingFile.getAbsolutePath() + " into to path=" + downloadFile.getAbsolutePath();
            LOG.error(tag + " failed, status {} reason {} requestUri {}", downloadStatus, reason, requestUri);
            mParameter.getCallback().onFileDownloadFailed(mDownloadId, new RuntimeException(tag),
                    tag, downloadStatus, mParameter.getObjectKey());
        } else {
            LOG.debug("RequestUri {} downloadFile {} renamed successfully", requestUri, downloadFile);
        }

        // Success is decided only by the final file being present and the temporary file being
        // gone (or being the final file), so one call may report both failure and success.
        if (downloadFile.exists() &&
                (isAtFinalPath || !downloadingFile.exists())) {
            LOG.info("Downloaded successfully downloadId {} objectKey {} path {} requestUri{}", mDownloadId, mParameter.getObjectKey(), downloadPath, requestUri);
            mParameter.getCallback().onFileDownload(mDownloadId, downloadStatus, downloadPath, mParameter.getObjectKey());
        } else {
            final String reason = "could not move downloaded file from " + downloadingPath + " to " + downloadPath;
            LOG.error(tag + " failed, status {} reason {} requestUri {}", downloadStatus, reason, requestUri);
            mParameter.getCallback().onFileDownloadFailed(mDownloadId, new RuntimeException(tag),
                    tag, downloadStatus, mParameter.getObjectKey());
        }

        LOG.debug("RequestUri {} will reset download", requestUri);
        // Reports that the work is done; FileDownloadRequest then resets itself and cancels the
        // timer, so no further polls run.
        mTimerTaskCallback.finished();
    }

    /**
     * COLUMN_REASON is read as a string only for the log; the callback gets the tag as its message
     * and the DownloadManager status as its status code.
     */
    private void downloadFailed(Cursor cursor, String tag, int status, String requestUri) {
        final String reason = cursor.getString(cursor
                .getColumnIndex(DownloadManager.COLUMN_REASON));
        LOG.error(tag + " failed, status {}  reason {} requestUri {}", status, reason, requestUri);
        mParameter.getCallback().onFileDownloadFailed(mDownloadId, new RuntimeException(tag),
                tag, status, mParameter.getObjectKey());
        // Stops polling, so each failed download is reported only once.
        mTimerTaskCallback.reset();
    }

    private void downloadProgress(float progress, int bytesDownloaded, int bytesTotal, String downloadPath) {
        // Stored before the callback so that later ticks report only larger fractions.
        mDownloadProgress = progress;
        LOG.debug("New download progress {} for {} objectKey {} ", mDownloadProgress, mDownloadId, mParameter.getObjectKey());
        mParameter.getCallback().onFileDownloadReceiveProgressUpdate(mDownloadId, mDownloadProgress, bytesDownloaded, bytesTotal, downloadPath, mParameter.getObjectKey());
    }
}
