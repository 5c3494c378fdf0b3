/*
 * Selection entry tagged as an operator. It adds no state, so only its class distinguishes it.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * Operator item of the SelectionListBaseItem
 *
 */
public class SelectionListOperatorItem  extends SelectionListBaseItem {

    public SelectionListOperatorItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }
}
