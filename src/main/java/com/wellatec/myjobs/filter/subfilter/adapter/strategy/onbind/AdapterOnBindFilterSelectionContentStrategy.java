/*
 * Binds one content row. The adapter picks this strategy by view type and passes the holder and
 * its UI item. The strategy puts the item into the holder's data binding, applies the binding at
 * once, and then gives the holder the listener that receives checkbox changes.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.filter.subfilter.FilterSelectionContentItemSelectionListener;
import com.wellatec.myjobs.filter.subfilter.adapter.viewholder.FilterSelectionContentViewHolder;
import com.wellatec.myjobs.library.uimodel.SelectionBaseUiItem;
import com.wellatec.myjobs.library.uimodel.SelectionContentUiItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Content row binding strategy.<BR>
 */
public class AdapterOnBindFilterSelectionContentStrategy
        implements AdapterOnBindFilterSelectionListStrategy {
    /**
     * My jobs logging mechanism
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindFilterSelectionItem(RecyclerView.ViewHolder viewHolder,
                                        SelectionBaseUiItem baseUiItem,
                                        FilterSelectionContentItemSelectionListener selectionListener) {
        LOG.debug("bindFilterSelection() was called for item " + baseUiItem.toString());
        // Both casts rely on the adapter sending only content view types here; a section holder or
        // item would throw ClassCastException.
        SelectionContentUiItem selectionContentUiItem = (SelectionContentUiItem) baseUiItem;
        FilterSelectionContentViewHolder contentViewHolder = (FilterSelectionContentViewHolder) viewHolder;

        // Data binding variable id of the content ui item
        contentViewHolder
                .getFilterSelectionContentItemBinding()
                .setVariable(8, selectionContentUiItem);

        // Applies the binding now, so a recycled holder shows the new item before it is drawn
        // rather than on the next frame.
        contentViewHolder
                .getFilterSelectionContentItemBinding()
                .executePendingBindings();

        // This is reset on every bind, so a recycled holder reports to the current listener; the
        // adapter passes itself, which maps the position back to its raw item.
        contentViewHolder.setSelectionListener(selectionListener);
    }

}
