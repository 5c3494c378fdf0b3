/*
 * Wraps the data binding of a section row in the rate list, bound once from the item view. It has
 * no other logic, so the adapter puts the section's data directly on the binding this holder
 * returns.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowFieldSubViewRateSectionBinding;

/**
 * The view holder for a field rate section row.
 */

public class DetailSubViewFieldRateSectionViewHolder extends RecyclerView.ViewHolder {

    private RowFieldSubViewRateSectionBinding mRowFieldSubViewRateSectionBinding = null;

    public DetailSubViewFieldRateSectionViewHolder(View itemView) {
        super(itemView);

        mRowFieldSubViewRateSectionBinding = DataBindingUtil.bind(itemView);
    }

    public RowFieldSubViewRateSectionBinding getRowFieldSubViewRateSectionBinding() {
        return mRowFieldSubViewRateSectionBinding;
    }
}
