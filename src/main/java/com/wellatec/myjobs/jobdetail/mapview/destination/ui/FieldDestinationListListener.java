package com.wellatec.myjobs.jobdetail.mapview.destination.ui;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.List;

/**
 * The implementation of the listener will take part in all relevant actions needed for the
 * destination list view.
 *
 */
public interface FieldDestinationListListener {

    /**
     * All updates for the destination list view will be received by this method
     *
     * @param fieldDestinationItemList the data which will be used for updating the UI of the
     *                            destination list view
     */
    void onUpdateData(@NonNull List<FieldDestinationItem> fieldDestinationItemList);
}
