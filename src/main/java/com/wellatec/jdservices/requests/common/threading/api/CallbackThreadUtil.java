package com.wellatec.jdservices.requests.common.threading.api;

/**
 * The CallbackThreadUtil is used to process all sensitive request actions in the same thread and
 * guarantee the correct sequence of the actions.
 */
public interface CallbackThreadUtil {

    /**
     * Posts a Runnable into the CallbackThreadUtil. It depends on the implementation class whether
     *  this Runnable is put into a queue or is processed directly.
     * @param runnable Runnable to be posted
     */
    void postRunnable(final Runnable runnable);

    /**
     * For cleanup purposes. Should be called to release all allocated resources.
     */
    void cleanup();
}
