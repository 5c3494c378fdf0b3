package com.wellatec.myjobs.library.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Represents the common base class for all filter selection UI item classes i.e. {@link SelectionSectionUiItem} and
 * {@link SelectionContentUiItem}. The filter selection type enum is used for recycler item
 * grouping.
 */
public class SelectionBaseUiItem extends UiItemBase {

    /**
     * Subclasses overwrite this in their constructors; a plain instance of this class keeps the
     * BASE type used for ungrouped single-line lists.
     */
    protected FilterSelectionItemType mFilterSelectionItemType = FilterSelectionItemType.FILTER_SELECTION_ITEM_TYPE_BASE;

    public FilterSelectionItemType getFilterSelectionItemType() {
        return mFilterSelectionItemType;
    }

    /**
     * Represents different item types for specific option filters.
     */
    public enum FilterSelectionItemType {
        /**
         * Indicates that the data item belongs to a list of single text lines that are not grouped in sections.
         */
        FILTER_SELECTION_ITEM_TYPE_BASE,
        /**
         * Indicates that the data item is a section holding a title.
         */
        FILTER_SELECTION_ITEM_TYPE_SECTION,
        /**
         * Indicates that the data item holds information to display to the user.
         */
        FILTER_SELECTION_ITEM_TYPE_CONTENT,
    }
}
