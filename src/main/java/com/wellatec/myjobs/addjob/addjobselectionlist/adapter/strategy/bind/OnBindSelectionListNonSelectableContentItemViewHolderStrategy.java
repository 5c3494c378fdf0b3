/*
 * Binds an add job content item to a row that gets no listener, so the row only displays the item
 * and cannot report a selection.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.BR;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListNonSelectableContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindSelectionListNonSelectableContentItemViewHolderStrategy implements AdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase) {
        LOG.debug("bindUiItem() was called for item " + uiItem.toString());
        AddJobSelectionListContentItem addJobSelectionListContentItem = (AddJobSelectionListContentItem) uiItem;
        AddJobSelectionListNonSelectableContentItemViewHolder addJobSelectionListNonSelectableContentItemViewHolder = (AddJobSelectionListNonSelectableContentItemViewHolder) holder;
        // Uses the same item type and binding variable as the selectable content row; only the
        // holder type differs.
        addJobSelectionListNonSelectableContentItemViewHolder.getRowContentItemBinding().setVariable(BR.addJobSelectionContentItem, addJobSelectionListContentItem);
        // Executes at once so the recycled row shows this item before drawing. No listener is set,
        // so taps on this row never reach the adapter.
        addJobSelectionListNonSelectableContentItemViewHolder.getRowContentItemBinding().executePendingBindings();
    }
}
