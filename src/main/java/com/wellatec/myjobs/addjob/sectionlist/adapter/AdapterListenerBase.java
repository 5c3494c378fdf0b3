/*
 * Callbacks through which list rows report a selection by position or a dragged view holder.
 */
package com.wellatec.myjobs.addjob.sectionlist.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterListenerBase {

    void onItemSelected(View view, int position);

    void onItemDragged(RecyclerView.ViewHolder viewHolder);

}
