/*
 * Asks the service for a pre-signed URL to read one stored object. fetchPreSignedUrl reports its
 * argument to TraceAspect and sets a fixed endpoint URI. It describes the object entirely through
 * query parameters: the object key, the operation, a bucket name derived from the selected
 * environment, and a fixed region. executeRequest then sends a GET with no body, using the values
 * from the overridden getters.
 */
package com.wellatec.jdservices.requests.presignedurl;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreSignedUrlRequest<T> extends RequestBase<T>
{
    private static final JoinPoint.StaticPart fetchPreSignedUrlJoinPoint;
    // Join point used to trace calls of the public request method
    static
    {
        Factory factory = new Factory("PreSignedUrlRequest.java", PreSignedUrlRequest.class);
        fetchPreSignedUrlJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchPreSignedUrl", "com.wellatec.jdservices.requests.presignedurl.PreSignedUrlRequest", "java.lang.String", "objectKey", "", "void"), 92);
    }

    private Verb mHttpMethod = Verb.GET;
    private Uri mUri;
    /**
     * Nothing clears this list, so a second fetch on the same instance sends both sets of
     * parameters.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    public PreSignedUrlRequest(RequestConfiguration configuration, RequestListenerBase<T> listener)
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

    public void fetchPreSignedUrl(String objectKey)
    {
        JoinPoint jp = Factory.makeJP(fetchPreSignedUrlJoinPoint, this, this, objectKey);
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // The object key is not part of the path; only the host and this single segment form the
        // URI.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "myLogisticsPresignedUrl");
        mParameterList.add(new SimpleNameValuePair("objectKey", objectKey));
        // Verb.GET.name() yields the enum constant's name, GET, as the operation value.
        mParameterList.add(new SimpleNameValuePair("operation", Verb.GET.name()));
        // The bucket name depends on the selected environment
        final String bucketName = "example-store-"
                + mConfiguration.getCredentials().getSelectedEnvironment().name().toLowerCase(Locale.US)
                + "-files";
        // Locale.US keeps the lowercasing independent of the device locale; for example, an
        // environment constant named STAGE gives example-store-stage-files.
        mParameterList.add(new SimpleNameValuePair("bucketName", bucketName));
        // The region is the same for every environment.
        mParameterList.add(new SimpleNameValuePair("bucketRegion", "us-east-1"));
        executeRequest();
    }
}
