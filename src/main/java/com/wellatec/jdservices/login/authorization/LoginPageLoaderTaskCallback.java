package com.wellatec.jdservices.login.authorization;

/**
 * Helper Callback for a {@link LoginPageLoaderTask}
 */

public interface LoginPageLoaderTaskCallback {
    void onPreExecute();

    /**
     * Receives the login page URL; not called when loading failed.
     */
    void onPostExecute(String result);

    /**
     * Each value is a string resource id describing the current step.
     */
    void onProgressUpdate(Integer... progress);

    void onCancelled();
}
