package com.wellatec.myjobs.addjob.model;

import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.search.provider.AddJobSearchProviderParameterObject;
import com.wellatec.myjobs.search.provider.SearchProviderBase;

/**
 * This class configures the subviews in the AddJobSelectionListView(s)
 * <p/>
 */
public class InitialAddJobSubViewConfiguration {

    /**
     * Provider used to fetch the information for each subview
     */
    private AddJobSelectionListProvider mAddJobSelectionListProvider;

    /**
     * Sets whether the view has single selection or multi-selection
     */
    private boolean mIsMultiSelection;

    /**
     * Does this view have a search view within the toolbar?
     */
    private boolean mHasSearchView;

    /**
     * The provider used by that search view to fetch the right items
     */
    private SearchProviderBase<AddJobSelectionListBaseItem,
            AddJobSearchProviderParameterObject> mSearchProvider;

    /**
     * Constructor: Initializes a Configuration for the InitialAddJobSubview
     *
     * @param addJobSelectionListProvider The provider to fetch the information for each sub-view
     * @param multiSelection              if true, view has multi-selection, otherwise not
     */
    public InitialAddJobSubViewConfiguration(AddJobSelectionListProvider
                                                     addJobSelectionListProvider,
                                             boolean multiSelection) {

        // The search view flag and the search provider are not set here; they default to false and
        // null until their setters are called.
        mAddJobSelectionListProvider = addJobSelectionListProvider;
        mIsMultiSelection = multiSelection;
    }

    /**
     * Get, if this sub view has a search view or not
     *
     * @return True if search view shall be added to the toolbar
     */
    public boolean isHasSearchView() {
        // When this returns true, a search provider is expected to be set through
        // setSearchProvider; the class itself does not enforce this.
        return mHasSearchView;
    }

    /**
     * Specify whether sub view has a search view or not
     *
     * @param hasSearchView True if the view shall have a search view, false otherwise
     */
    public void setHasSearchView(boolean hasSearchView) {
        mHasSearchView = hasSearchView;
    }

    /**
     * Get the search provider if the view has a search view.
     *
     * @return The instance of the {@link SearchProviderBase}
     */
    public SearchProviderBase<AddJobSelectionListBaseItem,
            AddJobSearchProviderParameterObject> getSearchProvider() {

        // Returns null unless setSearchProvider was called.
        return mSearchProvider;
    }

    /**
     * Specify the object for the search provider
     *
     * @param searchProvider The provider for the search
     */
    public void setSearchProvider(SearchProviderBase<AddJobSelectionListBaseItem,
            AddJobSearchProviderParameterObject> searchProvider) {
        mSearchProvider = searchProvider;
    }

    public AddJobSelectionListProvider getAddJobSelectionListProvider() {
        return mAddJobSelectionListProvider;
    }

    public void setAddJobSelectionListProvider(AddJobSelectionListProvider
                                                       addJobSelectionListProvider) {
        mAddJobSelectionListProvider = addJobSelectionListProvider;
    }

    public boolean isMultiSelection() {
        return mIsMultiSelection;
    }

    public void setMultiSelection(boolean multiSelection) {
        mIsMultiSelection = multiSelection;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so two configurations that are equal also give the
        // same hash code.
        int result = mAddJobSelectionListProvider != null ?
                mAddJobSelectionListProvider.hashCode() : 0;
        result = 31 * result + (mIsMultiSelection ? 1 : 0);
        result = 31 * result + (mHasSearchView ? 1 : 0);
        // Provider equality and hashing depend on the provider classes; if those do not override
        // equals, only the same provider instance counts as equal.
        result = 31 * result + (mSearchProvider != null ? mSearchProvider.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InitialAddJobSubViewConfiguration that = (InitialAddJobSubViewConfiguration) o;

        // The cheap boolean fields are compared first, before the provider fields.
        if (mIsMultiSelection != that.mIsMultiSelection) return false;
        if (mHasSearchView != that.mHasSearchView) return false;
        if (mAddJobSelectionListProvider != null ?
                !mAddJobSelectionListProvider.equals(that.mAddJobSelectionListProvider) :
                that.mAddJobSelectionListProvider != null)
            return false;
        return mSearchProvider != null ?
                mSearchProvider.equals(that.mSearchProvider) :
                that.mSearchProvider == null;

    }

    @Override
    public String toString() {
        // The providers' own toString output is included, so the log output depends on those
        // classes.
        return "InitialAddJobSubViewConfiguration{" +
                "mAddJobSelectionListProvider=" + mAddJobSelectionListProvider +
                ", mIsMultiSelection=" + mIsMultiSelection +
                ", mHasSearchView=" + mHasSearchView +
                ", mSearchProvider=" + mSearchProvider +
                '}';
    }
}
