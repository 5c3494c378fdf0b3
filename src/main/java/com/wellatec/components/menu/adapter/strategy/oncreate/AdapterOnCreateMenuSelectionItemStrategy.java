package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuSelectionItemViewHolder;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for preparing a view holder which then later will be
 * filled with the content of a menu selection item in the strategy class {@link AdapterOnBindMenuSelectionItemStrategy}.
 */
public class AdapterOnCreateMenuSelectionItemStrategy implements AdapterOnCreateMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for preparing a view holder for the menu selection item.
     *
     * @param inflater layout inflater which will inflate the view holder
     * @param parent   parent viewGroup used by the inflater
     * @return created view holder for menu selection item
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The log text names the section holder although this method builds a selection holder.
        LOG.debug("setViewHolder() was called for SectionItemViewHolder");
        // Inflation uses the side_menu_content_item layout for selection items. Passing false
        // leaves attaching to RecyclerView, and attaching here would add the view twice.
        View view = inflater.inflate(R.layout.side_menu_content_item, parent, false);
        return new MenuSelectionItemViewHolder(view);
    }
}
