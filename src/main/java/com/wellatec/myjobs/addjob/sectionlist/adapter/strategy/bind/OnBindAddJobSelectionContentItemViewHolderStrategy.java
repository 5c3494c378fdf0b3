package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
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
 * Binds one content row of the sectioned list. The holder passed in must be an
 * AddJobSelectionListContentItemViewHolder, or the cast below throws ClassCastException.
 */
public class OnBindAddJobSelectionContentItemViewHolderStrategy implements SectionListAdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This method binds the content item for the position and sets the {@link AdapterListenerBase} for {@link AddJobSelectionListContentItemViewHolder}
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
        // The adapter position is first mapped to an index path within the sections; the item
        // found there must be an AddJobSelectionListContentItem, or the cast fails. Lookup
        // failures surface as the declared exceptions.
        AddJobSelectionListContentItem sectionItem = (AddJobSelectionListContentItem) sectionListManager.getItemAtIndexPath(SectionSelectionListAdapterUtil.getIndexPathForPosition(position, sectionListManager));
        // A null item from the manager would fail here with a NullPointerException, before any
        // binding happens.
        LOG.debug("setViewHolder() was called for item " + sectionItem.toString());
        AddJobSelectionListContentItemViewHolder addJobSelectionListContentItemViewHolder = (AddJobSelectionListContentItemViewHolder) holder;
        // 15 is the generated data binding variable id
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().setVariable(15, sectionItem);
        // Forces the binding to apply now, so a recycled row never shows the previous item's data
        // while it is drawn.
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().executePendingBindings();
        // The listener is set after binding, so the holder's callbacks work with the row's current
        // data.
        addJobSelectionListContentItemViewHolder.setListener(listener);

    }
}
