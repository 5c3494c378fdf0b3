package com.wellatec.myjobs.addjob.fieldselection.adapter;

/**
 * A callback interface implemented by the ViewHolder which extends RecyclerView.ViewHolder.
 */

public interface ItemTouchHelperViewHolder {

    /**
     * Callback when an item starts being dragged.
     */
    void onItemSelected();


    /**
     * Callback when an item has been dropped.
     *
     * @see RecyclerView.ViewHolder#itemView
     */
    void onItemClear();
}
