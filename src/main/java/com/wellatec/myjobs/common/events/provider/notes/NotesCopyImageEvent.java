/*
 * Wraps the path of a notes image to copy. Equality and hash use only the path; a null path hashes
 * to 0 and equals only another event whose path is also null.
 */
package com.wellatec.myjobs.common.events.provider.notes;

/**
 * Event requesting a copy of the notes image at the given path.
 */
public class NotesCopyImageEvent extends NotesBaseEvent {
    private String mImagePath;

    public NotesCopyImageEvent(String pImagePath) {
        mImagePath = pImagePath;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String pImagePath) {
        mImagePath = pImagePath;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (pO == null || getClass() != pO.getClass()) return false;

        NotesCopyImageEvent that = (NotesCopyImageEvent) pO;

        if (mImagePath != null ? !mImagePath.equals(that.mImagePath) : that.mImagePath != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mImagePath != null ? mImagePath.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The output labels the field "imagePath", without the m prefix used in the other notes
        // events' output, which matters when searching logs.
        return "NotesCopyImageEvent{" +
                "imagePath='" + mImagePath + '\'' +
                '}';
    }
}
