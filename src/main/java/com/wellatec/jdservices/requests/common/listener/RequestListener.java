package com.wellatec.jdservices.requests.common.listener;

import com.wellatec.jdservices.requests.common.RequestResponse;

/**
 * A base class that provides a unified structure to handle incoming data and the response. {@link #onRequestCompleted(Object, RequestResponse)}
 * is meant to be called when the request has completed.
 *
 * If you want to react on each object that is received from the server, use {@link IncrementalRequestListener}.
 *
 * @param <T> The class to serialize the object to
 * @see IncrementalRequestListener
 * @see #onRequestCompleted(Object, RequestResponse)
 */
public abstract class RequestListener<T> extends RequestListenerBase<T> {

    /**
     * The class token tells the parser the target type; for list results it is usually an array
     * class.
     */
    protected RequestListener(final Class<T> classOfT) {
        super(classOfT);
    }

    /**
     * When the request has done, i.e. the server has sent all data to the client, this method will be
     * called.
     *
     * @param object The final list of objects or object casted to T
     * @param requestResponse The response from the server
     */
    public abstract void onRequestCompleted(T object, RequestResponse requestResponse);
}
