/*
 * Carries a fetched Bitmap back for one image of one job, with an optional listener for the view
 * that should show it. The four-argument constructor sets all fields; the three-argument one
 * passes null for the listener. The class extends nothing, so it is neither a BaseEvent nor a
 * NotesBaseEvent. equals and hashCode include the bitmap and the listener as well as both ids.
 */
package com.wellatec.myjobs.common.events.provider.notes;

import android.graphics.Bitmap;

import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;

/**
 * Notes Image update events. Fired when fetch is done for
 * a particular image and the ui needs to be updated.
 */
public class NotesUpdateImageEvent {
    private String mJobId;
    private String mImageId;
    /**
     * Stored as passed in, with no copy, so later changes to that Bitmap object are visible
     * through this event.
     */
    private Bitmap mBitmap;
    private ImageViewHolderListener mImageViewHolderListener;

    /**
     * Class constructor.
     *
     * @param jobId Job id.
     * @param imageId Image id.
     * @param imageViewHolderListener Image view holder listener.
     * @param bitmap Bitmap object.
     */
    public NotesUpdateImageEvent(String jobId,
                               String imageId,
                               ImageViewHolderListener imageViewHolderListener,
                               Bitmap bitmap) {

        mJobId = jobId;
        mImageId = imageId;
        mImageViewHolderListener = imageViewHolderListener;
        mBitmap = bitmap;
    }

    /**
     * Class constructor.
     *
     * @param jobId Job id.
     * @param imageId Image id.
     * @param bitmap Bitmap object.
     */
    public NotesUpdateImageEvent(String jobId,
                                 String imageId,
                                 Bitmap bitmap) {
        // Delegates with a null listener, so getImageViewHolderListener returns null for events
        // built this way and callers must check before using it.
        this(jobId, imageId, null, bitmap);
    }

    public String getJobId() {
        return mJobId;
    }

    public void setJobId(String jobId) {
        mJobId = jobId;
    }

    public String getImageId() {
        return mImageId;
    }

    public void setImageId(String imageId) {
        mImageId = imageId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public ImageViewHolderListener getImageViewHolderListener() {
        return mImageViewHolderListener;
    }

    public void setImageViewHolderListener(ImageViewHolderListener imageViewHolderListener) {
        mImageViewHolderListener = imageViewHolderListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotesUpdateImageEvent that = (NotesUpdateImageEvent) o;

        // Android's Bitmap does not override equals, so this is reference identity: two events
        // holding separate Bitmap objects with identical pixels are not equal.
        if (mBitmap != null ? !mBitmap.equals(that.mBitmap) : that.mBitmap != null)
            return false;
        if (mImageId != null ? !mImageId.equals(that.mImageId) : that.mImageId != null)
            return false;
        if (mImageViewHolderListener != null ? !mImageViewHolderListener.equals(
                that.mImageViewHolderListener) : that.mImageViewHolderListener != null)
            return false;
        if (mJobId != null ? !mJobId.equals(that.mJobId) : that.mJobId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the fetch event; jobId "a" (hash 97) with the other fields null
        // gives 97, then 3007, 93217 and 2889727.
        int result = mJobId != null ? mJobId.hashCode() : 0;
        result = 31 * result + (mImageId != null ? mImageId.hashCode() : 0);
        result = 31 * result + (mBitmap != null ? mBitmap.hashCode() : 0);
        result = 31 * result + (mImageViewHolderListener != null ? mImageViewHolderListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotesUpdateImageEvent{" +
                "sJobId='" + mJobId + '\'' +
                ", mImageId='" + mImageId + '\'' +
                ", mBitmap=" + mBitmap +
                ", mImageViewHolderListener=" + mImageViewHolderListener +
                '}';
    }
}
