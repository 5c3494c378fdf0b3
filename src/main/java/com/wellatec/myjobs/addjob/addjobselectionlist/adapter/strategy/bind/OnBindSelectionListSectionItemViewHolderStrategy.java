/*
 * Binds a section header item to its row binding. Section rows receive no listener, so they are
 * never passed to the adapter's selection handling.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.BR;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListSectionItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindSelectionListSectionItemViewHolderStrategy implements AdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase) {
        LOG.debug("bindUiItem() was called for item " + uiItem.toString());
        AddJobSelectionListSectionItem selectImplementSectionItem = (AddJobSelectionListSectionItem) uiItem;
        AddJobSelectionListSectionItemViewHolder addJobSelectionListSectionItemViewHolder = (AddJobSelectionListSectionItemViewHolder) holder;
        // This holder exposes a section binding rather than a content binding, and the item is set
        // under addJobSelectionListSectionItem.
        addJobSelectionListSectionItemViewHolder.getRowSelectionListSectionItemBinding().setVariable(BR.addJobSelectionListSectionItem, selectImplementSectionItem);
        // Applies the header text at once, so a recycled row does not show the previous section
        // until the next frame.
        addJobSelectionListSectionItemViewHolder.getRowSelectionListSectionItemBinding().executePendingBindings();
    }
}
