/*
 * Manages one fixed directory under the app's private files directory. Its path is fixed at
 * construction, it is created on demand and it is removed depth first. Failures to create or
 * delete are logged, never thrown.
 */
package com.wellatec.myjobs.common.util;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

/**
 * {@link UserDirectoryHelper} with the directory "user" in the app's private files directory.
 * Only one user is signed in at a time, and the directory is deleted when that user logs out.
 */
public class UserDirectoryHelperDefaultImpl implements UserDirectoryHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final String USER_DIRECTORY_NAME = "user";

    private final File mUserDirectory;

    public UserDirectoryHelperDefaultImpl(final Context context) {
        mUserDirectory = new File(context.getFilesDir(), USER_DIRECTORY_NAME);
    }

    @Override
    public void createUserDirectoryIfNotExists() {
        // mkdirs returns false for a directory that already exists, so the isDirectory check keeps
        // an existing directory from being logged as an error. A plain file named "user" makes
        // creation fail.
        if (!mUserDirectory.isDirectory() && !mUserDirectory.mkdirs()) {
            LOG.error("Could not create the user directory " + mUserDirectory);
        }
    }

    @Override
    public void deleteUserDirectory() {
        deleteRecursively(mUserDirectory);
    }

    @Override
    public String getUserDirectoryAbsolutePath() {
        return mUserDirectory.getAbsolutePath();
    }

    private static void deleteRecursively(final File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children go first because a non-empty directory cannot be deleted.
        final File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            LOG.error("Could not delete " + file);
        }
    }
}
