/*
 * Tags a selection entry as a machine. The machine provider picks these out by type.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * Machine item of the SelectionListBaseItem
 *
 */
public class SelectionListMachineItem extends SelectionListBaseItem {

    public SelectionListMachineItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }
}
