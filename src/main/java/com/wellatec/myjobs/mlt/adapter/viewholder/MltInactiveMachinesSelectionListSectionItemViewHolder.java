/*
 * Holds the data binding of an inactive-machines section row, so the bind strategy can set the
 * item on it without looking up any views.
 */
package com.wellatec.myjobs.mlt.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowMltInactiveMachinesSelectionListSectionItemBinding;

public class MltInactiveMachinesSelectionListSectionItemViewHolder extends RecyclerView.ViewHolder
{
    private RowMltInactiveMachinesSelectionListSectionItemBinding mRowMltInactiveSelectionListSectionItemBinding;

    public MltInactiveMachinesSelectionListSectionItemViewHolder(View childView)
    {
        super(childView);
        // Gets the binding for a view already inflated from a data-binding layout. It is created
        // once per holder and reused each time the row is recycled.
        mRowMltInactiveSelectionListSectionItemBinding = DataBindingUtil.bind(childView);
    }

    public RowMltInactiveMachinesSelectionListSectionItemBinding getRowMltInactiveMachineSelectionListSectionItemBinding()
    {
        return mRowMltInactiveSelectionListSectionItemBinding;
    }
}
