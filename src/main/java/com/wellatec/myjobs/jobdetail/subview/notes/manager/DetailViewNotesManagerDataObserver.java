/*
 * Adapts the provider listener callbacks to the notes manager. Each override passes its arguments
 * unchanged to the manager method of the same name, and that method turns them into EventBus posts
 * for list items, images, copied-image names and errors. Providers get this object as their
 * listener, so their results reach the manager only through it.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.manager;

import android.graphics.Bitmap;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProviderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

import java.util.List;

/**
 * The DataObserver contains all result methods for the given manager and parameter.
 */
public class DetailViewNotesManagerDataObserver
        extends JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> {

    /**
     * Set once in the constructor and never replaced; every callback goes through it.
     */
    private DetailViewNotesManager mViewNotesManager = null;

    /**
     * Creates a new DataObserver for a given manager.
     *
     * @param detailViewNotesManager The manager for which the observer should be used
     */
    public DetailViewNotesManagerDataObserver(DetailViewNotesManager detailViewNotesManager) {
        mViewNotesManager = detailViewNotesManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiModelBase) {
        mViewNotesManager.onUpdateSingleData(uiModelBase);
    }

    @Override
    public void onUpdateListData(List<JobDetailNotesBaseItem> uiModelList) {
        // The manager does nothing with list updates, so results a provider sends here produce no
        // event.
        mViewNotesManager.onUpdateListData(uiModelList);
    }

    @Override
    public void onError(ProviderBaseException exceptionToPost) {
        mViewNotesManager.onError(exceptionToPost);
    }

    @Override
    public void onUpdateImage(String jobId, String imageId,
            ImageViewHolderListener imageViewHolderListener, Bitmap imageBitmap) {
        mViewNotesManager.onUpdateImage(jobId, imageId, imageViewHolderListener, imageBitmap);
    }

    @Override
    public void onCopyImageFromGallery(String imageName) {
        mViewNotesManager.onCopyImageFromGallery(imageName);
    }
}
