/*
 * Selection list item type for headline rows; it adds nothing to the base item beyond its own
 * class.
 */
package com.wellatec.myjobs.filter.subfilter.model;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

public class SelectionListHeadLineItem extends SelectionListBaseItem {

    public SelectionListHeadLineItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }

}
