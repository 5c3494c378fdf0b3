package com.wellatec.myjobs.filter.subfilter.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.filter.subfilter.FilterSelectionContentItemSelectionListener;
import com.wellatec.myjobs.library.uimodel.SelectionBaseUiItem;

/**
 * Standard interface for selection list binding strategies.<BR>
 */
public interface AdapterOnBindFilterSelectionListStrategy {
    /**
     * BindFilterSelectionItem
     *
     * @param viewHolder        ViewHolder where to put the item.
     * @param baseUiItem        BaseUiItem to put in it.
     * @param selectionListener Listener for selected items.
     */
    void bindFilterSelectionItem(RecyclerView.ViewHolder viewHolder,
                                 SelectionBaseUiItem baseUiItem,
                                 FilterSelectionContentItemSelectionListener selectionListener);
}
