package com.wellatec.myjobs.jobdetail.subview.notes.adapter;

import android.graphics.Bitmap;

/**
 * Lets image loaders update a row without knowing its holder class; setImage must ignore ids the
 * row no longer shows.
 */
public interface ImageViewHolderListener {

    /**
     * Use this method to set a loading progress bar to show visible.
     */
    void setLoadingProgressBarToVisible();

    /**
     * This will set the bitmap and hide the loading progress bar.
     *
     * @param bitmap the bitmap for the image file
     * @param imageId the id which was used to request the image resource
     */
    void setImage(final Bitmap bitmap, final String imageId);
}
