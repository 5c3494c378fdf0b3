package com.wellatec.myjobs.common.ui.formelements;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

/**
 * Receives a unit form element whenever its value is accepted for saving.
 */
public interface CustomSaveSelection {

    /*
    Callback for saving data from user input to corresponding custom object
     */
    void onDataSelected(FormElementWorkReportItemUnit formElementWorkReportItemUnit);

}
