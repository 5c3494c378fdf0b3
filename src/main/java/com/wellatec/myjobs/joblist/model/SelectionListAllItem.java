/*
 * Selection list entry for the "All" choice; it carries only its selected state into the library
 * base item.
 */
package com.wellatec.myjobs.joblist.model;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

public class SelectionListAllItem extends SelectionListBaseItem {

    public SelectionListAllItem(boolean selected) {
        super(selected);
    }
}
