package com.wellatec.myjobs.jobdetail.subview.notes.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * helper methods to modify the resource images.
 */
public final class ImageUtil {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private static final String DEVICE_PATH_URI = "content://media/";
    private static final String TEMPORARY_FILE_NAME = "tempImage";

    private ImageUtil() {
        // avoid instantiating
    }

    /**
     * calculate a good sampleSize to minimize memory impact.
     *
     * @param options   the Options for the images to be decoded
     * @param reqWidth  the destination width
     * @param reqHeight the destination height
     * @return the inSampleSize (1, 2, 4, 8, ...)
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth,
                                            final int reqHeight) {
        // Raw height and width of image
        int inSampleSize = 1;
        // Values come from a previous decode with inJustDecodeBounds set; with zero sizes the
        // result stays 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * make decode the source bitmap from resources
     *
     * @param res       the resources
     * @param resId     the resource Id
     * @param reqWidth  the destination width
     * @param reqHeight the destination height
     * @return the decoded Bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(final Resources res, final int resId, final int reqWidth,
                                                         final int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass fills outWidth and outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * use the file path to calculate an ideal sampleSize and create a Bitmap with this SampleSize
     *
     * @param path      the filepath for the original image
     * @param reqWidth  the destination width
     * @param reqHeight the destination height
     * @return the decoded Bitmap
     */
    public static Bitmap decodeSampledBitmapFromFile(final String path, final int reqWidth, final int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // Null when the file is missing or cannot be decoded; null is passed on without rotation.
        final Bitmap sampledBm = BitmapFactory.decodeFile(path, options);
        if (sampledBm != null) {

            return rotateImage(sampledBm, path);
        } else {
            return null;
        }
    }

    /**
     * get the path string from a uri
     *
     * @param context the current context
     * @param uri     the uri of the file
     * @return the absolute path
     */
    public static String getPathFromURI(final Context context, final Uri uri) {
        final String uriString = uri.toString();
        // Media store uris are resolved through their data column; any other uri is copied into a
        // local file first.
        if (uriString.startsWith(DEVICE_PATH_URI)) {
            return getPathFromUriOfFilesOnDevice(context, uri);
        } else {
            return getPathFromUriOfFilesOnCloud(context, uri);
        }
    }

    /**
     * Checks the bitmaps exif and rotates landscape mode taken images.
     *
     * @param myBitmap      The bitmap for rotation.
     * @param sourceUrlPath The absolute path of this image to get the exif from.
     * @return The bitmap with rotation applied.
     */
    public static Bitmap rotateImage(final Bitmap myBitmap, final String sourceUrlPath) {
        ExifInterface exifReader = null;
        try {
            exifReader = new ExifInterface(sourceUrlPath);
        } catch (IOException e) {
        }
        // Only 90 and 180 degree orientations are applied; 270 and mirrored values leave the image
        // unturned.
        final int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        final Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            default:
                // all other rotations we ignore
        }

        // Returns a new bitmap even with an identity matrix; the input bitmap is not recycled
        // here.
        return Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
    }

    /**
     * copy the source-file to a destination.
     *
     * @param source      the source
     * @param destination the destination
     * @throws IOException if copy failed
     */
    public static void copyFile(final File source, final File destination) throws IOException {
        // A missing source is skipped silently, so a missing source gives no exception and no
        // copy.
        if (source.exists()) {
            FileChannel src = null;
            FileChannel dst = null;
            try {
                src = new FileInputStream(source).getChannel();
                dst = new FileOutputStream(destination).getChannel();
                if (src != null) {
                    dst.transferFrom(src, 0, src.size());
                }
            } finally {
                // Both channels are closed even when the transfer throws; close errors are only
                // logged.
                close(src);
                close(dst);
            }
        }
    }

    private static void close(final Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (final IOException e) {
                e.printStackTrace();
                LOG.error("copy failed");
            }
        }
    }

    private static String getPathFromUriOfFilesOnDevice(final Context context, final Uri uri) {
        Cursor cursor = null;
        try {
            final String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // Reads the first row only; the projection asks for just the data column.
            final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static String getPathFromUriOfFilesOnCloud(final Context context, final Uri uri) {
        String urlPath = null;
        final String authority = uri.getAuthority();
        if (authority != null) {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                // Every such uri overwrites the same file name, so a second call replaces the
                // first copy.
                final File f = createTemporaryFile(context, in);
                urlPath = f.getPath();
            } catch (IOException e) {
                LOG.error(e.getMessage());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null when the uri has no authority or the copy failed.
        return urlPath;
    }

    private static File createTemporaryFile(final Context context, final InputStream resourceStream)
            throws IOException {

        // A resolver may hand back null; then no file is made and the caller receives null.
        if (resourceStream == null) {
            return null;
        }

        final int bufferSize = 8192;
        final byte[] buf = new byte[bufferSize];

        final ContextWrapper cw = new ContextWrapper(context);
        final File uploadFile = new File(cw.getFilesDir().getPath(), TEMPORARY_FILE_NAME);
        final OutputStream outStream = new FileOutputStream(uploadFile);

        int len;
        // Copies in 8192-byte chunks until end of stream.
        while ((len = resourceStream.read(buf)) != -1) {
            outStream.write(buf, 0, len);
        }
        outStream.flush();
        try {
            outStream.close();
        } catch (final IOException e) {
            e.printStackTrace();
            LOG.error(e.getMessage());
        }
        return uploadFile;
    }

    /**
     * checks if the given sensor <code>readings</code> are higher than the current orientation.
     *
     * @param currentOrientation is the current orientation.
     * @param currentReadings    is the current value of the sensors readings.
     * @return true, if the current orientation is lower than the readings
     */
    public static boolean orientationCheck(final int currentOrientation, final int currentReadings) {
        return currentOrientation < currentReadings;
    }
}
