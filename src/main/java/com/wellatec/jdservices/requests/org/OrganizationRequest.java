/*
 * Issues GET requests for organizations: those a user belongs to, all organizations, or one
 * organization by id. Each public fetch method reports its arguments to TraceAspect and may add an
 * embed query parameter. It then sets the URI from the configured host and calls executeRequest.
 * The URI and parameter list are instance state shared between the fetch methods and the
 * overridden getters that hand them to RequestBase.
 */
package com.wellatec.jdservices.requests.org;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OrganizationRequest<T> extends RequestBase<T>
{
    private static final JoinPoint.StaticPart fetchMemberOrganizationListJoinPoint;
    private static final JoinPoint.StaticPart fetchOrganizationListJoinPoint;
    private static final JoinPoint.StaticPart fetchOrganizationJoinPoint;

    // Join points used to trace calls of the public request methods
    static
    {
        Factory factory = new Factory("OrganizationRequest.java", OrganizationRequest.class);
        fetchMemberOrganizationListJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchMemberOrganizationList", "com.wellatec.jdservices.requests.org.OrganizationRequest", "java.lang.String", "userName", "", "void"), 94);
        fetchOrganizationListJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchOrganizationList", "com.wellatec.jdservices.requests.org.OrganizationRequest", "int", "organizationEmbeds", "", "void"), 109);
        fetchOrganizationJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchOrganization", "com.wellatec.jdservices.requests.org.OrganizationRequest", "java.lang.String:int", "organizationId:organizationEmbeds", "", "void"), 126);
    }

    private Uri mUri;
    private Verb mHttpMethod = Verb.GET;
    /**
     * Only addEmbedOptions adds to this list, and nothing here clears it, so each fetch on the
     * same instance appends another embed entry to whatever earlier calls added.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public OrganizationRequest(RequestConfiguration configuration, RequestListener<T> listener)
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
        return null;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList()
    {
        return mParameterList;
    }

    @Override
    protected Verb getHttpMethod()
    {
        return mHttpMethod;
    }

    public void fetchMemberOrganizationList(String userName)
    {
        JoinPoint jp = Factory.makeJP(fetchMemberOrganizationListJoinPoint, this, this, userName);
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // Takes no embed options, but any parameters added by earlier calls on this instance are
        // still in the list.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "users", userName, "organizations");
        executeRequest();
    }

    public void fetchOrganizationList(final int organizationEmbeds)
    {
        // Conversions.intObject boxes the int so it can travel in the join point's Object
        // arguments.
        JoinPoint jp = Factory.makeJP(fetchOrganizationListJoinPoint, this, this, Conversions.intObject(organizationEmbeds));
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        addEmbedOptions(organizationEmbeds);
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations");
        executeRequest();
    }

    public void fetchOrganization(String organizationId, final int organizationEmbeds)
    {
        JoinPoint jp = Factory.makeJP(fetchOrganizationJoinPoint, this, this, organizationId, Conversions.intObject(organizationEmbeds));
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // Same flow as fetchOrganizationList, except that the organization id becomes the segment
        // after organizations, e.g. organizations then 42.
        addEmbedOptions(organizationEmbeds);
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId);
        executeRequest();
    }
    /**
     * Turns the embed value into the text of one embed query parameter through
     * OrganizationEmbed.embedString. When that text is empty, no parameter is added and the
     * request goes out with no embed option.
     */
    private void addEmbedOptions(final int organizationEmbeds)
    {
        String embedOptions = OrganizationEmbed.embedString(organizationEmbeds);
        if(!embedOptions.isEmpty())
        {
            mParameterList.add(new SimpleNameValuePair("embed", embedOptions));
        }
    }
}
