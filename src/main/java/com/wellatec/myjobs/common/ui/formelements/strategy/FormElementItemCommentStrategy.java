/*
 * Builds a comment form view for a comment work report item. It constructs the view with the given
 * context, hands it the item, and returns it as the common form element base type, so callers can
 * pick this strategy by item type.
 */
package com.wellatec.myjobs.common.ui.formelements.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.ui.formelements.FormElementBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementCommentView;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the factory for {@link FormElementCommentView}.
 */
public class FormElementItemCommentStrategy implements FormElementItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public FormElementBase createFormElementView(FormElementWorkReportItemBase formElementItem, Context context) {
        LOG.trace("createFormElementView() was called.");

        FormElementCommentView formElementView = new FormElementCommentView(context);
        // The cast throws ClassCastException when the item is any other subtype, such as a unit
        // item.
        formElementView.applyData((FormElementWorkReportItemComment) formElementItem);

        return formElementView;
    }

}
