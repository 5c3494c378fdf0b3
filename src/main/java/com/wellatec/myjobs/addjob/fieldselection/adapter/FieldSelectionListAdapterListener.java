/*
 * Callbacks that FieldSelectionListAdapter uses to report row selection, drag start, reordering
 * and swipe deletion to whatever owns the list.
 */
package com.wellatec.myjobs.addjob.fieldselection.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;

import java.util.List;

/**
 * Basic contract to link the {@link FieldSelectionListAdapter} implementation per adapter listener (e.g. comparable with an onClickListener)
 *
 */

public interface FieldSelectionListAdapterListener {
    void onItemSelected(@NonNull final AddJobSelectionListBaseItem contentItem, final int adapterPosition);

    void onStartDrag(@NonNull final RecyclerView.ViewHolder viewHolder);

    /**
     * This receives the adapter's own list object after the move, not a separate list.
     */
    void onItemMoved(@NonNull final List<AddJobSelectionListBaseItem> changedList);

    /**
     * The position is the index the item had before it was removed, and this call comes before
     * onListChangedAfterDeletion.
     */
    void onItemDeleted(@NonNull final AddJobSelectionListBaseItem contentItem, final int adapterPosition);

    void onListChangedAfterDeletion(@NonNull final List<AddJobSelectionListBaseItem> changedList);
}
