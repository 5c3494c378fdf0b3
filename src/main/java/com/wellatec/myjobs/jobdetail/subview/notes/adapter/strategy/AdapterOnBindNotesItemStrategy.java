package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.jobdetail.subview.notes.DetailSubViewNotesItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

/**
 * Required interface for the classes that implement the Adapter on Bind View /strategy pattern
 */
public interface AdapterOnBindNotesItemStrategy {

    /**
     * Given a {@link RecyclerView.ViewHolder} it bind the item view to the different view types
     *
     * @param theHolder   The view holder
     * @param theItem     The item
     * @param theContext  The running context
     * @param theListener The listener
     */
    public void bindNotesItem(RecyclerView.ViewHolder theHolder, JobDetailNotesBaseItem theItem, Context theContext, DetailSubViewNotesItemSelectionListener theListener);
}
