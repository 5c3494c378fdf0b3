/*
 * Receives each add-job selection search result list together with the query that produced it.
 */
package com.wellatec.myjobs.search.manager;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;

import java.util.List;

public interface SearchUiSelectionManagerListener {

    void onUpdateSearchResult(List<AddJobSelectionListBaseItem> result, String query);
}
