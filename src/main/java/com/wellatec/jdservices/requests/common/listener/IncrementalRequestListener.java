package com.wellatec.jdservices.requests.common.listener;

import com.wellatec.jdservices.requests.common.RequestResponse;

/**
 * A base class that provides a unified structure to handle incoming data. {@link #onObjectComplete(Object)}
 * is meant to be called for each object that is converted, {@link #onRequestCompleted(RequestResponse)}
 * when the request has been processed.
 *
 * If you just want to have a list of all received objects, use {@link RequestListener}.
 *
 * @param <T> The class to serialize the object to
 * @see RequestListener
 * @see #onObjectComplete(Object)
 * @see #onRequestCompleted(RequestResponse)
 */
public abstract class IncrementalRequestListener<T> extends RequestListenerBase<T> {

    /**
     * The class token is kept so the parser knows which type each object is converted to.
     */
    public IncrementalRequestListener(final Class<T> classOfT) {
        super(classOfT);
    }

    /**
     * When an object is complete and has been converted to a Java Object of type T, this method will
     * be called.
     *
     * @param object The object that has been received and serialized
     */
    public abstract void onObjectComplete(T object);

    /**
     * When the whole request has been processed this method will be called.
     *
     * @param requestResponse The response from the server
     */
    public abstract void onRequestCompleted(RequestResponse requestResponse);
}
