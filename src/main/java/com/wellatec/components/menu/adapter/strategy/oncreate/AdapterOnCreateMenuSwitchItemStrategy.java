package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuSwitchItemViewHolder;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for preparing a view holder which then later will be
 * filled with the content of a menu switch item in the strategy class {@link AdapterOnBindMenuSwitchItemStrategy}.
 */
public class AdapterOnCreateMenuSwitchItemStrategy implements AdapterOnCreateMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for preparing a view holder for the menu switch item.
     *
     * @param inflater layout inflater which will inflate the view holder
     * @param parent   parent viewGroup used by the inflater
     * @return created view holder for menu switch item
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {

        // The log text names the section holder although this method builds a switch holder.
        LOG.debug("setViewHolder() was called for SectionItemViewHolder");

        // Passing false keeps the parent's layout params without attaching. RecyclerView attaches
        // the view itself, and attaching here would add it twice.
        View view = inflater.inflate(R.layout.side_menu_switch_item, parent, false);
        return new MenuSwitchItemViewHolder(view);
    }
}
