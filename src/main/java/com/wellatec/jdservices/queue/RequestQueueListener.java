/*
 * Callbacks that a request queue delivers when requests are added, start and finish, or when all
 * requests are cancelled.
 */
package com.wellatec.jdservices.queue;

public interface RequestQueueListener {

    void onRequestFinished(Runnable operation);

    void onRequestAdded(Runnable operation);

    void onRequestStarted(Runnable operation);

    void onRequestQueueCanceledAll();

}
