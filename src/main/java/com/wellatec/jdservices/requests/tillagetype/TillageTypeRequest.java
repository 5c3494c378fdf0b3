/*
 * Builds a GET request for the list of tillage types on the configured host. fetchAllTillageTypes
 * stores the URI in a field and then calls the inherited executeRequest. The overridden getters
 * give RequestBase that URI, the GET verb, an empty parameter list and a null body.
 */
package com.wellatec.jdservices.requests.tillagetype;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Implemented calls:
 * <ul>
 * <li>GET /tillageTypes</li>
 * </ul>
 *
 * @param <T>
 */
public class TillageTypeRequest<T> extends RequestBase<T> {

    /**
     * Null until fetchAllTillageTypes runs, so getUri returns null before the first fetch.
     */
    private Uri mUri;
    private Verb mHttpMethod = Verb.GET;
    /**
     * Nothing in this class adds to it, so getParameterList always returns this empty list.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public TillageTypeRequest(RequestConfiguration configuration, RequestListenerBase<T> requestListener) {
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
    protected Verb getHttpMethod() {
        return mHttpMethod;
    }

    public void fetchAllTillageTypes() {
        // Assigned first so that the URI is in place when executeRequest is called.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "tillageTypes");
        executeRequest();
    }

    @Override
    protected byte[] getBody() {
        return null;
    }
}
