/*
 * Shows a mixed list of add job selection rows in a RecyclerView. Each item reports a view type
 * id. That id picks a create strategy, which builds the view holder, and a bind strategy, which
 * fills it, both taken from maps the caller passes in. The adapter hands itself to the bind
 * strategies as the row listener. Row selections therefore come back through onItemSelected and
 * are passed on to the registered listener as the selected content item.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterListenerBase {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;
    private AddJobSelectionListAdapterListener mAddJobSelectionListAdapterListener;
    private SparseArray<AdapterOnBindViewHolderStrategy> mAdapterOnBindViewHolderStrategyMap;
    private SparseArray<AdapterOnCreateViewHolderStrategy> mAdapterOnCreateViewHolderStrategyMap;
    private List<AdapterUiItemBase> mAddJobSelectionListBaseItemList;

    public AddJobSelectionListAdapter(Context context,
                                      SparseArray<AdapterOnCreateViewHolderStrategy> adapterOnCreateViewHolderStrategyMap,
                                      SparseArray<AdapterOnBindViewHolderStrategy> adapterOnBindViewHolderStrategyMap) {
        mAdapterOnBindViewHolderStrategyMap = new SparseArray<>();
        mAdapterOnCreateViewHolderStrategyMap = new SparseArray<>();
        // Starts empty, so getItemCount returns 0 until a list is applied.
        mAddJobSelectionListBaseItemList = new ArrayList<>();
        mContext = context;
        // The caller's maps are stored as given. Every view type id an item can report needs an
        // entry in both maps, because a missing key returns null and fails in onCreateViewHolder
        // or onBindViewHolder.
        mAdapterOnCreateViewHolderStrategyMap = adapterOnCreateViewHolderStrategyMap;
        mAdapterOnBindViewHolderStrategyMap = adapterOnBindViewHolderStrategyMap;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows. Later changes to that
     * list need another notify call before they show.
     */
    public void applyAddJobSelectionListBaseItemList(List<AdapterUiItemBase> asJobSelectionListBaseItemList) {
        mAddJobSelectionListBaseItemList = asJobSelectionListBaseItemList;
        notifyDataSetChanged();
    }

    public void setAddJobSelectionListAdapterListener(AddJobSelectionListAdapterListener addJobSelectionAdapterListener) {
        mAddJobSelectionListAdapterListener = addJobSelectionAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.debug("onCreateViewHolder() was called");
        // viewType is the value returned by getItemViewType. For example, an item reporting id 3
        // is built by the create strategy stored under key 3.
        return mAdapterOnCreateViewHolderStrategyMap.get(viewType).setViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The bind strategy is chosen by the holder's view type, which RecyclerView records from
        // getItemViewType. Create and bind therefore always use the same key. Passing this adapter
        // as the listener lets row taps reach onItemSelected.
        mAdapterOnBindViewHolderStrategyMap.get(holder.getItemViewType()).bindUiItem(holder, mAddJobSelectionListBaseItemList.get(position), this);
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own view type, which is how one list mixes sections, forms and
        // content rows.
        return mAddJobSelectionListBaseItemList.get(position).getViewTypeId();
    }

    @Override
    public int getItemCount() {
        return mAddJobSelectionListBaseItemList.size();
    }

    @Override
    public void onItemSelected(View view, int position) {
        // Only rows holding an AddJobSelectionListContentItem may report a selection here, since
        // other item types fail the cast. The listener must already be set.
        AddJobSelectionListContentItem addJobSelectionListContentItem = (AddJobSelectionListContentItem) mAddJobSelectionListBaseItemList.get(position);
        LOG.debug("Item at position " + addJobSelectionListContentItem +" and id "+ addJobSelectionListContentItem.getId() + " has been selected");
        mAddJobSelectionListAdapterListener.onItemSelected(addJobSelectionListContentItem);
    }

    @Override
    public void onItemDragged(RecyclerView.ViewHolder viewHolder) {
        // Nothing to do here.
    }
}
