/*
 * Receives each filter search result list together with the query that produced it.
 */
package com.wellatec.myjobs.search.manager;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

public interface SearchUiFilterListManagerListener {

    void onUpdateSearchResult(List<SelectionListBaseItem> result, String query);

}
