package com.wellatec.myjobs.jobdetail.subview.notes.adapter.task;

import android.os.AsyncTask;

import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProviderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.ImageUtil;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AsyncTask used by the Notes SubView to copy selected GalleryImages to the NotesSubView.
 */

public class CopyImageAsyncTask extends AsyncTask<String, Void, String> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Gallery image
    private File mSourceFile;

    // NotesSubView image
    private File mDestFile;

    private JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> mJobDetailSubViewNotesProviderListener;

    private String mImageName;

    /**
     * The listener must be non-null; onPostExecute calls it without a check.
     */
    public CopyImageAsyncTask(File sourceFile, File destFile, JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener, String imageName) {
        mImageName = imageName;
        mSourceFile = sourceFile;
        mDestFile = destFile;
        mJobDetailSubViewNotesProviderListener = jobDetailSubViewNotesProviderListener;

    }

    @Override
    protected String doInBackground(String... params) {
        LOG.trace("doInBackground() was called");
        // A failed copy is logged and null is returned, so onPostExecute does not report success.
        try {
            ImageUtil.copyFile(mSourceFile, mDestFile);
        } catch (IOException e) {
            LOG.error("copy failed");
            return null;
        }
        // Never null when mDestFile is non-null, so after a successful copy the else branch in
        // onPostExecute is reached only if getName() returns null.
        return mDestFile.getName();
    }

    @Override
    protected void onPostExecute(String result) {
        LOG.trace("onPostExecute() was called");
        if( result != null) {
            // Reports the caller-supplied image name, not the destination file name returned by
            // doInBackground.
            mJobDetailSubViewNotesProviderListener.onCopyImageFromGallery(mImageName);
        } else {
            LOG.error("No image Name found.");
        }

    }

}
