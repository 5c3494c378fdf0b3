package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSectionedSelectionListSectionItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates holders for section header rows. The holder type must match the one expected by
 * OnBindAddJobSelectionSectionItemViewHolderStrategy.
 */
public class OnCreateAddJobSelectionSectionItemViewHolderStrategy implements SectionListAdapterOnCreateViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This strategy option returns a {@link AddJobSectionedSelectionListSectionItemViewHolder}.
     *
     * @param inflater Inflater which is used to inflate the {@link RecyclerView#ViewHolder}
     * @param root     Root which is used to inflate the {@link RecyclerView#ViewHolder}
     * @return Returns a {@link AddJobSectionedSelectionListSectionItemViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderStrategy(LayoutInflater inflater, ViewGroup root) {
        LOG.debug("onCreateViewHolderStrategy() was called for AddJobSelectionListSectionItem");
        // Passing false lets the RecyclerView attach the row itself, while root still supplies the
        // layout parameters.
        View view = inflater.inflate(R.layout.row_sectioned_selection_list_section_item, root, false);
        return new AddJobSectionedSelectionListSectionItemViewHolder(view);
    }
}
