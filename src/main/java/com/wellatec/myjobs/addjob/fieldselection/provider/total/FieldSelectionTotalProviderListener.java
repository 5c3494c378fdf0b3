package com.wellatec.myjobs.addjob.fieldselection.provider.total;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

/**
 * Listener for {@link FieldSelectionTotalProvider}.
 */
public abstract class FieldSelectionTotalProviderListener extends ProviderListenerBase<UiItemBase> {

    /**
     * Called by the {@link FieldSelectionTotalProvider} with the updated data
     * for the total view of the field selection.
     *
     * @param jobItemFieldUnit The item holding the total area and its units
     */
    public abstract void onTotalViewUpdated(FormElementWorkReportItemUnit jobItemFieldUnit);
}
