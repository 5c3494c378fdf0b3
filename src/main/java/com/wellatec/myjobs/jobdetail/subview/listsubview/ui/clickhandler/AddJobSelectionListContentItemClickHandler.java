package com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler;

import android.content.Context;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;

/**
 * Click handler to handle different click cases, depending on which View was clicked.
 */
public abstract class AddJobSelectionListContentItemClickHandler extends ViewClickHandler<AddJobSelectionListBaseItem> {

    /**
     * Subclasses must supply a Context; it is passed unchanged to the ViewClickHandler base.
     */
    public AddJobSelectionListContentItemClickHandler(Context context) {
        super(context);
    }

    /**
     * Call this method when the user clicks on the "Tank mix info" view.
     *
     * @param item The clicked {@link AddJobSelectionListBaseItem}.
     */
    public abstract void onTankMixInfoClicked(AddJobSelectionListBaseItem item);

    /**
     * Call this method when the user clicks on the "Delete" view.
     *
     * @param item The clicked {@link AddJobSelectionListBaseItem}.
     */
    public abstract void onDeletionClicked(AddJobSelectionListBaseItem item);
}
