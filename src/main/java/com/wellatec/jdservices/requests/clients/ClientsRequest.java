package com.wellatec.jdservices.requests.clients;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Client request
 */

public class ClientsRequest<T> extends RequestBase<T>{

    private Uri mUri;
    /**
     * Always GET, because nothing in this class assigns a different verb.
     */
    private Verb mHttpMethod = Verb.GET;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();


    /**
     * The ClientsRequest constructor needs to be called with every request. Since all requests in
     * this library have the same schema, it is safe to call this constructor directly.
     *
     * @param configuration   stores all the necessary parameter for the request regardless of the
     *          required parameter for each individual request. Could be changed while the request
     *          is in execution.
     * @param requestListener the client side callback to return a success result or error. See
     *           the JavaDoc of the listener for more specific information.
     */

    public ClientsRequest(final RequestConfiguration configuration,
                          final RequestListenerBase<T> requestListener) {
        super(configuration, requestListener);
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    protected byte[] getBody() {
        // This request sends no body, so the operation receives null.
        return null;
    }

    @Override
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    /**
     * @param organizationId specific id
     */
    public void fetchClients(final String organizationId) {
        // The URI has to be set before executeRequest, because the operation reads getUri at
        // creation time.
        mUri = UriUtil
                .createUri(mConfiguration.getHost(), "organizations", organizationId, "clients");
        executeRequest();
    }
}
