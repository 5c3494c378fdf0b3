package com.wellatec.myjobs.jobdetail.subview.notes.adapter;

import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;

/**
 * Implemented by the view hosting the adapter; if unset, image clicks become ErrorEvents.
 */
public interface DetailViewNotesAdapterListener {
    /**
     * Is used to pass the click event on an image note to the view which uses the adapter.
     *
     * @param jobDetailNotesImageItem Element from the list that was clicked and contains an image that should be rendered in fullscreen mode.
     */
    void onNotesImageItemSelected(final JobDetailNotesImageItem jobDetailNotesImageItem);
}
