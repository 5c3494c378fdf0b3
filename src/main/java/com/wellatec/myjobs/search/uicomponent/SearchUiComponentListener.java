/*
 * Callbacks for a changed non-empty search query and for a cleared one.
 */
package com.wellatec.myjobs.search.uicomponent;

public interface SearchUiComponentListener {
    void onSearchQueryChanged(String newQueryString);
    void onSearchQueryIsEmpty();
}
