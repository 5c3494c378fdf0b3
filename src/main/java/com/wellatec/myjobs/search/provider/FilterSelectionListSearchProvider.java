/*
 * Adapts SearchProviderBase's parameter-object search to a simpler phrase-and-listener form for
 * the filter selection lists. Subclasses implement only the two-argument search.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FilterSelectionListSearchProvider
        extends SearchProviderBase<SelectionListBaseItem, SearchProviderDefaultParameterObject<SelectionListBaseItem>> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public FilterSelectionListSearchProvider(Context context) {
        super(context);
    }

    /**
     * Unpacks the phrase and listener from the parameter object that asyncSearch scheduled.
     */
    @Override
    protected List<SelectionListBaseItem> search(@NonNull SearchProviderDefaultParameterObject<SelectionListBaseItem> searchProviderDefaultParameterObject) {
        String searchPhrase = searchProviderDefaultParameterObject.getSearchPhrase();
        LOG.debug("Begin to search with the following search phrase {}", searchPhrase);

        // The subclass's list becomes the result that SearchProviderBase counts and posts.
        return search(searchPhrase, searchProviderDefaultParameterObject.getListener());
    }

    /**
     * Implementations return the found items and report failures through
     * resultFetchHandler.onError.
     */
    protected abstract List<SelectionListBaseItem> search(String searchPhrase, SearchProviderListener<SelectionListBaseItem> resultFetchHandler);
}
