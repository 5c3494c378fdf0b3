package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSectionedSelectionListSectionItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilInvalidPositionException;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.addjob.sectionlist.util.SectionSelectionListAdapterUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds a section header row. The listener argument is ignored, because headers get no callbacks.
 */
public class OnBindAddJobSelectionSectionItemViewHolderStrategy implements SectionListAdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This method binds the section item for the position to the {@link AddJobSectionedSelectionListSectionItemViewHolder}
     *
     * @param holder        {@link RecyclerView#ViewHolder} which should get bound to the section item
     * @param position      Position of the {@link RecyclerView} row.
     * @param sectionListManager {@link SectionListManager} which has all the data needed for the request
     * @param listener      {@link AdapterListenerBase} which is not used for section items
     */
    @Override
    public void setViewHolder(RecyclerView.ViewHolder holder, int position, SectionListManager sectionListManager, AdapterListenerBase listener)
            throws SectionListDataProviderContentItemNotFoundException,
            SectionSelectionListAdapterUtilInvalidPositionException,
            SectionListDataProviderSectionItemNotFoundException {
        // The adapter position counts header rows and content rows together, so it is turned into
        // a section index before the section is looked up.
        int sectionPosition = SectionSelectionListAdapterUtil.getSectionPositionForPosition(position, sectionListManager);
        // The section found must be an AddJobSelectionListSectionItem, or the cast throws
        // ClassCastException.
        AddJobSelectionListSectionItem sectionItem = (AddJobSelectionListSectionItem) sectionListManager.getSectionForPosition(sectionPosition);
        // A null section would fail here with a NullPointerException.
        LOG.debug("setViewHolder() was called for item " + sectionItem.toString());
        AddJobSectionedSelectionListSectionItemViewHolder addJobSelectionListSectionItemViewHolder = (AddJobSectionedSelectionListSectionItemViewHolder) holder;
        // 22 is the generated data binding variable id
        addJobSelectionListSectionItemViewHolder.getRowSelectionListSectionItemBinding().setVariable(22, sectionItem);
        // Applies the header binding at once, so a recycled row shows the right title straight
        // away.
        addJobSelectionListSectionItemViewHolder.getRowSelectionListSectionItemBinding().executePendingBindings();
    }
}
