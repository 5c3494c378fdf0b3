package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface defines for every concrete strategy the abstract
 * method setViewHolder.
 */
public interface AdapterOnCreateMenuItemStrategy {

    /**
     * This method is responsible for preparing a view holder for the passed menu item.
     *
     * @param layoutInflater layout inflater which will inflate the view holder
     * @param parent         parent viewGroup used by the inflater
     * @return created view holder for menu item
     */
    RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup parent);
}
