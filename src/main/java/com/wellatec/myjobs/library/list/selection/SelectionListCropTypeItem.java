/*
 * Selection entry tagged as a crop type. It adds no state, so only its class distinguishes it.
 */
package com.wellatec.myjobs.library.list.selection;

/**
 * CropType item of the SelectionListBaseItem
 *
 */
public class SelectionListCropTypeItem extends SelectionListBaseItem {

    public SelectionListCropTypeItem(long id, String name, boolean selected) {
        super(id, name, selected);
    }

}
