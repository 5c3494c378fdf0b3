/*
 * Fills one kind of view holder from its ui item. Implementations cast both to their concrete
 * types and may register the given listener on the holder.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public interface AdapterOnBindViewHolderStrategy {
    void bindUiItem(RecyclerView.ViewHolder holder, UiItemBase uiItem, AdapterListenerBase adapterListenerBase);
}
