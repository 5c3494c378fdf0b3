/*
 * Callback that receives the chosen machine item from a selection list.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

public interface MltSelectionListListener {
    void onMachineSelected(AddJobSelectionListContentItem pMachineItem);
}
