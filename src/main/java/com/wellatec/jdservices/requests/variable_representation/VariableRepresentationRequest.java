/*
 * Sends a GET for the configured host's variableRepresentations resource through RequestBase.
 * fetchVariableRepresentations builds and stores the URI, then calls executeRequest, which can
 * read it back through getUri together with the GET verb, no parameter list and no body.
 */
package com.wellatec.jdservices.requests.variable_representation;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

public class VariableRepresentationRequest<T> extends RequestBase<T> {

    /**
     * Stays null until fetchVariableRepresentations runs, so getUri returns null before the first
     * fetch.
     */
    private Uri mUri;

    public VariableRepresentationRequest(RequestConfiguration configuration, RequestListener<T> listener) {
        super(configuration, listener);
    }

    @TraceLog
    public void fetchVariableRepresentations() {
        mUri = UriUtil.createUri(mConfiguration.getHost(), "variableRepresentations");
        executeRequest();
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return null;
    }

    @Override
    protected Verb getHttpMethod() {
        return Verb.GET;
    }

    @Override
    protected byte[] getBody() {
        return null;
    }

}
