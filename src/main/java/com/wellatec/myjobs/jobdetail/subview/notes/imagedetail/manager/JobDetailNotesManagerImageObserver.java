/*
 * Adapts provider callbacks for the image detail view by forwarding each one to the
 * DetailViewNotesImageManager it was built with. A loaded image arrives through onUpdateImage and
 * becomes a call to the manager's onUpdateImageForImageDetailView, which posts a
 * NotesUpdateImageEvent. Errors go to the manager's onError, which posts an ErrorEvent; single and
 * list data updates reach manager methods that do nothing.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.imagedetail.manager;

import android.graphics.Bitmap;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProviderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

import java.util.List;

/**
 * Overrides the JobDetailSubViewNotesProviderListener with a manager specific implementation.
 */

public class JobDetailNotesManagerImageObserver extends JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> {

    /**
     * The manager constructs this observer with itself, so the two are created as a pair.
     */
    private DetailViewNotesImageManager mDetailViewNotesImageManager = null;

    /**
     * Constructor for the JobDetailNotesManagerImageObserver.
     * @param detailViewNotesImageManager The manager the provider callbacks are forwarded to.
     */
    public JobDetailNotesManagerImageObserver(DetailViewNotesImageManager detailViewNotesImageManager) {
        mDetailViewNotesImageManager = detailViewNotesImageManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase baseItem) {
        mDetailViewNotesImageManager.onUpdateSingleData(baseItem);
    }

    @Override
    public void onUpdateListData(List<JobDetailNotesBaseItem> baseItems) {
        mDetailViewNotesImageManager.onUpdateListData(baseItems);
    }

    /**
     * The view holder listener is dropped, because the detail view receives the bitmap through the
     * event bus rather than through a list row.
     */
    @Override
    public void onUpdateImage(String dataId, String imageId, ImageViewHolderListener listener, Bitmap bitmap) {
        mDetailViewNotesImageManager.onUpdateImageForImageDetailView(dataId, imageId, bitmap);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mDetailViewNotesImageManager.onError(exception);
    }
    /**
     * Gallery copies play no part in the detail view, so this callback does nothing.
     */
    @Override
    public void onCopyImageFromGallery(String imageId) {}
}
