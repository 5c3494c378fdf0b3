package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowImplementsDetailViewBinding;

/**
 * Holds the row view of a single implement item
 */
public class ImplementDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Component used for assigning data to UI elements
     */
    private RowImplementsDetailViewBinding mRowImplementsDetailViewBinding = null;

    /**
     * Default constructor
     *
     * @param view view of the row
     */
    public ImplementDetailViewHolder(View view) {
        super(view);
        // The binding is created once per row view and kept, so rebinding a recycled holder reuses
        // it instead of searching the view tree again.
        mRowImplementsDetailViewBinding = DataBindingUtil.bind(view);
    }

    /**
     * @return {@link #mRowImplementsDetailViewBinding}.
     */
    public RowImplementsDetailViewBinding getRowImplementsDetailViewBinding() {
        // Callers depend on this binding matching the row layout the holder was inflated with.
        return mRowImplementsDetailViewBinding;
    }
}
