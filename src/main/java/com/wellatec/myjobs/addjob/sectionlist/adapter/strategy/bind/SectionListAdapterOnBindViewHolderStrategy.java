package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * One implementation exists per row type. Each one casts the holder to its own concrete type, so
 * it must be paired with the matching create strategy.
 */
public interface SectionListAdapterOnBindViewHolderStrategy {

    /**
     * This method binds the item for the position to the {@link RecyclerView#ViewHolder}.
     *
     * @param holder        {@link RecyclerView#ViewHolder} which should get bound
     * @param position      Position of the {@link RecyclerView} row.
     * @param sectionListManager {@link SectionListManager} which has all the data needed for the request
     * @param listener      {@link AdapterListenerBase} which may be set to the {@link RecyclerView#ViewHolder}
     */
    void setViewHolder(RecyclerView.ViewHolder holder, int position, SectionListManager sectionListManager, AdapterListenerBase listener) throws BaseException;

}
