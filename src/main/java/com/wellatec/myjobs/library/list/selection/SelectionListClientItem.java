/*
 * Tags a selection entry as a client. The client provider picks these out by type.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * Client item of the SelectionListBaseItem
 *
 */
public class SelectionListClientItem extends SelectionListBaseItem {

    public SelectionListClientItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }
}
