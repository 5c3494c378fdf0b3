package com.wellatec.myjobs.addjob.subview.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Abstract provider listener for the AddJob Overview use case.
 *
 */
public abstract class AddJobOverviewProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
