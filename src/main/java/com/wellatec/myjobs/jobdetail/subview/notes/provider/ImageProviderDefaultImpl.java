/*
 * Loads note images for one job through the sync library's image manager and reports each result
 * to a provider listener. initialize must run first, because fetchImage uses the job id, the job
 * helper and the image directory that it sets. Each fetchImage finds the note file resource whose
 * ident equals the image name and requests its bitmap with shared decode options. Success becomes
 * onUpdateImage and failure becomes onError with a localized message. The variant with a view
 * holder delivers both callbacks on the main thread; the other calls the listener straight from
 * the download callback.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.sync.fileresource.manager.ImageManagerDefaultImpl;
import com.wellatec.jdsync.sync.fileresource.manager.callback.FileResourceDownloadListener;
import com.wellatec.jdsync.sync.fileresource.manager.exception.FileResourceCreationException;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderDownloadException;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.util.PathUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageProviderDefaultImpl extends ImageProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Decodes at a quarter of the width and height, so about a sixteenth of the pixels; a
     * 4000x3000 photo becomes 1000x750.
     */
    private static final int IN_SAMPLE_SIZE = 4;
    private static final BitmapFactory.Options OPTIONS;

    static {
        OPTIONS = new BitmapFactory.Options();
        OPTIONS.inJustDecodeBounds = true;
        OPTIONS.inSampleSize = IN_SAMPLE_SIZE;
        // The flag ends false, so decoding with these options returns pixel data, not only the
        // bounds. The options object is static and is shared by every image manager this class
        // creates.
        OPTIONS.inJustDecodeBounds = false;
    }

    public ImageProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public void initialize(String jobId, Context context) throws ImageProviderInitializeException {
        super.initialize(jobId, context);

        // Reached only when super.initialize did not throw, and it uses the context that call
        // stored. On a repeat initialize the parent returns early, but the path is still
        // recomputed here.
        mImagePath = PathUtil.getPathToImageDirectory(mContext);

        LOG.trace("ImageProviderDefaultImpl was initialized");

    }

    @Override
    public void unInitialize() {
        super.unInitialize();
    }

    /**
     * Fetch an Image from the jdsyncLibrary
     *
     * @param imageId The imageId which should be loaded
     * @param imageName The imageName which should be loaded
     * @param imageViewWidth The width of the imageView
     * @param imageViewHeight The height of the imageView
     * @param imageViewHolderListener The imageViewHolder for the given imageView
     * @param jobDetailSubViewNotesProviderListener The listener
     */
    @Override
    public void fetchImage(final String imageId,
            final String imageName, int imageViewWidth, int imageViewHeight,
            final ImageViewHolderListener imageViewHolderListener,
            final JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener) {

        String logMessage =
                "fetchImage() was called for the image: " + imageName + " from the job with the id: " + mJobId;
        LOG.trace(logMessage);

        // Loaded before the request so that the failure callback can put the job's ident into its
        // error message.
        final Job job = mAddJobHelper.loadJobById(mJobId);
        
        // Request the image
        ImageManagerDefaultImpl imageManager = new ImageManagerDefaultImpl(
                mContext, mImagePath, OPTIONS);

        // Null when the job is missing, in which case onError has already been sent to the
        // listener, or when no note holds a file with this ident.
        final FileResource fileResourceForNote = getFileResourceForNote(
                imageName, jobDetailSubViewNotesProviderListener);
        
        if (fileResourceForNote == null) {
            // Can't create a fileResource for the selected fetching
            // Image, abort
            String errorMessage =
                    "The file Resource for the Note with the ImageName: " + imageName +
                            " in the job with the id: " + mJobId + " was null";
            LOG.error(errorMessage);
            // Unchecked, since fetchImage declares no throws; it goes back to whoever called
            // fetchImage, such as the manager's EventBus subscriber.
            throw new FileResourceCreationException(errorMessage);
        }
        // Request the Image
        imageManager.requestImage(
                fileResourceForNote.getIdent(),
                fileResourceForNote.getMimeType(), new FileResourceDownloadListener<Bitmap>() {

                    @Override
                    public void onDownloadSuccess(final Bitmap bitmap, final String imagePath) {
                        LOG.trace("Download was successful for the image with the name: " + imageName);
                        // post result to UI
                        final Handler mainHandler = new Handler(Looper.getMainLooper());
                        // The worker thread only posts to a Handler on the main looper, so
                        // onUpdateImage runs on the UI thread whatever thread the download
                        // callback came in on.
                        Thread bgThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // mJobId is held as a long and is passed to the listener
                                        // as a string through String.valueOf.
                                        jobDetailSubViewNotesProviderListener.onUpdateImage(
                                                String.valueOf(mJobId), imageId,
                                                imageViewHolderListener, bitmap);

                                        LOG.trace("onUpdateImage() was called in the main Thread for the image: " + imageName + " in the job with the id: " + mJobId);
                                    }
                                });
                            }
                        });
                        // To activate the thread
                        bgThread.start();
                        
                    }

                    @Override
                    public void onDownloadFailed(final Exception exception) {
                        final Handler mainHandler = new Handler(Looper.getMainLooper());
                        Thread bgThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Formatted from a string resource with two arguments: the
                                        // requested image name and the ident of the job loaded
                                        // before the request.
                                        String errorMessage = String.format(
                                                mContext
                                                        .getString(R.string.jdm_notes_download_fail_error_message),
                                                imageName, job.getIdent());
                                        ImageProviderDownloadException
                                                imageProviderDownloadException =
                                                new ImageProviderDownloadException(
                                                        errorMessage, exception);
                                        LOG.error(errorMessage, imageProviderDownloadException);

                                        jobDetailSubViewNotesProviderListener.onError(
                                                imageProviderDownloadException);

                                    }
                                });
                            }
                        });
                        // To activate the thread
                        bgThread.start();
                    }
                });
    }

    /**
     * Fetch an image from the jdsyncLibrary without an imageViewHolder
     *
     * @param imageId An given imageId
     * @param imageName The imageName
     * @param imageViewWidth The width of the imageView
     * @param imageViewHeight The height of the imageView
     * @param jobDetailSubViewNotesProviderListener The listener
     */
    @Override
    public void fetchImage(final String imageId,
            final String imageName, int imageViewWidth, int imageViewHeight,
            final JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener) {

        String logMessage = "fetchImage() was called";
        LOG.trace(logMessage);

        // Request the image
        ImageManagerDefaultImpl imageManager = new ImageManagerDefaultImpl(
                mContext, mImagePath, OPTIONS);

        final FileResource fileResourceForNote = getFileResourceForNote(
                imageName, jobDetailSubViewNotesProviderListener);
        // Unlike the view-holder variant, this message names the image id, not the image name.
        if (fileResourceForNote == null) {
            throw new FileResourceCreationException(
                    "Can't create fileResource for image with id: " + imageId);
        }
        // Request the Image
        imageManager.requestImage(
                fileResourceForNote.getIdent(),
                fileResourceForNote.getMimeType(), new FileResourceDownloadListener<Bitmap>() {

                    @Override
                    public void onDownloadSuccess(Bitmap bitmap, String imagePath) {

                        LOG.trace("Download was successful for the image with the name: " + imageName);

                        // There is no view holder in this variant, so null is passed. The call
                        // runs on the thread that delivers onDownloadSuccess, with no hop to the
                        // main thread.
                        jobDetailSubViewNotesProviderListener.onUpdateImage(String.valueOf(mJobId),
                                imageId, null, bitmap);
                    }

                    @Override
                    public void onDownloadFailed(Exception exception) {

                        // This variant loads the job only on failure, to put its ident into the
                        // message.
                        final Job job = mAddJobHelper.loadJobById(mJobId);
                        String errorMessage = String.format(
                                mContext
                                        .getString(R.string.jdm_notes_download_fail_error_message),
                                imageName, job.getIdent());
                        LOG.error(errorMessage);

                        ImageProviderDownloadException
                                imageProviderDownloadException =
                                new ImageProviderDownloadException(errorMessage, exception);

                        jobDetailSubViewNotesProviderListener.onError(imageProviderDownloadException);
                    }
                });
    }

    /**
     * Get the fileResource for a given note
     *
     * @param imageName The name of the fetching Image
     * @param jobDetailSubViewNotesProviderListener JobDetailSubViewNotesProviderListener
     * @return Returns a fileResource for a given note
     */
    public FileResource getFileResourceForNote(String imageName,
            JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener) {
        LOG.trace("getFileResourceForNote() was called.");

        Job job = mAddJobHelper.loadJobById(mJobId);
        FileResource fileResource = null;
        // A missing job is reported to the listener as JdSyncJobNotFoundException and null is
        // returned, so both fetchImage callers also throw right after.
        if (job != null) {

            List<JobNote> jobNotes = mAddJobHelper.loadNotesListForJob(job);
            for (JobNote jobNote : jobNotes) {
                List<FileResource> fileResources = jobNote.getFileResourceList();
                for (FileResource localFileResource : fileResources) {
                    // There is no break, so if files in several notes share the ident, the last
                    // one visited wins. For example, matches in the first and third notes return
                    // the third. With no match the result stays null.
                    if (localFileResource.getIdent().equals(imageName)) {
                        fileResource = localFileResource;
                    }
                }
            }
        } else {
            jobDetailSubViewNotesProviderListener.onError(new JdSyncJobNotFoundException(
                    "Job was not found in Database!"));
        }
        return fileResource;
    }
}
