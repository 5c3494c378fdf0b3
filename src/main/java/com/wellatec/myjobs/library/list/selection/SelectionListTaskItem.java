/*
 * Selection entry tagged as a task. Its name must not be null, the same as in the base
 * constructor.
 */
package com.wellatec.myjobs.library.list.selection;

import androidx.annotation.NonNull;

/**
 * Task item of the SelectionListBaseItem
 *
 */
public class SelectionListTaskItem extends SelectionListBaseItem {

    public SelectionListTaskItem(long id, @NonNull String name, boolean selected) {
        super(id, name, selected);
    }
}
