/*
 * Callback type for notes providers that adds image events to the base listener's callbacks, such
 * as onError and onUpdateSingleData.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import android.graphics.Bitmap;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;

public abstract class JobDetailSubViewNotesProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {

    public abstract void onUpdateImage(String previousImagePath,
                                       String newImagePath,
                                       ImageViewHolderListener listener,
                                       Bitmap imageBitmap);

    /**
     * Receives the path the copied gallery image goes to.
     */
    public abstract void onCopyImageFromGallery(String imagePathTo);


}
