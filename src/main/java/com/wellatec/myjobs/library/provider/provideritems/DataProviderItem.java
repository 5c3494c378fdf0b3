/*
 * The common base of the filter-list entries: a selection flag, an id that the providers match
 * selections against, and a generated id. Subclasses add a name, exposed through getName, and
 * chain their equals and hashCode onto these.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public abstract class DataProviderItem {

    private boolean mSelected = false;
    private long mId;
    private long mGeneratedId;

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getGeneratedId() {
        return mGeneratedId;
    }

    public void setGeneratedId(long generateId) {
        this.mGeneratedId = generateId;
    }

    /**
     * Equality needs the exact same class and equal selection flag, id and generated id, so
     * marking an item selected changes its equality and hash code; an item should not be changed
     * while it serves as a key in a hash-based collection.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataProviderItem that = (DataProviderItem) o;

        if (mSelected != that.mSelected) return false;
        if (mId != that.mId) return false;
        return mGeneratedId == that.mGeneratedId;

    }

    @Override
    public int hashCode() {
        int result = (mSelected ? 1 : 0);
        // Each long is folded into an int by XOR-ing its upper and lower halves, e.g. an id of
        // 2^32 + 1 yields 0 XOR 1 ... (int)(4294967297 ^ 1) = 1.
        result = 31 * result + (int) (mId ^ (mId >>> 32));
        result = 31 * result + (int) (mGeneratedId ^ (mGeneratedId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderItem{" +
                "mSelected=" + mSelected +
                ", mId=" + mId +
                ", mGeneratedId=" + mGeneratedId +
                '}';
    }

    /**
     * Returns the name of the item. This is used by extending classes to return the name of the
     * item in the most convenient way.
     *
     * @return The name of the item.
     */
    public abstract String getName();
}
