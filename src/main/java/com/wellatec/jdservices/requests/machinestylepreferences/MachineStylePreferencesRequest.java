/*
 * Issues a GET for an organization's machine style preferences. The caller constructs the request
 * with a configuration and a listener, then calls fetchMachineStylePreferences. That method
 * reports the call to TraceAspect, builds the URI from the configured host and the organization
 * id, and runs executeRequest. The overridden getters supply RequestBase with fixed values, except
 * the URI, which stays null until the fetch method sets it.
 */
package com.wellatec.jdservices.requests.machinestylepreferences;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MachineStylePreferencesRequest<T> extends RequestBase<T>
{
    private static final JoinPoint.StaticPart fetchMachineStylePreferencesJoinPoint;
    // Join point used to trace calls of the public request method
    static
    {
        Factory factory = new Factory("MachineStylePreferencesRequest.java", MachineStylePreferencesRequest.class);
        fetchMachineStylePreferencesJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchMachineStylePreferences", "com.wellatec.jdservices.requests.machinestylepreferences.MachineStylePreferencesRequest", "java.lang.String", "organizationId", "", "void"), 98);
    }

    /**
     * Never reassigned, so every request from this class is a GET.
     */
    private Verb mHttpMethod = Verb.GET;
    private Uri mUri;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public MachineStylePreferencesRequest(RequestConfiguration configuration, RequestListenerBase<T> listener)
    {
        super(configuration, listener);
    }

    @Override
    protected Uri getUri()
    {
        return mUri;
    }

    @Override
    protected byte[] getBody()
    {
        // A GET carries no body.
        return null;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList()
    {
        // Stays empty; no method here adds parameters.
        return mParameterList;
    }

    @Override
    protected Verb getHttpMethod()
    {
        return mHttpMethod;
    }

    public void fetchMachineStylePreferences(String organizationId)
    {
        JoinPoint jp = Factory.makeJP(fetchMachineStylePreferencesJoinPoint, this, this, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // The path segments follow the host in this order, so organization id 42 gives
        // organizations, 42, machineStylePreferences. The URI is set before executeRequest so
        // getUri returns this call's target instead of null.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "machineStylePreferences");
        executeRequest();
    }
}
