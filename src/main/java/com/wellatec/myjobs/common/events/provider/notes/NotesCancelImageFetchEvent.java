/*
 * Carries the id of one notes image whose fetch should be cancelled. Equality and hashing use only
 * that id: two events match when their ids are equal or both null, and a null id hashes to 0,
 * which keeps hashCode consistent with equals.
 */
package com.wellatec.myjobs.common.events.provider.notes;

/**
 * Notes image fetch cancellation event.
 */
public class NotesCancelImageFetchEvent extends NotesBaseEvent {

    /**
     * Settable after construction; changing it while the event sits in a hash-based collection
     * changes its hash and strands it there.
     */
    private String mImageId;

    /**
     * Class constructor.
     *
     * @param imageId imageId.
     */
    public NotesCancelImageFetchEvent(String imageId) {
        mImageId = imageId;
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
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this type, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        NotesCancelImageFetchEvent that = (NotesCancelImageFetchEvent) o;

        if (mImageId != null ? !mImageId.equals(that.mImageId) : that.mImageId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mImageId != null ? mImageId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotesCancelImageFetchEvent{" +
                "mImageId='" + mImageId + '\'' +
                '}';
    }
}
