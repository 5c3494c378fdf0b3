/*
 * Binds a field content item to its row binding and adds the click handler when one is set. It
 * then registers the row listener and sets up the info icon. The holder and item must be of the
 * field types this strategy casts to.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.BR;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFieldContentItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindSelectionFieldListContentItemViewHolderStrategy implements AdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Optional. When it is null, the binding's clickHandler variable is not touched during
     * binding.
     */
    private AddJobSelectionListContentItemClickHandler mClickHandler;

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase) {
        LOG.debug("bindUiItem() was called for item " + uiItem.toString());
        AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem = (AddJobSelectionListFieldContentItem) uiItem;
        AddJobSelectionListFieldContentItemViewHolder addJobSelectionListFieldContentItemViewHolder = (AddJobSelectionListFieldContentItemViewHolder) holder;
        // The item is stored under BR.addJobSelectionListFieldContentItem, the variable the row
        // layout reads this item from.
        addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().setVariable(BR.addJobSelectionListFieldContentItem, addJobSelectionListFieldContentItem);

        if (mClickHandler != null) {
            addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().setVariable(BR.clickHandler, mClickHandler);
        }

        // Runs the pending bindings immediately, so a recycled row shows the new item before it is
        // drawn rather than on the next frame.
        addJobSelectionListFieldContentItemViewHolder.getRowContentItemBinding().executePendingBindings();

        addJobSelectionListFieldContentItemViewHolder.setListener(adapterListenerBase);
        // Runs after the bindings are executed and after the listener is set, so the views already
        // hold the new item.
        addJobSelectionListFieldContentItemViewHolder.setInfoIcon();
    }

    /**
     * Set this before rows are bound. Rows that were bound earlier keep no handler until they are
     * bound again.
     */
    public void setClickHandler(AddJobSelectionListContentItemClickHandler clickHandler) {
        mClickHandler = clickHandler;
    }
}
