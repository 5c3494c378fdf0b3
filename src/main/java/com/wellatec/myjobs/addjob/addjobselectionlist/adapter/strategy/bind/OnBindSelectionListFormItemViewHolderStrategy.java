/*
 * Binds an add job form item to its row binding and registers the given listener on the holder.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.BR;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFormItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindSelectionListFormItemViewHolderStrategy implements AdapterOnBindViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase) {
        LOG.debug("bindUiItem() was called for item " + uiItem.toString());
        AddJobSelectionListFormItem addJobSelectionListFormItem = (AddJobSelectionListFormItem) uiItem;
        AddJobSelectionListFormItemViewHolder addJobSelectionListFormItemViewHolder = (AddJobSelectionListFormItemViewHolder) holder;
        // The casts require a form item and a form view holder, so this strategy must be stored
        // only under the form rows' view type.
        addJobSelectionListFormItemViewHolder.getRowContentItemBinding().setVariable(BR.addJobSelectionListFormItem, addJobSelectionListFormItem);
        // Binding is applied immediately, so a recycled row never briefly shows the previous form
        // item.
        addJobSelectionListFormItemViewHolder.getRowContentItemBinding().executePendingBindings();
        // The listener is registered on every bind, so a recycled holder always points at the
        // current adapter.
        addJobSelectionListFormItemViewHolder.setListener(adapterListenerBase);
    }
}
