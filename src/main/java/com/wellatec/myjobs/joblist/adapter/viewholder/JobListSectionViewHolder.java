/*
 * Holds one section header row of the job list and keeps the data binding of its view, made once
 * in the constructor, for the adapter to fill through getRowBinding.
 */
package com.wellatec.myjobs.joblist.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowSectionBinding;

public class JobListSectionViewHolder extends RecyclerView.ViewHolder {

    private RowSectionBinding mRowSectionBinding;

    public JobListSectionViewHolder(final View view) {
        super(view);

        mRowSectionBinding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getRowBinding() {
        return mRowSectionBinding;
    }
}
