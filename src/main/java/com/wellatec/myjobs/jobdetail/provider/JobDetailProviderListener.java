/*
 * Binds the job-detail callback type to ProviderListenerBase, limited to UiItemBase items.
 */
package com.wellatec.myjobs.jobdetail.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class JobDetailProviderListener<T extends UiItemBase>
        extends ProviderListenerBase<T> {
}
