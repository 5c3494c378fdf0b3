/*
 * Binds one section heading row. It casts the holder and UI item that the adapter picked for the
 * section view type, puts the item into the holder's data binding, and applies the binding at
 * once. Unlike the content strategy, it never hands the selection listener to the holder.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.filter.subfilter.FilterSelectionContentItemSelectionListener;
import com.wellatec.myjobs.filter.subfilter.adapter.viewholder.FilterSelectionSectionViewHolder;
import com.wellatec.myjobs.library.uimodel.SelectionBaseUiItem;
import com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Section row binding strategy.<BR>
 */
public class AdapterOnBindFilterSelectionSectionStrategy implements AdapterOnBindFilterSelectionListStrategy {
    /**
     * My jobs logging mechanism
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void bindFilterSelectionItem(RecyclerView.ViewHolder viewHolder,
                                        SelectionBaseUiItem baseUiItem,
                                        FilterSelectionContentItemSelectionListener selectionListener) {
        LOG.debug("bindFilterSelection() was called for item " + baseUiItem.toString());
        // The casts hold only because the adapter sends section view types here; any other pairing
        // throws ClassCastException.
        SelectionSectionUiItem sectionUiItem = (SelectionSectionUiItem) baseUiItem;
        FilterSelectionSectionViewHolder sectionViewHolder = (FilterSelectionSectionViewHolder) viewHolder;

        // Data binding variable id of the section ui item
        sectionViewHolder
                .getFilterSelectionSectionItemBinding()
                .setVariable(2, sectionUiItem);

        // Applies the binding immediately so a recycled holder shows the new heading before
        // layout, not on the next frame.
        sectionViewHolder
                .getFilterSelectionSectionItemBinding()
                .executePendingBindings();
    }
}
