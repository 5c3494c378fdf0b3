package com.wellatec.myjobs.filter.subfilter.adapter;

import com.wellatec.myjobs.library.uimodel.SelectionBaseUiItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caching selection items helper to exchange data between creation of internal selection list data.<BR>
 */
public class SelectionListAdapterElementHelper {
    /**
     * My jobs logging mechanism
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * List of selection base ui items which are used also for recycler view adapter.
     */
    private List<SelectionBaseUiItem> mSelectionBaseUiItemList;
    /**
     * List of characters used to set full section string to.
     */
    private String mSectionCharactersString;

    /**
     * Default constructor leaving the item list and the section characters string unset.
     */
    public SelectionListAdapterElementHelper() {
        // Both fields start as null. getSectionCount handles a null string, but callers of
        // getSelectionBaseUiItemList get null until a list is set.
        mSelectionBaseUiItemList = null;
        mSectionCharactersString = null;
    }

    /**
     * Getting selection base ui item list.
     *
     * @return Selection items list.
     */
    public List<SelectionBaseUiItem> getSelectionBaseUiItemList() {
        return mSelectionBaseUiItemList;
    }

    /**
     * Setting selection base ui item list.
     *
     * @param selectionBaseUiItemList List of ui items.
     */
    public void setSelectionBaseUiItemList(List<SelectionBaseUiItem> selectionBaseUiItemList) {
        mSelectionBaseUiItemList = selectionBaseUiItemList;
    }

    /**
     * Getting section count.
     *
     * @return Count of section.
     */
    public int getSectionCount() {
        int sectionCount;
        // A null string counts as zero sections instead of throwing, so the content count then
        // equals the full item count.
        if (mSectionCharactersString != null) {
            sectionCount = mSectionCharactersString.length();
        } else {
            LOG.warn("Section character string is null! Unable to get section count.");
            sectionCount = 0;
        }
        return sectionCount;
    }

    /**
     * Setting section character string.
     *
     * @param sectionCharactersString Newly created section characters string.
     */
    public void setSectionCharactersString(String sectionCharactersString) {
        // The section count is taken from this string's length, so each character counts as one
        // section.
        mSectionCharactersString = sectionCharactersString;
    }
}
