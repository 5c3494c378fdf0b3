/*
 * Holds a section header row and keeps the data binding created for its view, so the adapter can
 * bind section data through getFilterSelectionSectionItemBinding; it registers no click handling.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.FilterSelectionSectionItemBinding;

/**
 * A @ViewHolder for filter selection section items.
 */
public class FilterSelectionSectionViewHolder extends RecyclerView.ViewHolder {
    private FilterSelectionSectionItemBinding mFilterSelectionSectionItemBinding;

    public FilterSelectionSectionViewHolder(View itemView) {
        super(itemView);
        mFilterSelectionSectionItemBinding = DataBindingUtil.bind(itemView);
    }

    public FilterSelectionSectionItemBinding getFilterSelectionSectionItemBinding() {
        return mFilterSelectionSectionItemBinding;
    }
}
