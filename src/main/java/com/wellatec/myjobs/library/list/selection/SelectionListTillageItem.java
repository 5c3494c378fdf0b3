/*
 * Selection entry tagged as tillage. It adds no state, so only its class distinguishes it.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * Tillage item of the SelectionListBaseItem
 *
 */
public class SelectionListTillageItem extends SelectionListBaseItem {

    public SelectionListTillageItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }

}
