/*
 * Callback that receives the content item a user selected in the add job selection list.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

public interface AddJobSelectionListAdapterListener {
    void onItemSelected(AddJobSelectionListContentItem selectedItem);
}
