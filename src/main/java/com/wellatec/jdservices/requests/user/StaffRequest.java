/*
 * Builds a GET request for the staff of one organization. fetchStaffsForOrganizationId writes the
 * organization's staff URI into a field and then calls the inherited executeRequest. The
 * overridden getters give RequestBase that URI, GET, an empty parameter list and a null body. Each
 * fetch overwrites the URI, so an instance keeps only the path of the last organization fetched.
 */
package com.wellatec.jdservices.requests.user;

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
 * <li>GET /organizations/{organizationId}/staff</li>
 * </ul>
 *
 * @param <T>
 */
public class StaffRequest<T> extends RequestBase<T> {

    /**
     * Null until the first fetch; getUri returns whatever the latest fetch stored.
     */
    private Uri mUri;
    private Verb mHttpMethod = Verb.GET;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public StaffRequest(RequestConfiguration configuration, RequestListenerBase<T> requestListener) {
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

    public void fetchStaffsForOrganizationId(String organizationId) {
        // The organization id becomes the segment between "organizations" and "staff", so id 42
        // gives a path ending in organizations/42/staff.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "staff");
        executeRequest();
    }

    @Override
    protected byte[] getBody() {
        return null;
    }
}
