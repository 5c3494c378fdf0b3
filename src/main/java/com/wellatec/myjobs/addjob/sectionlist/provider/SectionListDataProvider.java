/*
 * Defines the base for providers that feed a sectioned list: section headers and rows, per-job
 * selection, search and save, with results reported back through a
 * SectionListDataProviderListener. The data lives in mMap. Its keys, in iteration order, are the
 * sections, and each key's list holds that section's rows. An IndexPath of (section, row)
 * therefore addresses the row-th entry under the section-th key. Subclasses fill mMap in
 * initialize and may replace it later, while the shared helpers here only read it and turn
 * out-of-range positions into logged exceptions.
 */
package com.wellatec.myjobs.addjob.sectionlist.provider;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderInitializeException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderNotInitializedException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.model.IndexPath;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SectionListDataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Section position N is the Nth key in iteration order, so positional lookups depend on the
     * map keeping a stable order; the constructor's LinkedHashMap keeps insertion order, and
     * subclasses may swap in another map.
     */
    Map<String, List<StringFetchResultContainer>> mMap;

    /**
     * Never set in this class; subclasses set it once their initialize has succeeded.
     */
    boolean mIsInitialized;

    /**
     * Starting with an empty map means section and row counts read as 0 before initialize runs,
     * instead of failing on null.
     */
    public SectionListDataProvider() {
        mMap = new LinkedHashMap<>();
    }

    public abstract void initialize() throws SectionListDataProviderInitializeException;

    public abstract void unInitialize();

    public abstract int getSectionCount();

    public abstract AdapterUiItemBase getSectionItemAtPosition(int sectionPosition) throws SectionListDataProviderSectionItemNotFoundException;

    public abstract AdapterUiItemBase getItemAtIndexPath(IndexPath indexPath) throws SectionListDataProviderSectionItemNotFoundException, SectionListDataProviderContentItemNotFoundException;

    public abstract void fetchTitle(SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener);

    public abstract void fetchHeadLine(SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener);

    public abstract void saveData(Set<Long> selectedItemIds, long jobId, SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener);

    public abstract void onItemSelected(long selectedItem, long jobId);

    public abstract void onItemDeselected(long selectedItem, long jobId);

    public abstract Set<Long> getSelectedItems(long jobId);

    public abstract void fetchData(final long jobId, final SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener);

    public abstract void searchForString(final long jobId, String queryString, SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener);

    public abstract int getInitialScrollingPosition(final long jobId) throws SectionListDataProviderNotInitializedException;


    /**
     * Returns the total number of items in the given section of the list.
     *
     * @param sectionPosition the position of the section whose item count is requested.
     * @return the number of items in the section.
     * @throws SectionListDataProviderSectionItemNotFoundException if the given section position is not found.
     */

    public int getContentItemCountForSectionPosition(int sectionPosition) throws SectionListDataProviderSectionItemNotFoundException {
        // Only the upper bound is checked here; a negative position passes and reaches keyList.get
        // in the unchecked variant, which throws IndexOutOfBoundsException.
        if (sectionPosition >= mMap.size()) {
            String errorMessage = "Given section position " + sectionPosition + " is larger than section list size " + mMap.size() + " in getContentItemCountForSectionPosition()";
            throw handleSectionItemNotFoundException(errorMessage);
        }
        return getContentItemCountForSectionPositionUnchecked(sectionPosition);
    }

    /**
     * This is a variant of the method {@link #getContentItemCountForSectionPosition(int)}, with the
     * difference that this method does not check the section position. This method
     * should only be called, if it is guaranteed that the section position is valid.
     *
     * @param sectionPosition the position of the section whose item count is requested.
     * @return the number of items in the section.
     */

    int getContentItemCountForSectionPositionUnchecked(int sectionPosition) {
        LOG.trace("getContentItemCountForSectionPosition has been called for section position: " + sectionPosition);

        // The key set is copied into a list on every call so a section can be picked by index;
        // with keys A→[x,y,z] and B→[w], position 1 selects B and returns 1.
        List<String> keyList = new ArrayList<>(mMap.keySet());
        String key = keyList.get(sectionPosition);
        return mMap.get(key).size();
    }

    @NonNull
    StringFetchResultContainer getStringFetchResultContainerList(IndexPath indexPath) throws SectionListDataProviderSectionItemNotFoundException, SectionListDataProviderContentItemNotFoundException {
        // The section check comes first, because the row bound depends on which section's list is
        // chosen.
        if (indexPath.getSectionPosition() >= mMap.size()) {
            String errorMessage = "Given section position " + indexPath.getSectionPosition() + " is larger than section list size " + mMap.size() + " in getStringFetchResultContainerList()";
            SectionListDataProviderSectionItemNotFoundException exception = new SectionListDataProviderSectionItemNotFoundException(errorMessage);
            LOG.error(errorMessage, exception);
            throw exception;
        }

        LOG.trace("getItemAtIndexPath has been called for index path: " + indexPath.toString());

        // Same positional key lookup as the unchecked count method: the section index selects a
        // key, and that key's list holds the rows.
        List<String> keyList = new ArrayList<>(mMap.keySet());
        String key = keyList.get(indexPath.getSectionPosition());
        List<StringFetchResultContainer> itemList = mMap.get(key);

        // Example: with section A holding [x,y,z], IndexPath (0,3) fails here because 3 >= 3,
        // while (0,2) returns z.
        if (indexPath.getRowIndex() >= itemList.size()) {
            String errorMessage = "Given content item position " + indexPath.getRowIndex() + " is larger than the size of the section " + itemList.size() + " in getStringFetchResultContainerList()";
            throw handleContentItemNotFoundException(errorMessage);
        }

        return itemList.get(indexPath.getRowIndex());
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw handle...(message) and
     * the compiler sees that the branch ends; the error is logged either way.
     */
    SectionListDataProviderSectionItemNotFoundException handleSectionItemNotFoundException(String message) {
        SectionListDataProviderSectionItemNotFoundException exception = new SectionListDataProviderSectionItemNotFoundException(message);
        LOG.error(message, exception);
        return exception;
    }

    /**
     * Same pattern as handleSectionItemNotFoundException, used for a row index that falls outside
     * its section.
     */
    SectionListDataProviderContentItemNotFoundException handleContentItemNotFoundException(String message) {
        SectionListDataProviderContentItemNotFoundException exception = new SectionListDataProviderContentItemNotFoundException(message);
        LOG.error(message, exception);
        return exception;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }
}
