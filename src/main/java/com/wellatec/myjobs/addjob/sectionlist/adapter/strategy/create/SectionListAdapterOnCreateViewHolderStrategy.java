package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One implementation exists per row type. The holder type it returns is the type that the paired
 * bind strategy casts to.
 */
public interface SectionListAdapterOnCreateViewHolderStrategy {

    /**
     * This strategy method returns the {@link RecyclerView.ViewHolder} for the row type of the strategy.
     *
     * @param inflater Inflater which is used to inflate the {@link RecyclerView#ViewHolder}
     * @param root     Root which is used to inflate the {@link RecyclerView#ViewHolder}
     * @return Returns the {@link RecyclerView#ViewHolder} for the row type of the strategy.
     */
    RecyclerView.ViewHolder onCreateViewHolderStrategy(LayoutInflater inflater, ViewGroup root);

}
