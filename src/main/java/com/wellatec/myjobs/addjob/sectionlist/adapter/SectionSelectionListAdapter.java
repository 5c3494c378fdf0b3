/*
 * Flattens a sectioned list held by SectionListManager into RecyclerView positions, where each
 * section header and each content item takes one position. Creating and binding view holders is
 * delegated to strategies looked up by view type in two SparseArrays, and each row's view type
 * comes from the section or content item itself. Binding hands the adapter to the bind strategy as
 * the row callback, so selections come back through onItemSelected. That method maps the position
 * to an index path and forwards the item to the external listener. Lookup failures are logged and
 * posted as ErrorEvent on the default EventBus rather than thrown.
 */
package com.wellatec.myjobs.addjob.sectionlist.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.SectionListAdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.SectionListAdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilInvalidPositionException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.addjob.sectionlist.util.SectionSelectionListAdapterUtil;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.model.IndexPath;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SectionSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterListenerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private SectionSelectionListAdapterListener mListener;

    /**
     * Keyed by view type id; the constructor replaces these empty defaults with the supplied
     * arrays.
     */
    private SparseArray<SectionListAdapterOnCreateViewHolderStrategy> mOnCreateStrategyMap = new SparseArray<>();
    private SparseArray<SectionListAdapterOnBindViewHolderStrategy> mOnBindStrategyMap = new SparseArray<>();

    private SectionListManager mManager = null;

    public SectionSelectionListAdapter(SparseArray<SectionListAdapterOnCreateViewHolderStrategy> onCreateSparseArray, SparseArray<SectionListAdapterOnBindViewHolderStrategy> onBindSparseArray, SectionListManager sectionListManager) {
        mOnCreateStrategyMap = onCreateSparseArray;
        mOnBindStrategyMap = onBindSparseArray;
        mManager = sectionListManager;
    }

    /**
     * Must be set before any selection, because onItemSelected calls it without a null check.
     */
    public void setListener(SectionSelectionListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Every view type that getItemViewType reports needs an entry in the create map, since the
     * looked-up strategy is used without a null check.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LOG.debug("onCreateViewHolder() was called");

        // Load inflater
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Creation of ViewHolder is delegated to strategy
        return mOnCreateStrategyMap.get(viewType).onCreateViewHolderStrategy(inflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        LOG.debug("onBindViewHolder with position: " + position + " was called");

        // Setting of item view is delegated to strategy
        SectionListAdapterOnBindViewHolderStrategy adapterOnBindViewHolderStrategy = mOnBindStrategyMap.get(viewHolder.getItemViewType());

        // BaseException failures from the bind strategy are reported via handleException and not
        // rethrown, so binding one row does not abort layout.
        try {
            adapterOnBindViewHolderStrategy.setViewHolder(viewHolder, position, mManager, this);
        } catch (BaseException e) {
            handleException(e);
        }
    }

    @Override
    public int getItemCount() {
        LOG.debug("getItemCount() was called");

        // The total is one position per section plus all its content items; for example, 2
        // sections holding 3 and 1 items give 2 + 4 = 6.
        int numberOfSections = mManager.getSectionCount();

        int sumSections = numberOfSections;
        int sumItems = 0;

        for (int sectionPosition = 0; sectionPosition < numberOfSections; sectionPosition++) {
            try {
                sumItems += mManager.getContentItemCountForSectionPosition(sectionPosition);
            } catch (SectionListDataProviderSectionItemNotFoundException sectionItemNotFound) {
                handleException(sectionItemNotFound);
                // After a failed lookup the loop stops, so only items of sections read so far are
                // added, while every section still counts once.
                break;
            }
        }

        int sumTotal = sumSections + sumItems;

        LOG.debug("getItemCount() returned " + sumTotal + ", number of sections is: " + numberOfSections);

        return sumTotal;
    }

    @Override
    public int getItemViewType(int position) {
        LOG.debug("getItemViewType() was called at position " + position);

        // Returned unchanged as -1 when any lookup below fails, after the error has been posted.
        int viewTypeId = -1;

        AdapterUiItemBase item = null;
        try {
            // Passes getItemCount, so each view type query recounts every section and its items.
            if (SectionSelectionListAdapterUtil.listItemAtPositionIsSection(position, mManager, getItemCount())) {
                LOG.debug("Item at position " + position + " is section");
                item = mManager.getSectionForPosition(SectionSelectionListAdapterUtil.getSectionPositionForPosition(position, mManager));
            } else {
                LOG.debug("Item at position " + position + " is content item");
                IndexPath indexPath = SectionSelectionListAdapterUtil.getIndexPathForPosition(position, mManager);
                item = mManager.getItemAtIndexPath(indexPath);
            }

            viewTypeId = item.getViewTypeId();
        } catch (SectionListDataProviderContentItemNotFoundException | SectionListDataProviderSectionItemNotFoundException | SectionSelectionListAdapterUtilSectionItemNotFoundException | SectionSelectionListAdapterUtilInvalidPositionException e) {
            handleException(e);
        }

        return viewTypeId;
    }

    /**
     * Resolves the item at the given list position and notifies the listener about the selection.
     */
    @Override
    public void onItemSelected(View view, int position) {
        AdapterUiItemBase item = null;

        // The position is resolved only as a content item; if the lookup fails, the error is
        // reported and the listener is not notified.
        try {
            // Get item for the position
            IndexPath indexPath = SectionSelectionListAdapterUtil.getIndexPathForPosition(position, mManager);
            item = mManager.getItemAtIndexPath(indexPath);
        } catch (SectionListDataProviderContentItemNotFoundException | SectionListDataProviderSectionItemNotFoundException | SectionSelectionListAdapterUtilSectionItemNotFoundException | SectionSelectionListAdapterUtilInvalidPositionException e) {
            handleException(e);
            return;
        }

        LOG.debug("Item at position " + position + " and id " + item.getId() + " has been selected.");

        // Notify listener
        mListener.onItemSelected(item, position);
    }

    /**
     * Dragging is not supported here; a row reporting a drag gets UnsupportedOperationException.
     */
    public void onItemDragged(RecyclerView.ViewHolder viewHolder) {
        throw new UnsupportedOperationException();
    }

    /**
     * Logs with the stack trace before posting, so the failure is recorded even when no EventBus
     * subscriber is registered.
     */
    private void handleException(BaseException exception) {

        LOG.error(exception.getMessage(), exception);

        // Notify via event bus
        ErrorEvent errorEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(errorEvent);
    }
}
