package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Listener for a {@link FieldDetailViewProvider} to listen to changes of the data.
 */

public abstract class FieldDetailViewProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
}
