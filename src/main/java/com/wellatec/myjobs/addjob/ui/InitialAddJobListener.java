/*
 * Callbacks through which the initial add job manager sends list items and sub list requests to
 * the fragment that implements them.
 */
package com.wellatec.myjobs.addjob.ui;

import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public interface InitialAddJobListener {
    public void onUpdateItemsWithList(List<DoubleTextContentItem> items);

    public void onCreateAddJobSelectionListFragment(String dataId, InitialAddJobSubViewConfiguration configuration);
}
