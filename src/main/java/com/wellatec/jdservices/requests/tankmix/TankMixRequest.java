package com.wellatec.jdservices.requests.tankmix;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Implements calls to {@link Uri} according to the Documentation of the MyJohnWellatec API.
 * Implemented calls:
 * <ul>
 * <li>GET/organizations/{orgId}/tankMixes</li>
 * <li>GET/organizations/{orgId}/tankMixes/{tankMixId}</li>
 * </ul>
 *
 * @param <T> the return type of the call
 */
public class TankMixRequest<T> extends RequestBase<T> {

    /**
     * Set by each fetch method just before executeRequest(), so getUri() returns the path of the
     * most recent fetch. It stays null until a fetch method has run.
     */
    private Uri mUri;

    public TankMixRequest(RequestConfiguration requestConfiguration, RequestListenerBase<T> requestListener) {
        super(requestConfiguration, requestListener);
    }

    /**
     * @return the unique {@link Uri} of the call
     */
    @Override
    protected Uri getUri() {
        return mUri;
    }

    /**
     * Neither tank mix call sends query parameters, so this returns null rather than an empty
     * list.
     */
    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return null;
    }

    /**
     * @return the {@link Verb} of the call
     */
    @Override
    protected Verb getHttpMethod() {
        // Both implemented calls only read, so the verb is fixed to GET.
        return Verb.GET;
    }

    /**
     * @return the json bytearray of the call
     */
    @Nullable
    @Override
    protected byte[] getBody() {
        return null;
    }

    /**
     * Execute the request to download a list of tank mixes
     * by organizationId.
     *
     * @param organizationId
     */
    public void fetchTankMixList(String organizationId) {
        // Builds host/organizations/{organizationId}/tankMixes. mUri must be assigned before
        // executeRequest(), which reads it through getUri().
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "tankMixes");
        executeRequest();
    }

    /**
     * Execute the request to download a single tank mix
     * by organizationId and tankMixId.
     *
     * @param organizationId
     * @param tankMixId
     */
    public void fetchTankMix(String organizationId, String tankMixId) {
        // Same path as the list call with tankMixId appended as one more segment, e.g.
        // host/organizations/{organizationId}/tankMixes/{tankMixId}.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "tankMixes", tankMixId);
        executeRequest();
    }
}
