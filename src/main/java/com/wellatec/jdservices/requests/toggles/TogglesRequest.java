package com.wellatec.jdservices.requests.toggles;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Implements calls to {@link Uri} according to the Documentation of the MyJohnWellatec API.
 * Implemented calls:
 * <ul>
 *      <li>GET /toggles</li>
 *  </ul>
 *
 * @param <T>
 */
public class TogglesRequest<T> extends RequestBase<T> {
    /**
     * Assigned by fetchToggles(String, String) before executeRequest(), and null until then.
     */
    private Uri mUri;
    private Verb mHttpMethod = Verb.GET;
    /**
     * Filled by fetchToggles(String, String) with userName and orgId entries when those values are
     * given.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<SimpleNameValuePair>();

    public TogglesRequest(RequestConfiguration configuration, RequestListener<T> requestListener) {
        super(configuration, requestListener);
    }

    /**
     * @return the unique {@link Uri} of the call
     */
    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    /**
     * @return the {@link Verb} of the call
     */
    @Override
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    /**
     * Execute the request
     */
    public void fetchToggles() {
        // Passes null, which the three-argument overload treats as "no userName parameter".
        fetchToggles(null);
    }

    /***
     * Execute the request
     *
     * @param username - the name of the user
     */
    public void fetchToggles(String username) {
        // A null orgId leaves the orgId parameter out of the request.
        fetchToggles(username, null);
    }

    /**
     * Execute the request
     *
     * @param username - the name of the user
     * @param orgId    - the id of the organization
     */
    public void fetchToggles(String username, String orgId) {
        // All overloads end here, so the path is always host/toggles and only the query parameters
        // differ.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "toggles");
        mParameterList = new ArrayList<SimpleNameValuePair>();

        // A null or empty username adds no parameter, rather than sending userName with an empty
        // value.
        if (username != null && !username.isEmpty()) {
            mParameterList.add(new SimpleNameValuePair("userName", username));
        }

        // orgId follows the same rule: it is sent only when non-null and non-empty.
        if (orgId != null && !orgId.isEmpty()) {
            mParameterList.add(new SimpleNameValuePair("orgId", orgId));
        }

        // Runs after the Uri and parameters are set, because the base class reads them through the
        // getters.
        executeRequest();
    }

    /**
     * @return the json bytearray of the call
     */
    @Nullable
    @Override
    protected byte[] getBody() {
        return null;
    }
}
