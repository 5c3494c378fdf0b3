/*
 * Content row for items that cannot be selected. It binds row_selection_list_content_item and
 * exposes the binding, but attaches no click listener, so taps are never forwarded to any adapter
 * listener.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowSelectionListContentItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListNonSelectableContentItemViewHolder extends RecyclerView.ViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private RowSelectionListContentItemBinding mRowSelectionListContentItemBinding;

    public AddJobSelectionListNonSelectableContentItemViewHolder(final View itemView) {
        super(itemView);
        // Uses the same binding class as the selectable content row, because both inflate the same
        // layout.
        mRowSelectionListContentItemBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getRowContentItemBinding() {
        return mRowSelectionListContentItemBinding;
    }
}
