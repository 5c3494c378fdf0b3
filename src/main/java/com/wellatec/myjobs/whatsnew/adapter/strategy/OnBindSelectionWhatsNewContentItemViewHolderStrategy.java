/*
 * Binds a content item to a content row: the adapter passes a holder made by the content create
 * strategy along with the item. The item is set as the row's binding variable and applied at once.
 * The listener argument is not used.
 */
package com.wellatec.myjobs.whatsnew.adapter.strategy;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.whatsnew.adapter.viewholder.SelectionListWhatsNewContentItemViewHolder;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy for binding a {@link WhatsNewContentItem} to its
 * {@link SelectionListWhatsNewContentItemViewHolder}.
 *
 * Implements {@link AdapterOnBindViewHolderStrategy}.
 */
public class OnBindSelectionWhatsNewContentItemViewHolderStrategy
        implements AdapterOnBindViewHolderStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase item,
                           AdapterListenerBase adapterListener) {
        // The item is dereferenced here, so a null item throws before anything is bound.
        LOG.debug("bindUiItem() was called for item " + item.toString());

        // These casts assume the adapter routes only content items and content holders here, and
        // any other pairing throws ClassCastException.
        WhatsNewContentItem whatsNewContentItem =
                (WhatsNewContentItem) item;
        SelectionListWhatsNewContentItemViewHolder whatsNewContentItemViewHolder =
                (SelectionListWhatsNewContentItemViewHolder) holder;

        // 21 is the generated data binding variable id of the content item model
        whatsNewContentItemViewHolder.getRowWhatsNewContentItemBinding().setVariable(
                21, whatsNewContentItem);
        // Applies the binding now rather than on the next frame, so a recycled row is measured
        // with this item's values and does not briefly show the previous item.
        whatsNewContentItemViewHolder.getRowWhatsNewContentItemBinding().executePendingBindings();
    }
}
