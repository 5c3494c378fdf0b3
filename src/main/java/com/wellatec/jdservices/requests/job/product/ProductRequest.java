package com.wellatec.jdservices.requests.job.product;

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

/**
 * The implementation of a {@link RequestBase} which executes a Products related request call to the
 * backend services.
 *
 * @param <T> The type of the response object which is returned asynchronously
 *            via listener.
 */
public class ProductRequest<T> extends RequestBase<T> {
    /**
     * Built once in the static initializer and reused for every call to
     * fetchProductsForOrganizationId.
     */
    private static JoinPoint.StaticPart sFetchProductsPart;
    private Uri mUri;
    /**
     * Never changed in this class, so every request it sends is a GET.
     */
    private Verb mHttpMethod = Verb.GET;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Static join point description used for trace logging of the public request method.
    private static void initJoinPoints() {
        Factory factory = new Factory("ProductRequest.java", ProductRequest.class);
        sFetchProductsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchProductsForOrganizationId",
                "com.wellatec.jdservices.requests.job.product.ProductRequest", "java.lang.String", "organizationId", "",
                "void"), 96);
    }

    /**
     * Instantiates a new Product request.
     *
     * @param requestConfiguration the config for the request
     * @param requestListener      the listener for the request
     */
    public ProductRequest(RequestConfiguration requestConfiguration, RequestListenerBase<T> requestListener) {
        super(requestConfiguration, requestListener);
    }

    @Override
    protected byte[] getBody() {
        // Product fetches are GET requests and send no body.
        return null;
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

    /**
     * Fetch all products for given organization id.
     *
     * @param organizationId the organization id
     */
    public void fetchProductsForOrganizationId(String organizationId) {
        // Tracing runs first, so the call is logged with its organizationId before the request URI
        // is built.
        JoinPoint joinPoint = Factory.makeJP(sFetchProductsPart, this, this, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Produces host/organizations/{organizationId}/products, for example
        // organizations/42/products.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations",
                organizationId, "products");
        executeRequest();
    }
}
