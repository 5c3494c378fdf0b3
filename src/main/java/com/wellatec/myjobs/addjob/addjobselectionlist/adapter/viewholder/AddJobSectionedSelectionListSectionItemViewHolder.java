/*
 * Holds a sectioned-list section row. The constructor binds the inflated view to its generated
 * binding class, and the adapter reads that binding through the getter to set the section data.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowSectionedSelectionListSectionItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSectionedSelectionListSectionItemViewHolder extends RecyclerView.ViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private RowSectionedSelectionListSectionItemBinding mRowSectionedSelectionListSectionItemBinding;

    public AddJobSectionedSelectionListSectionItemViewHolder(final View itemView) {
        super(itemView);
        // DataBindingUtil.bind returns the binding generated for the layout the view was inflated
        // from, so the view must come from the matching sectioned section layout.
        mRowSectionedSelectionListSectionItemBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * Returns the binding created in the constructor; the same instance is reused each time the
     * row is recycled.
     */
    public RowSectionedSelectionListSectionItemBinding getRowSelectionListSectionItemBinding() {
        return mRowSectionedSelectionListSectionItemBinding;
    }
}
