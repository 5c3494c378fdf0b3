package com.wellatec.myjobs.filter.subfilter.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.filter.subfilter.FilterSelectionContentItemSelectionListener;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind.AdapterOnBindFilterSelectionContentStrategy;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind.AdapterOnBindFilterSelectionListStrategy;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind.AdapterOnBindFilterSelectionSectionStrategy;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate.AdapterOnCreateFilterSelectionContentStrategy;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate.AdapterOnCreateFilterSelectionSectionStrategy;
import com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate.AdapterOnCreateFilterSelectionStrategy;
import com.wellatec.myjobs.filter.subfilter.model.SelectionListHeadLineItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.uimodel.SelectionBaseUiItem;
import com.wellatec.myjobs.library.uimodel.SelectionContentUiItem;
import com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Recycler view adapter with implemented strategy for creating and binding view holders.<BR>
 */
public class SelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements FilterSelectionContentItemSelectionListener {

    /**
     * Constant for section list items adapter strategy.
     */
    private static final int FILTER_SELECTION_SECTION_ITEM = 0;
    /**
     * Constant for content list items adapter strategy.
     */
    private static final int FILTER_SELECTION_CONTENT_ITEM = 1;
    /**
     * My jobs logging mechanism
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Raw list of received items.
     */
    private List<SelectionListBaseItem> mSelectionListBaseItemList = new ArrayList<>();
    /**
     * Adapter listener to pass upward selection actions.
     */
    private SelectionListAdapterListener mAdapterListener;
    /**
     * Item for processed list.
     */
    private SelectionListAdapterElementHelper mAdapterElementHelper;
    /**
     * Strategy for on create adapter view holder creation.
     */
    private SparseArray<AdapterOnCreateFilterSelectionStrategy> mOnCreateViewHolderStrategyList;
    /**
     * Strategy for on binding adapter view holder process.
     */
    private SparseArray<AdapterOnBindFilterSelectionListStrategy> mOnBindViewHolderStrategyList;
    /**
     * Is multi selection active to pass to content view holder creation.
     */
    private boolean mIsMultiSelection;

    /**
     * Constructor for setting multi selection status.
     *
     * @param isMultiSelection Is multi selection active?
     */
    public SelectionListAdapter(boolean isMultiSelection) {
        // The strategy maps are filled here, before any view holder can be requested, because both
        // onCreateViewHolder and onBindViewHolder look up a strategy by view type and would get
        // null for an empty map.
        LOG.trace("FilterSelectionListAdapter was created");
        mAdapterElementHelper = new SelectionListAdapterElementHelper();
        mOnCreateViewHolderStrategyList = new SparseArray<>();
        mOnBindViewHolderStrategyList = new SparseArray<>();
        createAdapterOnCreateViewHolderStrategyList();
        createAdapterOnBindViewHolderStrategyList();
        mIsMultiSelection = isMultiSelection;
    }

    /**
     * Set new raw data items.
     *
     * @param selectionListBaseItemList Raw data items.
     */
    public void setSelectionListBaseItemList(List<SelectionListBaseItem> selectionListBaseItemList) {
        // Stores the list reference as given. The UI items are rebuilt from it only when
        // updateData is called, so the list shown does not change until then.
        mSelectionListBaseItemList = selectionListBaseItemList;
    }

    /**
     * Set adapter listener for passing up events from adapter.
     *
     * @param adapterListener Passing events upward interface.
     */
    public void setAdapterListener(SelectionListAdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Processing raw data into final data types and call list refreshing.
     *
     * @param isEnabled Is selected state currently enabled?
     */
    public void updateData(boolean isEnabled) {
        LOG.trace("updateData() was called.");
        // The UI list has to be rebuilt before notifying, because onBindViewHolder and
        // getItemViewType read the helper's list rather than the raw one.
        createSelectionBaseItems(mSelectionListBaseItemList, mAdapterElementHelper, isEnabled);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        LOG.debug("onCreateViewHolder() was called");
        // The item type is always one of the two keys put in
        // createAdapterOnCreateViewHolderStrategyList, so the lookup finds a strategy as long as
        // getItemViewType returns only those values.
        return mOnCreateViewHolderStrategyList
                .get(itemType)
                .setViewHolder(LayoutInflater
                        .from(viewGroup.getContext()), viewGroup, mIsMultiSelection);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG.debug("onBindViewHolder() with position " + position + " was called");
        // The bind strategy is chosen by the holder's own view type. It therefore matches the
        // holder class that the create strategy made for that type, which the cast inside the
        // strategy depends on.
        mOnBindViewHolderStrategyList.get(holder.getItemViewType())
                .bindFilterSelectionItem(holder,
                        mAdapterElementHelper.getSelectionBaseUiItemList().get(position),
                        this);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than section maps to the content type, so every UI item gets a view type
        // that has a registered strategy.
        SelectionBaseUiItem selectionBaseUiItem = mAdapterElementHelper.getSelectionBaseUiItemList().get(position);
        return (selectionBaseUiItem.getFilterSelectionItemType()
                == SelectionBaseUiItem.FilterSelectionItemType.FILTER_SELECTION_ITEM_TYPE_SECTION)
                ?
                FILTER_SELECTION_SECTION_ITEM : FILTER_SELECTION_CONTENT_ITEM;
    }

    @Override
    public int getItemCount() {
        // The raw size matches the UI list size after updateData, because createSelectionBaseItems
        // adds exactly one UI item per raw item.
        int rawItemCount = mSelectionListBaseItemList.size();
        LOG.debug("Get item count was called and will return " + rawItemCount);
        return rawItemCount;
    }

    /**
     * Get content items count out of section items.
     *
     * @return Content count.
     */
    public int getContentItemCount() {

        // Computed as UI item count minus the length of the section characters string. For
        // example, 10 UI items with a two-character string give 8.
        int contentCount = mAdapterElementHelper.getSelectionBaseUiItemList().size() - mAdapterElementHelper.getSectionCount();
        LOG.debug("getContentItemCount() was called and will return " + contentCount);
        return contentCount;
    }

    /**
     * Filling strategy list for holders creation.
     */
    private void createAdapterOnCreateViewHolderStrategyList() {
        LOG.debug("createAdapterOnCreateViewHolderStrategyList() was called.");
        mOnCreateViewHolderStrategyList.put(FILTER_SELECTION_SECTION_ITEM, new AdapterOnCreateFilterSelectionSectionStrategy());
        mOnCreateViewHolderStrategyList.put(FILTER_SELECTION_CONTENT_ITEM, new AdapterOnCreateFilterSelectionContentStrategy());
    }

    /**
     * Filling strategy list for rows binding.
     */
    private void createAdapterOnBindViewHolderStrategyList() {
        LOG.debug("createAdapterOnBindViewHolderStrategyList() was called.");
        mOnBindViewHolderStrategyList.put(FILTER_SELECTION_SECTION_ITEM, new AdapterOnBindFilterSelectionSectionStrategy());
        mOnBindViewHolderStrategyList.put(FILTER_SELECTION_CONTENT_ITEM, new AdapterOnBindFilterSelectionContentStrategy());
    }

    @Override
    public void onChangeCheckboxSelectionStatus(int position, String itemToolbarTitle, boolean selectionStatus) {
        if (mAdapterListener != null) {
            LOG.trace("Sending onFilterBaseItemSelected event with position " + position + " and real position: " + position);
            // The position indexes the raw list directly. This works because UI items are built
            // one per raw item in the same order, so positions line up.
            mAdapterListener.onFilterBaseItemSelected(mSelectionListBaseItemList.get(position), selectionStatus);
        } else {
            LOG.warn("Adapter listener is null! Unable to send selection status event.");
        }
    }

    /**
     * Creating selection base items items list.
     *
     * @param selectionListBaseItems  Raw input data.
     * @param adapterElementHelper    Content helper item.
     * @param isAnyContentItemEnabled Is  selection enabled currently?
     */
    private void createSelectionBaseItems(List<SelectionListBaseItem> selectionListBaseItems,
                                          SelectionListAdapterElementHelper adapterElementHelper,
                                          boolean isAnyContentItemEnabled) {
        // A new list is built on every call instead of changing the old one in place, so the
        // helper holds only the latest result.
        List<SelectionBaseUiItem> selectionBaseUiItems = new ArrayList<>();
        for (SelectionListBaseItem selectionListBaseItem : selectionListBaseItems) {
            // Headline items become section rows and everything else becomes a content row.
            // Content rows carry the item's selected flag and the shared enabled flag.
            if (selectionListBaseItem instanceof SelectionListHeadLineItem) {
                selectionBaseUiItems.add(new SelectionSectionUiItem(selectionListBaseItem.getName()));
            } else {
                selectionBaseUiItems.add(new SelectionContentUiItem(
                        selectionListBaseItem.getName(),
                        selectionListBaseItem.isSelected(),
                        isAnyContentItemEnabled));
            }
        }
        if (adapterElementHelper != null) {
            adapterElementHelper.setSelectionBaseUiItemList(selectionBaseUiItems);
            // The section characters string is reset on every rebuild. getContentItemCount
            // subtracts its length, so this value changes that count.
            adapterElementHelper.setSectionCharactersString("");
        } else {
            LOG.warn("Adapter element helper is not defined. Unable to set element results.");
        }

    }
}
