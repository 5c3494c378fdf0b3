/*
 * Callbacks the job information fragment implements: one delivers rows to display, and the other
 * asks it to open a selection list for a job.
 */
package com.wellatec.myjobs.addjob.jobinformation.ui;

import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public interface JobInformationListener {

    void onUpdateItemsWithList(List<DoubleTextContentItem> contentItemList);

    void onCreateAddJobSelectionListFragment(final String jobId, InitialAddJobSubViewConfiguration
            initialAddJobSubViewConfiguration);
}
