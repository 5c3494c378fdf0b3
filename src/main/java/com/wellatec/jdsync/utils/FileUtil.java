package com.wellatec.jdsync.utils;

import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

    // Join points handed to the TraceAspect on every call of the public methods
    private static JoinPoint.StaticPart createFileExtensionForGivenMimeTypeJoinPoint;
    private static JoinPoint.StaticPart lacksRequiredExtensionJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private static void initJoinPoints() {
        Factory factory = new Factory("FileUtil.java", FileUtil.class);
        createFileExtensionForGivenMimeTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createFileExtensionForGivenMimeType", "com.wellatec.jdsync.utils.FileUtil",
                        "java.lang.String", "mimeType", "", "java.lang.String"), 37);
        lacksRequiredExtensionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lacksRequiredExtension", "com.wellatec.jdsync.utils.FileUtil",
                        "java.lang.String:java.lang.String", "fileName:suffix", "", "boolean"), 45);
    }

    /**
     * Creates the file extension for a given MIME Type, e.g. .jpg
     *
     * @param mimeType the mime type
     * @return the file extension
     */
    public String createFileExtensionForGivenMimeType(String mimeType) {
        JoinPoint joinPoint = Factory.makeJP(createFileExtensionForGivenMimeTypeJoinPoint, this, this, mimeType);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Create file extension from the MIME type header, e.g. .jpg
        String fileExtension = "." + mimeType.substring(mimeType.lastIndexOf('/') + 1);
        LOG.debug("Created file extension: " + fileExtension + " for given mime type: " + mimeType);
        return fileExtension;
    }

    /**
     * Checks the position of the given suffix in the file name
     *
     * @param fileName the complete file name
     * @param suffix the suffix the file name is expected to end with
     * @return true if the first occurrence of the suffix is not at the end of the file name
     */
    public boolean lacksRequiredExtension(String fileName, String suffix) {
        JoinPoint joinPoint = Factory.makeJP(lacksRequiredExtensionJoinPoint, this, this, fileName, suffix);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns false only when the first occurrence of suffix ends exactly at the end of
        // fileName. Example: "a.jpg.jpg" finds ".jpg" at index 1, not at 5, so the result is true.
        // A name without the suffix gives indexOf -1, which is also true unless the name is one
        // character shorter than the suffix.
        return !(fileName.indexOf(suffix) == (fileName.length() - (suffix.length())));
    }

}
