package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFieldContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilInvalidPositionException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.addjob.sectionlist.util.SectionSelectionListAdapterUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds one field content row. It has the same shape as the plain content strategy, but it expects
 * the field variants of both the holder and the item.
 */
public class OnBindAddJobSelectionFieldContentItemViewHolderStrategy implements SectionListAdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This method binds the field content item for the position and sets the {@link AdapterListenerBase} for {@link AddJobSelectionListFieldContentItemViewHolder}
     *
     * @param holder        {@link RecyclerView#ViewHolder} which should get set with an {@link AdapterListenerBase}
     * @param position      Position of the {@link RecyclerView} row.
     * @param sectionListManager {@link SectionListManager} which has all the data needed for the request
     * @param listener      {@link AdapterListenerBase} which should be set to the {@link RecyclerView#ViewHolder}
     */
    @Override
    public void setViewHolder(RecyclerView.ViewHolder holder, int position, SectionListManager sectionListManager, AdapterListenerBase listener)
            throws SectionSelectionListAdapterUtilSectionItemNotFoundException,
            SectionSelectionListAdapterUtilInvalidPositionException,
            SectionListDataProviderContentItemNotFoundException,
            SectionListDataProviderSectionItemNotFoundException {
        // A plain AddJobSelectionListContentItem at this index path fails the cast, so the adapter
        // must pick this strategy only for field rows.
        AddJobSelectionListFieldContentItem sectionItem = (AddJobSelectionListFieldContentItem) sectionListManager.getItemAtIndexPath(SectionSelectionListAdapterUtil.getIndexPathForPosition(position, sectionListManager));
        // A null item from the manager would fail here with a NullPointerException.
        LOG.debug("setViewHolder() was called for item " + sectionItem.toString());
        AddJobSelectionListFieldContentItemViewHolder addJobSelectionListContentItemViewHolder = (AddJobSelectionListFieldContentItemViewHolder) holder;
        // 24 is the generated data binding variable id
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().setVariable(24, sectionItem);
        // Applies the binding at once, so a recycled row never shows stale values.
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().executePendingBindings();
        // Attaches the listener after the row is bound, so its callbacks refer to the item just
        // set.
        addJobSelectionListContentItemViewHolder.setListener(listener);

    }
}
