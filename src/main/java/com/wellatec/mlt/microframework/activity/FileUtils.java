package com.wellatec.mlt.microframework.activity;

import android.util.Log;

import java.io.File;

public class FileUtils {
    private final static String LOG_TAG = "FileUtils";

    /**
     * Deletes the given file or folder
     * @param aFile A {@link File} that will be deleted, it may be a file or folder
     * @return true if the given file was deleted successfully
     */
    public static boolean deleteFile(final File aFile) {
        Log.i(LOG_TAG, "deleteFile was called, the path to the file is: " + aFile.getAbsolutePath());
        // A plain file is deleted directly; anything else, including a path that does not exist,
        // takes the folder branch.
        if (aFile.isFile()) {
            Log.d(LOG_TAG, "The given file is a file, the path to the file is: " + aFile.getAbsolutePath());
            return aFile.delete();
        }
        else {
            Log.i(LOG_TAG, "The given file is a folder , the path to the folder is: " + aFile.getAbsolutePath());
            // listFiles returns null for a non-directory or on an I/O error, so the loop is
            // skipped and only the final delete is attempted.
            final File[] files = aFile.listFiles();
            if (files != null) {
                for (final File file : files) {
                    // Child results are ignored, so one undeletable entry makes only the final
                    // delete of this folder fail.
                    deleteFile(file);
                }
            }
            // A folder can only be removed once it is empty, so this runs after its children are
            // deleted.
            return aFile.delete();
        }
    }
}
