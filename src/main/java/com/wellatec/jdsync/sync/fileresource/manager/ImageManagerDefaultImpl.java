/*
 * Turns downloaded image files into upright Bitmaps. requestImage hands the request to a
 * FileResourceManager with a listener that decodes the delivered stream using the configured
 * BitmapFactory options. That listener then reads the EXIF orientation from the stored file and
 * rotates the bitmap to match before passing it on. cancel and cancelAll delegate to the same
 * manager.
 */
package com.wellatec.jdsync.sync.fileresource.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.wellatec.jdsync.sync.fileresource.manager.callback.FileResourceDownloadListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Manages queuing, rotating, loading and cancelling for image downloads.
 */
public class ImageManagerDefaultImpl implements ImageManager {

    private static final int ROTATION_90_DEGREE = 90;
    private static final int ROTATION_180_DEGREE = 180;
    private static final int ROTATION_270_DEGREE = 270;

    private FileResourceManager mFileResourceManager;

    /**
     * Passed to every decode, and the same instance is shared by all requests of this manager.
     */
    private BitmapFactory.Options mOptions;

    public ImageManagerDefaultImpl(Context context, String destinationPath, BitmapFactory.Options options) {
        mFileResourceManager = new FileResourceManager(destinationPath);
        mOptions = options;
    }

    @Override
    public void requestImage(@NonNull final String fileResourceId, @NonNull String mimeType, @NonNull final FileResourceDownloadListener<Bitmap> callback) {
        mFileResourceManager.requestFile(fileResourceId, mimeType, new FileResourceDownloadListener<InputStream>() {
            @Override
            public void onDownloadSuccess(InputStream responseData, String filePath) {
                // build bitmap out of the filePath and orientation and delegate the bitmap back
                Bitmap bitmap = BitmapFactory.decodeStream(responseData, null, mOptions);

                // decodeStream returns null when the data is not a decodable image, and that case
                // is reported as an ImageManagerException.
                if (bitmap == null) {
                    ImageManagerException imageException = new ImageManagerException("Could not decode image.");
                    callback.onDownloadFailed(imageException);
                } else {
                    // rotate image if orientation changed
                    try {
                        // Orientation is read from the file path rather than the stream, because
                        // decoding has already consumed the stream.
                        ExifInterface exif = new ExifInterface(filePath);
                        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        int exifDegree = convertExifOrientationToDegree(exifOrientation);

                        Matrix matrix = new Matrix();
                        matrix.postRotate(exifDegree);

                        // With a 90 or 270 degree matrix, createBitmap swaps width and height, so
                        // a 400x300 image tagged ROTATE_90 comes back as 300x400. The filter flag
                        // smooths the resampled pixels.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        callback.onDownloadSuccess(bitmap, filePath);

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onDownloadFailed(e);
                    }
                }
            }

            @Override
            public void onDownloadFailed(Exception exception) {
                callback.onDownloadFailed(exception);
            }
        });

    }

    @Override
    public void cancel(@NonNull String fileResourceId) {
        mFileResourceManager.cancel(fileResourceId);
    }

    @Override
    public void cancelAll() {
        mFileResourceManager.cancelAll();
    }

    private int convertExifOrientationToDegree(int exifOrientation) {
        SparseIntArray convertArray = new SparseIntArray();
        convertArray.put(ExifInterface.ORIENTATION_ROTATE_90, ROTATION_90_DEGREE);
        convertArray.put(ExifInterface.ORIENTATION_ROTATE_180, ROTATION_180_DEGREE);
        convertArray.put(ExifInterface.ORIENTATION_ROTATE_270, ROTATION_270_DEGREE);

        // SparseIntArray.get returns 0 for keys that are not present, so ORIENTATION_NORMAL, a
        // missing tag and mirrored orientations all map to no rotation.
        return convertArray.get(exifOrientation);
    }

}
