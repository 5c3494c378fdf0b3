package com.wellatec.jdsync.sync.fileresource.manager;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sync.fileresource.manager.callback.FileResourceDownloadListener;

/**
 * Manager for downloading files and save it in the given directory.
 */
public interface ImageManager {

    /**
     * Requesting given fileResource.
     * If this file already exists then the request will be unveil with its {@link FileResourceDownloadListener} callback.
     * @param fileResourceId of the requested file.
     * @param callback of requested file which will be notified with exists file.
     */
    void requestImage(@NonNull final String fileResourceId, @NonNull String mimeType, @NonNull final FileResourceDownloadListener<Bitmap> callback);

    /**
     * Cancel the request with given file resource id if it is already submitted
     * @param requestedId file resource id of the request to cancel
     */
    void cancel(@NonNull final String requestedId);

    /**
     * Cancel all request which are in progress.
     */
    void cancelAll();
}
