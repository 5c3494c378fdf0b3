/*
 * Bundles what a notes image fetch needs: the job and image ids, the image name, the target view
 * width and height, and the listener to notify once the fetch is done. The constructor sets all
 * six values and each can be replaced by its setter. equals and hashCode cover all six fields, so
 * two requests for the same image that differ only in size or listener are distinct events.
 */
package com.wellatec.myjobs.common.events.provider.notes;

import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;

/**
 * Notes Image fetch events.
 */
public class NotesFetchImageEvent extends NotesBaseEvent {
    private String mJobId;
    private String mImageId;
    private String mImageName;
    /**
     * Width and height are stored as given with no range check, so zero or negative values pass
     * through unchanged.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Takes part in equality and hashing through its own equals and hashCode, so otherwise
     * identical requests from different listeners may not match.
     */
    private ImageViewHolderListener mImageViewHolderListener;

    /**
     * Class constructor.
     *
     * @param jobId Job id.
     * @param imageId Image id.
     * @param imageName Image name.
     * @param width width of the image view
     * @param height height of the image view
     * @param imageViewHolderListener image view holder listener to notify ui when image fetch done
     */
    public NotesFetchImageEvent(String jobId,
                                String imageId,
                                String imageName,
        int width,
        int height,
                                ImageViewHolderListener imageViewHolderListener) {

        mJobId = jobId;
        mImageId = imageId;
        mImageName = imageName;
        mWidth = width;
        mHeight = height;
        mImageViewHolderListener = imageViewHolderListener;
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

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Any setter called after the event is placed in a HashSet or used as a HashMap key changes
     * its hash and leaves it unreachable there.
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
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

        NotesFetchImageEvent that = (NotesFetchImageEvent) o;

        // The int size fields are compared first because they are cheap checks that can reject a
        // mismatch before any string comparison.
        if (mHeight != that.mHeight) return false;
        if (mWidth != that.mWidth) return false;
        if (mImageId != null ? !mImageId.equals(that.mImageId) : that.mImageId != null)
            return false;
        if (mImageName != null ? !mImageName.equals(that.mImageName) :
                that.mImageName != null) return false;
        // Each object field uses the same null-safe pattern: both null counts as a match, one null
        // fails, otherwise the field's own equals decides.
        if (mImageViewHolderListener != null ? !mImageViewHolderListener.equals(
                that.mImageViewHolderListener) : that.mImageViewHolderListener != null)
            return false;
        if (mJobId != null ? !mJobId.equals(that.mJobId) : that.mJobId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; with null strings and
        // listener, width 100 and height 50 the steps give 0, 0, 0, 100, 3150, then 97650. Large
        // values wrap silently in int arithmetic, which is harmless for a hash.
        int result = mJobId != null ? mJobId.hashCode() : 0;
        result = 31 * result + (mImageId != null ? mImageId.hashCode() : 0);
        result = 31 * result + (mImageName != null ? mImageName.hashCode() : 0);
        result = 31 * result + mWidth;
        result = 31 * result + mHeight;
        result = 31 * result +
                (mImageViewHolderListener != null ? mImageViewHolderListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotesFetchImageEvent{" +
                "sJobId='" + mJobId + '\'' +
                ", mImageId='" + mImageId + '\'' +
                ", mImageName='" + mImageName + '\'' +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mImageViewHolderListener=" + mImageViewHolderListener +
                '}';
    }
}
