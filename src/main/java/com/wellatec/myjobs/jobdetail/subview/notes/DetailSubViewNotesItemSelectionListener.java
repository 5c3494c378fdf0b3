package com.wellatec.myjobs.jobdetail.subview.notes;

import android.view.View;

/**
 * Interface used to pass a click event from {@link com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemWithImageViewHolder}
 */
public interface DetailSubViewNotesItemSelectionListener {

    /**
     * Callback to delegate a click event in the {@link com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemWithImageViewHolder}
     *
     * @param itemView View that was clicked.
     * @param adapterPosition Position of ViewHolder that was selected.
     */
    public void onNoteItemSelected(View itemView, int adapterPosition);
}
