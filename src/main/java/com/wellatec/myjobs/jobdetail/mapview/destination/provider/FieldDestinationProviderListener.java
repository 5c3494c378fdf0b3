package com.wellatec.myjobs.jobdetail.mapview.destination.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Listener for the data delivered by the {@link FieldDestinationProvider}.
 *
 * @param <T> Type of {@link UiItemBase}
 */
public abstract class FieldDestinationProviderListener<T extends UiItemBase>
        extends ProviderListenerBase<T> {
}
