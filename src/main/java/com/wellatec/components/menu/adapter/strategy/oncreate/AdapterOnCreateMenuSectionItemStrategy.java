package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuSectionItemViewHolder;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for preparing a view holder which then later will be
 * filled with the content of a section item in the strategy class {@link AdapterOnBindMenuSectionItemStrategy}.
 */
public class AdapterOnCreateMenuSectionItemStrategy implements AdapterOnCreateMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for preparing a view holder for the section item.
     *
     * @param layoutInflater layout inflater which will inflate the view holder
     * @param parent         parent viewGroup used by the inflater
     * @return created view holder for section item
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // A new holder is returned on every call. RecyclerView decides when to create holders and
        // when to reuse them.
        LOG.debug("setViewHolder() was called for SectionItemViewHolder");
        // The parent is passed only so the layout params resolve. With false, RecyclerView
        // attaches the view itself, and attaching here would add it twice.
        View view = layoutInflater.inflate(R.layout.side_menu_section_item, parent, false);
        return new MenuSectionItemViewHolder(view);
    }
}
