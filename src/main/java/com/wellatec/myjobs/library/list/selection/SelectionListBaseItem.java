package com.wellatec.myjobs.library.list.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Base item for the selection list in the session manager
 *
 */
public class SelectionListBaseItem extends UiItemBase {

    private String mName;
    private boolean mSelected;
    private long mId;

    /**
     * Constructor with all fields of the property
     *
     * @param id       Id of the item
     * @param name     Name of the item
     * @param selected Selection state of the item
     */
    public SelectionListBaseItem(long id, @NonNull String name, boolean selected) {
        mName = name;
        mSelected = selected;
        mId = id;
    }

    /**
     * Name stays null and id stays 0 here, and equals handles the null name.
     */
    public SelectionListBaseItem(boolean selected) {
        mSelected = selected;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    /**
     * Two items are equal only when id, selection state and name all match, so toggling selection
     * changes equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionListBaseItem)) return false;

        SelectionListBaseItem that = (SelectionListBaseItem) o;

        if (mId != that.mId) return false;
        if (mSelected != that.mSelected) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;

    }

    /**
     * Only the id is hashed, which keeps equal items on equal hashes; items with the same id but a
     * different selection state share a bucket and still compare unequal.
     */
    @Override
    public int hashCode() {
        return (int) (mId ^ (mId >>> 32));
    }
}
