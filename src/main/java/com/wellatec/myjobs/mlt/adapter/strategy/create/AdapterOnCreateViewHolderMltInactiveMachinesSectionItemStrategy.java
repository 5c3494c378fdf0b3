/*
 * Creates the view holder for an inactive-machines section row by inflating its layout and
 * wrapping the result. The matching bind strategy later fills this holder through its data
 * binding.
 */
package com.wellatec.myjobs.mlt.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.mlt.adapter.viewholder.MltInactiveMachinesSelectionListSectionItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateViewHolderMltInactiveMachinesSectionItemStrategy implements
        AdapterOnCreateViewHolderStrategy
{

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        LOG.debug("setViewHolder() was called for MltInactiveMachinesSelectionListSectionItemViewHolder");
        // attachToRoot is false because RecyclerView adds the row itself. viewGroup is passed only
        // so the layout params are resolved against the parent.
        View childView = layoutInflater
                .inflate(R.layout.row_mlt_inactive_machines_selection_list_section_item, viewGroup, false);
        return new MltInactiveMachinesSelectionListSectionItemViewHolder(childView);
    }
}
