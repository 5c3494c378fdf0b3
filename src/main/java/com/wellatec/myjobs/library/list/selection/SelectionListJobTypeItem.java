/*
 * Tags a selection entry as a job type. The job type provider picks these out by type.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * JobType item of the SelectionListBaseItem
 *
 */
public class SelectionListJobTypeItem extends SelectionListBaseItem {

    public SelectionListJobTypeItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }
}
