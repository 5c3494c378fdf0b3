package com.wellatec.jdservices.requests.common.listener;

import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.utils.log.TraceAll;

/**
 * The basic class for to handle a response from the server.
 * If you want to access each object read from the server use {@link IncrementalRequestListener}.
 * If you just want to access the object array and do not care when each single object is read
 * use {@link RequestListener}.
 *
 * @param <T> The class to serialize the object to
 * @see IncrementalRequestListener
 * @see RequestListener
 */
public abstract class RequestListenerBase<T> {

    /**
     * Set once in the constructor and never changed, so every parse for this listener targets the
     * same type.
     */
    private Class<T> mClassOfT;

    protected RequestListenerBase(final Class<T> classOfT) {
        mClassOfT = classOfT;
    }

    @TraceAll
    public Class<T> getClassOfT() {
        // Read by ParserUtil.parseResponse to choose the target class for Gson.
        return mClassOfT;
    }

    /**
     * If an error occurs, this method will be called.
     *
     * @param e The occurred exception
     * @param requestResponse The response from the server, can be null
     */
    public abstract void onRequestError(Exception e, RequestResponse requestResponse);
}
