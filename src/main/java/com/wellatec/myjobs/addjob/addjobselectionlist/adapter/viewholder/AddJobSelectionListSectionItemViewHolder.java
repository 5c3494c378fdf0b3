/*
 * Holds a section header row. The constructor binds the inflated view once, and the adapter fills
 * the header through the exposed binding each time the holder is reused.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowSelectionListSectionItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListSectionItemViewHolder extends RecyclerView.ViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private RowSelectionListSectionItemBinding mRowSelectionListSectionItemBinding;

    public AddJobSelectionListSectionItemViewHolder(final View itemView) {
        super(itemView);
        // The view must come from row_selection_list_section_item so that the bind call produces
        // this binding type.
        mRowSelectionListSectionItemBinding = DataBindingUtil.bind(itemView);
    }

    public RowSelectionListSectionItemBinding getRowSelectionListSectionItemBinding() {
        return mRowSelectionListSectionItemBinding;
    }
}
