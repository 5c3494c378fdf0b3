package com.wellatec.myjobs.common.ui.formelements.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.ui.formelements.FormElementBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;

/**
 * Interface which describes the interface for a form element.
 */
public interface FormElementItemStrategy {

    /**
     * Creates a {@link FormElementBase} view for a {@link FormElementWorkReportItemBase}
     *
     * @param elementItem The {@link FormElementWorkReportItemBase} for which the view should be created
     * @param context     The context which is used to create the view
     * @return The created Form Element view
     */
    FormElementBase createFormElementView(FormElementWorkReportItemBase elementItem, Context context);

}
