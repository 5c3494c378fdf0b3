package com.wellatec.jdservices.requests.chemical;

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
 * Chemical request
 */

public class ChemicalRequest<T> extends RequestBase<T>{

    private static final String PARAM_KEY_STATUS = "status";
    private static final String PARAM_STATUS_ALL = "all";

    /**
     * Stays null until a fetch method assigns it, and getUri is only read during executeRequest.
     */
    private Uri mUri;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();


    /**
     * The ChemicalRequest constructor needs to be called with every request. Since all requests in
     * this library have the same schema, it is safe to call this constructor directly.
     *
     * @param configuration   stores all the necessary parameter for the request regardless of the
     *          required parameter for each individual request. Could be changed while the request
     *          is in execution.
     * @param requestListener the client side callback to return a success result or error. See
     *           the JavaDoc of the listener for more specific information.
     */

    public ChemicalRequest(final RequestConfiguration configuration,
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
    @Nullable
    @SuppressWarnings("NullableProblems")
    protected byte[] getBody() {
        // GET requests carry no body, so null is returned here and passed on to the operation as
        // is.
        return null;
    }

    @Override
    protected Verb getHttpMethod() {
        return Verb.GET;
    }

    /**
     * @param organizationId specific id
     */
    public void fetchChemicalList(final String organizationId) {
        // The status parameter is added before the URI is built and the request runs, because
        // executeRequest reads the parameter list when the operation is created.
        addStatus();
        mUri = UriUtil
                .createUri(mConfiguration.getHost(), "organizations", organizationId, "chemicals");
        executeRequest();
    }

    /**
     * @param organizationId specific id
     * @param chemicalsId specific id
     */
    public void fetchChemical(final String organizationId, final String chemicalsId) {
        addStatus();
        mUri = UriUtil
                .createUri(mConfiguration.getHost(), "organizations", organizationId, "chemicals", chemicalsId);
        executeRequest();
    }

    /**
     * Appends on every call and never clears the list, so a second fetch on the same instance
     * sends the status parameter twice.
     */
    private void addStatus() {
        mParameterList.add(new SimpleNameValuePair(PARAM_KEY_STATUS, PARAM_STATUS_ALL));
    }

}
