/*
 * Binds the generic provider listener base to the add-job provider, adding no members.
 */
package com.wellatec.myjobs.addjob.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public abstract class InitialAddJobProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

}
