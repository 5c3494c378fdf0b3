/*
 * Turns a unit work report item into a unit form view. The item holds a value text, a selected
 * unit and a unit list, and the view is built with the given context and then filled from that
 * item.
 */
package com.wellatec.myjobs.common.ui.formelements.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.ui.formelements.FormElementBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the factory for {@link FormElementUnitView}.
 */
public class FormElementItemUnitStrategy implements FormElementItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public FormElementBase createFormElementView(FormElementWorkReportItemBase formElementItem, Context context) {
        LOG.trace("createFormElementView() was called.");

        FormElementUnitView formElementView = new FormElementUnitView(context);
        // Only a unit item is accepted; the cast rejects a comment or selection item with
        // ClassCastException, so the view is never returned.
        formElementView.applyData((FormElementWorkReportItemUnit) formElementItem);
        return formElementView;
    }

}
