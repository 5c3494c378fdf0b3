/*
 * Writes an Android Bitmap to a path as a JPEG at quality 100. storeBitmapToJpgFile rejects a null
 * bitmap and a name that FileUtil.lacksRequiredExtension says does not end in .jpg, then creates a
 * missing parent folder; each failure is logged and thrown as BitmapToFileUtilException. The file
 * is written only when createNewFile reports a new file, and the stream is flushed and closed in
 * finally.
 */
package com.wellatec.jdsync.utils;

import android.graphics.Bitmap;

import com.wellatec.jdsync.exception.BitmapToFileUtilException;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitmapUtil {

    // Join point handed to the TraceAspect on every storeBitmapToJpgFile call
    private static JoinPoint.StaticPart storeBitmapToJpgFileJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private static void initJoinPoints() {
        Factory factory = new Factory("BitmapUtil.java", BitmapUtil.class);
        storeBitmapToJpgFileJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "storeBitmapToJpgFile", "com.wellatec.jdsync.utils.BitmapUtil",
                        "android.graphics.Bitmap:java.lang.String", "bitmap:destinationImagePath",
                        "com.wellatec.jdsync.exception.BitmapToFileUtilException", "void"), 42);
    }

    /**
     * Stores the given Bitmap object as jpg image at the given path.
     *
     * @param bitmap               the bitmap
     * @param destinationImagePath destination path for the jpg image
     * @throws BitmapToFileUtilException if not able to compress or save the image
     */
    public void storeBitmapToJpgFile(Bitmap bitmap, String destinationImagePath) throws BitmapToFileUtilException {
        JoinPoint joinPoint = Factory.makeJP(storeBitmapToJpgFileJoinPoint, this, this, bitmap, destinationImagePath);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        if (bitmap == null) {
            LOG.error("Error - the given Bitmap is null!");
            throw new BitmapToFileUtilException("Error - the given Bitmap is null!");
        }
        File image = new File(destinationImagePath);

        // Check if given path has the required file extension
        String fileName = image.getName();
        // Example: "photo.jpg" passes, while "photo.png" or "photo" fails here before any folder
        // is created.
        if (new FileUtil().lacksRequiredExtension(fileName, ".jpg")) {
            LOG.error("File extension is not correct. Should be: " + ".jpg");
            throw new BitmapToFileUtilException("File extension is not correct. Should be: " + ".jpg");
        }

        // The path needs a parent folder: getParent returns null for a bare file name, and the
        // File constructor throws a NullPointerException on null.
        File path = new File(image.getParent());
        if (!path.exists()) {
            // A false result stops the method before any file is touched.
            boolean result = path.mkdirs();
            if (!result) {
                final String errorMsg = "Could not create path: " + path;
                LOG.error(errorMsg);
                throw new BitmapToFileUtilException(errorMsg);
            } else {
                LOG.debug("Folder successfully created: " + path);
            }
        }

        FileOutputStream fileOutputStream = null;
        try {
            // createNewFile returns false when a file already exists at this path; then nothing is
            // compressed, the old file is kept and the method returns without an error.
            if (image.createNewFile()) {
                fileOutputStream = new FileOutputStream(image);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                LOG.info("Image file successfully created: " + destinationImagePath);
            }
        } catch (IOException e) {
            // An IOException from creating or opening the file becomes the checked exception named
            // in the signature; the finally block still runs.
            throw new BitmapToFileUtilException("Could not create output file: " + destinationImagePath);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    // Flush or close errors are only logged, so the method returns normally even
                    // if closing fails.
                    LOG.error("Error on flush / close FileOutputStream");
                }
            }
        }
    }

}
