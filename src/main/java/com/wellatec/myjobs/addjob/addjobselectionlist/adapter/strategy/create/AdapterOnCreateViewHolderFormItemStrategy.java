/*
 * Creates the form row by inflating row_selection_list_form_content_item and wrapping it in
 * AddJobSelectionListFormItemViewHolder. That holder handles row clicks and hosts the unit input
 * view that applyEditable adds.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFormItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of setting the specific view holder on create.
 *
 */
public class AdapterOnCreateViewHolderFormItemStrategy implements AdapterOnCreateViewHolderStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater, final ViewGroup group) {
        LOG.debug("setViewHolder() was called for AddJobSelectionListFormItem");
        // Not attached to the parent here; RecyclerView takes ownership of the view when it places
        // the returned holder.
        View view = layoutInflater.inflate(R.layout.row_selection_list_form_content_item, group, false);
        return new AddJobSelectionListFormItemViewHolder(view);
    }
}
