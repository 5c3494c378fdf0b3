package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Listener Class
 * It notifies the registered listeners as soon as new data is available.
 *
 * @param <T> Implementation of uiItemBase which the sent data should have
 */
public abstract class JobDetailSubViewAdditionalInstructionsProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
