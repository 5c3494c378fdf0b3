package com.wellatec.myjobs.addjob.sectionlist.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Base class for multi-/singleselection lists items.
 */
public abstract class AdapterUiItemBase extends UiItemBase {

    /**
     * Used as the key into the adapter's create and bind strategy maps.
     */
    public abstract int getViewTypeId();

    /**
     * Defaults describe a non-selectable item; subclasses override these to keep real state.
     */
    public boolean isSelected() {
        return false;
    }

    public void setSelected(boolean isSelected) {
    }

    public boolean isMultiSelection() {
        return false;
    }

    public void setMultiSelection(boolean isMultiSelection) {
    }

    /**
     * @return {@code long} to uniquely identify an item.
     */
    public long getId() {
        // -1 marks an item without a real id; it is passed to the manager as-is on selection.
        return -1;
    }
}
