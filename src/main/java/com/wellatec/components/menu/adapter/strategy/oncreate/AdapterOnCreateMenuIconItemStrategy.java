package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuIconItemViewHolder;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for preparing a view holder which then later will be
 * filled with the content of a menu icon item in the strategy class {@link AdapterOnBindMenuIconItemStrategy}.
 */
public class AdapterOnCreateMenuIconItemStrategy implements AdapterOnCreateMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for preparing a view holder for the menu icon item.
     *
     * @param inflater   layout inflater which will inflate the view holder
     * @param viewParent parent viewGroup used by the inflater
     * @return created view holder for menu icon item
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup viewParent) {
        // The log text names the section holder although this method builds an icon holder.
        LOG.debug("setViewHolder() was called for SectionItemViewHolder");

        // Passing false leaves attaching to RecyclerView while still using the parent's layout
        // params. Attaching here would break its view recycling.
        View view = inflater.inflate(R.layout.side_menu_icon_item, viewParent, false);
        return new MenuIconItemViewHolder(view);
    }
}
