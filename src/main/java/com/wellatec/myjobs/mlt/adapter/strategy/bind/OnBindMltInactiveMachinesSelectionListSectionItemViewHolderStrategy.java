/*
 * Binds one inactive-machines section item to its row. The adapter passes in a generic view holder
 * and UI item. Both are cast to their concrete types, and the item is then set on the row's data
 * binding, which updates the row's views from it.
 */
package com.wellatec.myjobs.mlt.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.mlt.adapter.viewholder.MltInactiveMachinesSelectionListSectionItemViewHolder;
import com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnBindMltInactiveMachinesSelectionListSectionItemViewHolderStrategy implements
        AdapterOnBindViewHolderStrategy
{

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Both casts throw ClassCastException if the adapter sends any other item or holder type here,
     * so this strategy must be used only for this view type. The logging call already dereferences
     * uiItemBase, so a null item fails before either cast.
     */
    @Override
    public void bindUiItem(RecyclerView.ViewHolder viewHolder, UiItemBase uiItemBase,
                           AdapterListenerBase onItemListener)
    {
        LOG.debug("bindUiItem() was called for item " + uiItemBase.toString());
        MltInactiveMachinesSelectionListSectionItem addMachineSelectionSectionListItem =
                (MltInactiveMachinesSelectionListSectionItem) uiItemBase;
        MltInactiveMachinesSelectionListSectionItemViewHolder addMachineSelectionListSectionItemViewHolder =
                (MltInactiveMachinesSelectionListSectionItemViewHolder) viewHolder;
        // Sets the item on the generated binding under variable id 4. setVariable returns false
        // and sets nothing if that id is not a variable of this layout.
        addMachineSelectionListSectionItemViewHolder.getRowMltInactiveMachineSelectionListSectionItemBinding().setVariable(
                4, addMachineSelectionSectionListItem);
        // Applies the binding now instead of on the next frame, so a recycled row does not show
        // the previous item's values when it is laid out.
        addMachineSelectionListSectionItemViewHolder.getRowMltInactiveMachineSelectionListSectionItemBinding().executePendingBindings();
    }
}
