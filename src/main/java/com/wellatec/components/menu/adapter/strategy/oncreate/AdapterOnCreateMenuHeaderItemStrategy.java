package com.wellatec.components.menu.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuHeaderItemViewHolder;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Concrete implementation of the {@link AdapterOnCreateMenuItemStrategy}
 * interface. The main purpose of this class is to provide a JdMenuAdapter
 * with a valid view holder for a bordered menu header item.
 */
public class AdapterOnCreateMenuHeaderItemStrategy implements AdapterOnCreateMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for preparing a view holder for the bordered menu header item.
     *
     * @param inflater   layout inflater used to prepare the view
     * @param viewParent parent viewGroup
     * @return the prepared view holder for the bordered menu header item
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup viewParent) {
        // The log text names the section holder although this method builds a header holder.
        LOG.debug("setViewHolder() was called for SectionItemViewHolder");

        // Inflating with attachToRoot false lets the parent's layout params apply while
        // RecyclerView attaches the view itself. Attaching here would add the view twice.
        View view = inflater.inflate(R.layout.menu_header, viewParent, false);
        return new MenuHeaderItemViewHolder(view);
    }
}
