/*
 * Fills a title row: the item and a holder made by the title create strategy arrive from the
 * adapter. The title item is set as the binding variable, and the binding is flushed immediately.
 * The adapter listener is ignored.
 */
package com.wellatec.myjobs.whatsnew.adapter.strategy;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.whatsnew.adapter.viewholder.SelectionListWhatsNewTitleItemViewHolder;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewTitleItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy for binding a {@link WhatsNewTitleItem} to its
 * {@link SelectionListWhatsNewTitleItemViewHolder}.
 *
 * Implements {@link AdapterOnBindViewHolderStrategy}.
 */
public class OnBindSelectionWhatsNewTitleItemViewHolderStrategy
        implements AdapterOnBindViewHolderStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase item,
                           AdapterListenerBase adapterListener) {
        // A null item fails here with NullPointerException, before any cast.
        LOG.debug("bindUiItem() was called for item " + item.toString());

        // The adapter must send only title items to this strategy, or this cast throws
        // ClassCastException.
        WhatsNewTitleItem whatsNewTitleItem = (WhatsNewTitleItem) item;
        // The holder must come from the title create strategy, because it is cast the same way.
        SelectionListWhatsNewTitleItemViewHolder whatsNewTitleItemViewHolder =
                (SelectionListWhatsNewTitleItemViewHolder) holder;

        // 5 is the generated data binding variable id of the title item model
        whatsNewTitleItemViewHolder.getRowWhatsNewTitleItemBinding().setVariable(
                5, whatsNewTitleItem);
        // Forces the binding to run now, so the row shows this title when RecyclerView lays it out
        // instead of a frame later.
        whatsNewTitleItemViewHolder.getRowWhatsNewTitleItemBinding().executePendingBindings();
    }
}
