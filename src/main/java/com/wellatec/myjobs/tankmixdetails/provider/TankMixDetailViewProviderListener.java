package com.wellatec.myjobs.tankmixdetails.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Provider listener for the TankMixDetailView.
 *
 */
public abstract class TankMixDetailViewProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
