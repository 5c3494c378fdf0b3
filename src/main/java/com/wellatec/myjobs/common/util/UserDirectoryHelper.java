package com.wellatec.myjobs.common.util;

/**
 * Keeps the directory of the signed-in user's local files (e.g. the location tracking data). It is
 * created at sign-in and deleted with the user's data at logout.
 */
public interface UserDirectoryHelper {

    /**
     * Creates the user directory if it does not exist yet.
     */
    void createUserDirectoryIfNotExists();

    /**
     * Deletes the user directory with all its content.
     */
    void deleteUserDirectory();

    /**
     * @return the absolute path of the user directory
     */
    String getUserDirectoryAbsolutePath();
}
