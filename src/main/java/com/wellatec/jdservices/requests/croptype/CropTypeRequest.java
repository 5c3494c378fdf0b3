package com.wellatec.jdservices.requests.croptype;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * The Crop Type Request is used to do a request for fetching all crop types from the service.
 *
 * @param <T> Response Type Class.
 */
public class CropTypeRequest<T> extends RequestBase<T> {

    private Verb mHttpMethod;
    private Uri mUri;
    /**
     * Never filled, so the request is sent without query parameters.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    /**
     * Creates a new instance of Crop Type Request
     *
     * @param configuration Configuration Object
     * @param listener      Callback for success and error callback.
     */
    public CropTypeRequest(final RequestConfiguration configuration, final RequestListenerBase<T> listener) {
        super(configuration, listener);
        mHttpMethod = Verb.GET;
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected byte[] getBody() {
        // This is a GET request, so there is no body.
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
     * Fetches all CropTypes from the service.
     */
    public void fetchAllCropTypes() {
        // The URI is only set here, so getUri returns null until this method has been called.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "cropTypes");
        executeRequest();
    }

}
