package com.wellatec.myjobs.search.uicomponent;

import android.graphics.Color;
import android.graphics.PorterDuff;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class can be use to add a search bar to the action bar in an activity.
 * It requires a search view and listener.
 */
public class SearchUiComponent implements SearchView.OnQueryTextListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private SearchView mSearchView = null;

    private String mOldText = "";

    private SearchUiComponentListener mSearchUiComponentListener;

    /**
     * Constructor with search view and search UI component listener.
     *
     * @param searchView
     *      The search view.
     * @param searchUiComponentListener
     *      The search ui component listener.
     */
    public SearchUiComponent(@NonNull final SearchView searchView,
                             @NonNull final SearchUiComponentListener searchUiComponentListener) {
        mSearchView = searchView;
        mSearchUiComponentListener = searchUiComponentListener;
    }

    /**
     * Setup the ui component;
     */
    public void setupUiComponent() {
        // Registering here rather than in the constructor means no query callbacks reach the
        // listener until this method is called.
        mSearchView.setOnQueryTextListener(this);
        mSearchView.findViewById(R.id.search_plate).getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LOG.debug("Search query has changed. New query is: " + newText + ". Old query is " + mOldText);
        // Repeated notifications with the same text are dropped, so the listener fires only on a
        // real change of the query.
        if (!newText.equals(mOldText)) {
            // Clearing the field goes to onSearchQueryIsEmpty instead of onSearchQueryChanged with
            // an empty string.
            if (newText.equals("")) {
                LOG.debug("Search query is empty");
                mSearchUiComponentListener.onSearchQueryIsEmpty();
            } else {
                mSearchUiComponentListener.onSearchQueryChanged(newText);
            }
            // Updated after notifying, so a listener that throws leaves the old text in place and
            // the same text is reported again next time.
            mOldText = newText;
        }
        // Returning false leaves the default SearchView handling in place for both change and
        // submit.
        return false;
    }
}
