package com.wellatec.myjobs.main.login;

import com.wellatec.myjobs.main.login.exception.LoginHandlerBaseException;

/**
 * Receives the outcome of a login; finishedLoadingAdditionalData is called even when the
 * additional sync failed.
 */
public interface LoginHandlerListener {

    /**
     * Implement this method. It will be called when all user specific data was loaded and the login progress was
     * successful.
     */
    void onUserDataSynchronizationSuccessful();

    /**
     * Implement this method. It will be called when something went wrong while loading the user specific data the login
     * progress.
     *
     * @param e The exception which occurred during the login handling
     */
    void onUserDataSynchronizationFailed(final LoginHandlerBaseException e);

    /**
     * This callback is used if the login dialog was gone and the user skipped it
     */
    void onLoginSkipped();

    /**
     * Implement this method. It will be called if additional context/user specific data should be synchronized after
     * the login steps are done successfully. (LoginHandlerListener.onUserDataSynchronizationSuccessful()).
     */
    void startedLoadingAdditionalData();

    /**
     * Implement this method. It will be called if all additional context/user specific data is synchronized after
     * the login steps are done successfully. (LoginHandlerListener.onUserDataSynchronizationSuccessful()). This will
     * also be called if the entire sync went wrong and no data was actually loaded.
     */
    void finishedLoadingAdditionalData();

}
