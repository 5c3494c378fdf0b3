/*
 * Decodes one image file off the main thread into a bitmap at a requested width and height. The
 * bitmap is then handed, on the main thread, to the notes provider listener along with the job id,
 * the image id and an optional view holder listener. After each completed run, whether or not a
 * bitmap was produced, the task reports its image id to an optional finish listener, so whoever
 * tracks running tasks by id can drop this one. The finish listener is attached through the setter
 * after construction.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.wellatec.myjobs.common.exceptions.runtime.PreconditionFailedNotNullException;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProviderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.ImageUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // String id is the key for the Tasks in the HashMap of the Adapter
    private LoadImageAsyncTaskListener mLoadImageAsyncTaskListener;

    //Used in the Adapter Context
    private ImageViewHolderListener mImageViewHolderListener;

    /**
     * Set by both constructors and called in onPostExecute only when decoding produced a bitmap.
     */
    private JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> mJobDetailSubViewNotesProviderListener;
    private String mImagePath;
    private String mImageId;
    /**
     * Target dimensions passed together with mImagePath to ImageUtil.decodeSampledBitmapFromFile.
     */
    private int mWidth;
    private int mHeight;

    // Used in the DetailFragment Context
    private String mJobId;

    public LoadImageAsyncTask(String item, String key, String imagePath,int width, int height,ImageViewHolderListener imageViewHolderListener, JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderNotesListener) {
        this.mJobId = item;
        this.mImageId = key;
        this.mImagePath = imagePath;
        this.mWidth = width;
        this.mHeight = height;
        this.mImageViewHolderListener = imageViewHolderListener;
        mJobDetailSubViewNotesProviderListener = jobDetailSubViewNotesProviderNotesListener;
    }

    /**
     * Variant without a view holder listener: mImageViewHolderListener stays null, and
     * onUpdateImage receives null for it.
     */
    public LoadImageAsyncTask(String item, String key, String imagePath,int width, int height, JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderNotesListener) {
        this.mJobId = item;
        this.mImageId = key;
        this.mImagePath = imagePath;
        this.mWidth = width;
        this.mHeight = height;
        mJobDetailSubViewNotesProviderListener = jobDetailSubViewNotesProviderNotesListener;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        LOG.trace("doInBackground() was called");
        // The execute arguments are ignored, because path and size come from the constructor; a
        // null result is handled in onPostExecute.
        Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(mImagePath, mWidth, mHeight);

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        LOG.trace("onPostExecute() was called");
        // AsyncTask runs this on the main thread after doInBackground returns.
        if (bitmap != null) {
            mJobDetailSubViewNotesProviderListener.onUpdateImage(mJobId, mImageId, mImageViewHolderListener, bitmap);
            removeElementsFromHashMap();

        } else {
            // Removal happens here as well, so a failed load does not leave the task registered.
            removeElementsFromHashMap();
            // A missing bitmap is logged as an error instead of crashing the main thread.
            LOG.error("Bitmap was not found.", new PreconditionFailedNotNullException("Bitmap was not found."));
        }
    }

    /**
     * Sends mImageId, the key under which the task is tracked, to the finish listener; nothing
     * happens if no listener was set.
     */
    private void removeElementsFromHashMap() {

        if (mLoadImageAsyncTaskListener != null) {
            mLoadImageAsyncTaskListener.onTaskFinished(mImageId);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after a cancel, so a cancelled task never
     * reports onTaskFinished.
     */
    @Override
    protected void onCancelled() {
        LOG.trace("onCancelled() was called");
        super.onCancelled();
    }

    /**
     * Only a listener set before the task completes receives onTaskFinished.
     */
    public void setLoadImageAsyncTaskListener(LoadImageAsyncTaskListener loadImageAsyncTaskListener){
        LOG.trace("setLoadImageAsyncTaskListener() was called");
        this.mLoadImageAsyncTaskListener = loadImageAsyncTaskListener;
    }
}
