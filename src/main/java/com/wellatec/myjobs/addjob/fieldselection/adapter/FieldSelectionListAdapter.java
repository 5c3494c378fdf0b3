package com.wellatec.myjobs.addjob.fieldselection.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;
import com.wellatec.myjobs.joblist.adapter.viewholder.AddJobSelectionListContentItemViewHolderListener;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter which holds {@link AddJobSelectionListBaseItem} instances and
 * provides access to the views.
 */
public abstract class FieldSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AddJobSelectionListContentItemViewHolderListener, ItemTouchHelperAdapter {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Starts empty so getItemCount returns 0 before a list is set.
     */
    protected List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList = new ArrayList<>();
    private FieldSelectionListAdapterListener mFieldSelectionListAdapterListener;
    protected AddJobSelectionListContentItemClickHandler mClickHandler;

    /**
     * The number of views can be fetched to count all elements in this adapter.
     *
     * @return The size value of the list which represents the number of elements.
     */
    @Override
    public int getItemCount() {
        return mAddJobSelectionListBaseItemList.size();
    }

    /**
     * Method to set the {@link #mAddJobSelectionListBaseItemList} for this FieldSelectionListAdapter.
     *
     * @param addJobSelectionListBaseItemList List which is set to this adapter.
     */
    public void setAddJobSelectionListBaseItemList(final List<AddJobSelectionListBaseItem> addJobSelectionListBaseItemList) {
        // The caller's list is kept, not copied: moves and swipe removals below change that same
        // list, and a null argument makes getItemCount throw.
        this.mAddJobSelectionListBaseItemList = addJobSelectionListBaseItemList;
    }

    /**
     * Provides a register method to link an implementation of {@link FieldSelectionListAdapterListener} to this FieldSelectionListAdapter.
     *
     * @param fieldSelectionListAdapterListener Listener which should be linked to this adapter.
     */
    public void setFieldSelectionListAdapterListener(final FieldSelectionListAdapterListener fieldSelectionListAdapterListener) {
        this.mFieldSelectionListAdapterListener = fieldSelectionListAdapterListener;
    }

    @Override
    public void onItemSelected(final View v, final int adapterPosition) {
        // Requires a listener to be registered first; otherwise this and the other callbacks throw
        // NullPointerException.
        mFieldSelectionListAdapterListener.onItemSelected(mAddJobSelectionListBaseItemList.get(adapterPosition), adapterPosition);
    }

    @Override
    public void onItemDragged(RecyclerView.ViewHolder viewHolder) {
        mFieldSelectionListAdapterListener.onStartDrag(viewHolder);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // move the item from its old position to its new position in the list
        mAddJobSelectionListBaseItemList.add(toPosition, mAddJobSelectionListBaseItemList.remove(fromPosition));
        // publish the new list after item was moved
        mFieldSelectionListAdapterListener.onItemMoved(mAddJobSelectionListBaseItemList);
        // publish notification to adapter that item was moved within
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onItemDismiss(int adapterPosition) {
        // remember item which should be removed
        AddJobSelectionListBaseItem contentItem = mAddJobSelectionListBaseItemList.get(adapterPosition);
        // remove item from list
        mAddJobSelectionListBaseItemList.remove(adapterPosition);
        // update layout layer to process removal
        notifyItemRemoved(adapterPosition);
        // publish removal of item via callback
        mFieldSelectionListAdapterListener.onItemDeleted(contentItem, adapterPosition);
        // publish new list after item was removed from the original list
        mFieldSelectionListAdapterListener.onListChangedAfterDeletion(mAddJobSelectionListBaseItemList);
    }

    public void setClickHandler(final AddJobSelectionListContentItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
    }

    /**
     * Get the position in the adapter list for a specific {@link AddJobSelectionListBaseItem} item.
     *
     * @param addJobSelectionListBaseItem Item whose position is looked up.
     * @return Index where the contentItem can be found.
     */
    public int getPositionOfContentItem(@NonNull final AddJobSelectionListBaseItem addJobSelectionListBaseItem){
       // Uses equals; returns -1 when the item is absent and the first match when there are
       // duplicates.
       return mAddJobSelectionListBaseItemList.indexOf(addJobSelectionListBaseItem);
    }

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
