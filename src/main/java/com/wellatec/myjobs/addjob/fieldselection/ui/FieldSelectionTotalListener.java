/*
 * Callback that receives a recalculated total unit; FieldSelectionTotalFragment implements it to
 * display that total.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public interface FieldSelectionTotalListener {
    void onTotalViewUpdated(FormElementWorkReportItemUnit totalUnit);
}
