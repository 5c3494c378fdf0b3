/*
 * Feature-specific listener type for date-and-duration providers, adding nothing to
 * ProviderListenerBase.
 */
package com.wellatec.myjobs.addjob.dateandduration.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class DateAndDurationProviderListener<T extends UiItemBase> extends ProviderListenerBase<T>
{

}
