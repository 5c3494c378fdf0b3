/*
 * Binds a selectable add job content item to its row and registers the given listener on the
 * holder. Through that listener, a row selection can reach the adapter's onItemSelected, which
 * casts to this same item type.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.BR;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindSelectionListContentItemViewHolderStrategy implements AdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase) {
        LOG.debug("bindUiItem() was called for item " + uiItem.toString());
        AddJobSelectionListContentItem addJobSelectionListContentItem = (AddJobSelectionListContentItem) uiItem;
        AddJobSelectionListContentItemViewHolder addJobSelectionListContentItemViewHolder = (AddJobSelectionListContentItemViewHolder) holder;
        // The item goes into the addJobSelectionContentItem variable, the same one the
        // non-selectable strategy uses.
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().setVariable(BR.addJobSelectionContentItem, addJobSelectionListContentItem);
        // Executing at once keeps a recycled row from showing its previous item until the next
        // frame.
        addJobSelectionListContentItemViewHolder.getRowContentItemBinding().executePendingBindings();
        // Registering this listener is what separates this row from the non-selectable one, which
        // sets no listener.
        addJobSelectionListContentItemViewHolder.setListener(adapterListenerBase);
    }
}
