package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFieldContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates holders for field content rows. The holder type must match the one expected by
 * OnBindAddJobSelectionFieldContentItemViewHolderStrategy.
 */
public class OnCreateAddJobSelectionFieldContentItemViewHolderStrategy implements SectionListAdapterOnCreateViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This strategy option returns an {@link AddJobSelectionListFieldContentItemViewHolder}.
     *
     * @param inflater Inflater which is used to inflate the {@link RecyclerView#ViewHolder}
     * @param root     Root which is used to inflate the {@link RecyclerView#ViewHolder}
     * @return Returns an {@link AddJobSelectionListFieldContentItemViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderStrategy(LayoutInflater inflater, ViewGroup root) {
        LOG.debug("onCreateViewHolderStrategy() was called for AddJobSelectionListContentItem");
        // Passing false lets the RecyclerView attach the row itself, while root still supplies the
        // layout parameters.
        View view = inflater.inflate(R.layout.row_selection_list_field_content_item, root, false);
        return new AddJobSelectionListFieldContentItemViewHolder(view);
    }
}
