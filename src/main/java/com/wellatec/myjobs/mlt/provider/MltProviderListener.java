/*
 * Listener type for tracking provider results that adds nothing to the common provider listener
 * base.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class MltProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
