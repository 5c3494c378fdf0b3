/*
 * Adds a save-completed callback to the generic provider listener, so save results can report
 * success as well as data and errors.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class JobDetailWorkReportProviderListener<T extends UiItemBase>
        extends ProviderListenerBase<T> {

    public abstract void onSaveCompleted();
}
