package com.wellatec.jdservices.login.authorization;

/**
 * These methods are for the exposing your logic to the outside. This is needed for the
 * view (user interaction) to show a progress and result.
 */
public interface LoginProgressListener {
    /**
     * Calling this method from another thread will publish the progress that the authorization process will
     * be finished soon.
     */
    void publishProgressFinishing();

    /**
     * Calling this will cancel the running authorization task from another thread.
     */
    void cancelLogin();
}
