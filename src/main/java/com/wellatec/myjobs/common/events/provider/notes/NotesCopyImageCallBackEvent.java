/*
 * Holds the name of a notes image as the payload of a callback event. Equality and hashing depend
 * only on that name, and null is accepted on both sides without throwing.
 */
package com.wellatec.myjobs.common.events.provider.notes;

/**
 * Callback event carrying the name of a copied notes image.
 */
public class NotesCopyImageCallBackEvent extends NotesBaseEvent {
    private String mImageName;

    public NotesCopyImageCallBackEvent(String pImageName) {
        mImageName = pImageName;
    }

    public String getImageName() {
        return mImageName;
    }

    public void setImageName(String pImageName) {
        mImageName = pImageName;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // Requiring the exact same runtime class keeps equals symmetric if a subclass is ever
        // compared with this type.
        if (pO == null || getClass() != pO.getClass()) return false;

        NotesCopyImageCallBackEvent that = (NotesCopyImageCallBackEvent) pO;

        if (mImageName != null ? !mImageName.equals(that.mImageName) : that.mImageName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, matching equals, where two null names count as equal.
        return mImageName != null ? mImageName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotesCopyImageCallBackEvent{" +
                "mImageName='" + mImageName + '\'' +
                '}';
    }
}
