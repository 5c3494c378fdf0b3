package com.wellatec.jdservices.requests.farms;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * The Farm Request do a request to fetch all farms for an organization from the service.
 *
 * @param <T> Response Type Class.
 */
public class FarmsRequest<T> extends RequestBase<T> {

    private Verb mHttpMethod;
    private Uri mUri;
    /**
     * Never filled, so no query parameters are sent.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    /**
     * Creates a new instance of FarmsRequest. To get the Data call
     * {@link FarmsRequest#fetchFarms(String)}.
     *
     * @param configuration Configuration Object.
     * @param listener      Callback for success and error.
     */
    public FarmsRequest(final RequestConfiguration configuration, final RequestListenerBase<T> listener) {
        super(configuration, listener);
        // Fixed to GET; nothing in this class changes it later.
        mHttpMethod = Verb.GET;
    }


    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected byte[] getBody() {
        return null;
    }

    @Override
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    /**
     * Fetches Farms from the service.
     *
     * @param organizationId Id of the organization, from which the farms are fetched.
     */
    public void fetchFarms(final String organizationId) {
        // organizationId becomes a path segment, as in host/organizations/{id}/farms. Until this
        // call the URI is null.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "farms");
        executeRequest();
    }
}
