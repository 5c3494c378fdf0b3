/*
 * Typed ProviderListenerBase that job information providers use to deliver UI items.
 */
package com.wellatec.myjobs.addjob.jobinformation.povider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class JobInformationProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
