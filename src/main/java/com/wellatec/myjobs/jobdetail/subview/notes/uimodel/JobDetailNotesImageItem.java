/*
 * Notes entry for one attached image, adding the image's name and an image id to the shared
 * caption fields. NotesConversionUtil creates one of these per file resource of a note and puts
 * the resource ident into the name. It reads that name back when it turns an item into a new
 * note's file resource.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.uimodel;

public class JobDetailNotesImageItem extends JobDetailNotesBaseItem {
    private String mImageName;
    private String mImageId;

    public JobDetailNotesImageItem(String itemId,
                                   String leftBottomText,
                                   String firstRightBottomText,
                                   String secondRightBottomText,
                                   boolean isMyNote,
                                   String imageFileName,
                                   String imageId) {
        super(itemId, leftBottomText, firstRightBottomText, secondRightBottomText, isMyNote);
        mImageName = imageFileName;
        mImageId = imageId;
    }

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public String getImageId() {
        return mImageId;
    }

    public void setImageId(String imageId) {
        mImageId = imageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class checks the shared fields first and also rejects other classes, so the
        // cast below cannot fail.
        if (!super.equals(o)) return false;

        JobDetailNotesImageItem that = (JobDetailNotesImageItem) o;

        if (mImageName != null ? !mImageName.equals(that.mImageName) : that.mImageName != null) {
            return false;
        }
        return mImageId != null ? mImageId.equals(that.mImageId) : that.mImageId == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Extends the base hash with both image fields, so equal items still hash alike.
        result = 31 * result + (mImageName != null ? mImageName.hashCode() : 0);
        result = 31 * result + (mImageId != null ? mImageId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailNotesImageItem{" +
                "mImageName='" + mImageName + '\'' +
                ", mImageId='" + mImageId + '\'' +
                '}';
    }
}
