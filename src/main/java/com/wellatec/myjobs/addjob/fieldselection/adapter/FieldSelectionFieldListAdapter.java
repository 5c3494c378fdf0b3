/*
 * Supplies RecyclerView rows for field content items by inflating a field row layout, wrapping it
 * in a field content view holder and binding the item at each position from the inherited list.
 * The item list, click handler and listener callbacks all live in FieldSelectionListAdapter. Each
 * bound holder gets this adapter as its listener, so row selection and drag start go through the
 * base class to the registered FieldSelectionListAdapterListener.
 */
package com.wellatec.myjobs.addjob.fieldselection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFieldContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter which holds {@link AddJobSelectionListFieldContentItem} instances and
 * provides access to the views.
 */
public class FieldSelectionFieldListAdapter extends FieldSelectionListAdapter {

    /**
     * The logger uses a shared tag rather than the class name, so these messages mix with those of
     * the other adapters that use the same tag.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.debug("onCreateViewHolder() was called for AddJobSelectionListContentItem");
        // The row is not attached to the parent here (attachToRoot false), because RecyclerView
        // attaches it itself; passing the parent still gives it layout parameters.
        View selectProductListContentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_list_field_content_item,
                parent, false);
        AddJobSelectionListFieldContentItemViewHolder addJobSelectionListContentItemViewHolder = new AddJobSelectionListFieldContentItemViewHolder(selectProductListContentItemView);
        // This runs once per holder at creation, while item-specific editable state is applied on
        // every bind further down.
        addJobSelectionListContentItemViewHolder.applyEditable();
        return addJobSelectionListContentItemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder() was called for item at position " + position);

        // The cast requires every list entry to be a field content item; any other subtype of the
        // base item throws ClassCastException here.
        AddJobSelectionListFieldContentItem addJobSelectionListContentItem = (AddJobSelectionListFieldContentItem) mAddJobSelectionListBaseItemList.get(position);
        AddJobSelectionListFieldContentItemViewHolder addJobSelectionListFieldContentItemViewHolder = (AddJobSelectionListFieldContentItemViewHolder) holder;
        addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().setVariable(24,
                addJobSelectionListContentItem);
        // With no registered handler this variable is left unset, so a recycled holder keeps
        // whatever value it was given before.
        if (mClickHandler != null) {
            addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().setVariable(1, mClickHandler);
        }
        // The pending bindings are applied now, so the views show this item's data before the
        // holder applies its editable data.
        addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().executePendingBindings();
        addJobSelectionListFieldContentItemViewHolder.setListener(this);
        addJobSelectionListFieldContentItemViewHolder.applyEditableData();
    }
}
