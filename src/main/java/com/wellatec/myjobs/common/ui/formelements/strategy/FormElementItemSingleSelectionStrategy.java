/*
 * Creates a single selection form view for a single selection item. A caller holding only the base
 * item type and a context gets a ready view back through the shared strategy interface.
 */
package com.wellatec.myjobs.common.ui.formelements.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.ui.formelements.FormElementBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementSingleSelectionView;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the factory for {@link FormElementSingleSelectionView}.
 */
public class FormElementItemSingleSelectionStrategy implements FormElementItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public FormElementBase createFormElementView(FormElementWorkReportItemBase formElementItem, Context context) {
        LOG.trace("createFormElementView() was called.");

        // A new view is made on every call; no view is cached or reused between items.
        FormElementSingleSelectionView formElementView = new FormElementSingleSelectionView(context);
        // Passing any other item subtype fails here with a ClassCastException before any view is
        // returned.
        formElementView.applyData((FormElementWorkReportItemSingleSelection) formElementItem);
        return formElementView;
    }

}
