/*
 * Turns the outcome of one HTTP request into a callback, with a separate branch of handleResponse
 * for a caught exception, a missing response, an error status and a success. Error statuses are
 * mapped to exception factories through a static table built once, with a common fallback for
 * unmapped codes, and the 429 case also gets the Retry-After value. On success, unless the status
 * is 204 or 304, the signature header is saved per uri through ETagUtil when etag is enabled, and
 * the signature and its status are copied onto the response before onRequestSuccess is called.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.EtagStatus;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperationCallback;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpTooManyRequestsException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.NullResponseException;
import com.wellatec.jdservices.utils.ETagUtil;
import com.wellatec.jdservices.utils.WebserviceUtil;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles received HTTP responses and notifies {@link RequestOperationCallback}s.
 */
public class ResponseHandler {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    /**
     * Keys are HTTP status codes; any code not in this table gets an ErrorResponseException from
     * HttpCommonExceptionFactory.
     */
    private static final SparseArray<HttpExceptionFactory> HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY;

    static {
        ajc$preClinit();
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY = new SparseArray<HttpExceptionFactory>();
        // The factories hold no per-call state, so one instance per status code is shared by every
        // handler.
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(HttpURLConnection.HTTP_FORBIDDEN,
                new HttpForbiddenExceptionFactory());
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(HttpURLConnection.HTTP_UNAUTHORIZED,
                new HttpUnauthorizedExceptionFactory());
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(HttpURLConnection.HTTP_INTERNAL_ERROR,
                new HttpInternalServerErrorExceptionFactory());
        // 429 Too Many Requests
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(429,
                new HttpTooManyRequestsExceptionFactory());
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(HttpURLConnection.HTTP_UNAVAILABLE,
                new HttpServiceUnavailableExceptionFactory());
        HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
                new HttpGatewayTimeoutExceptionFactory());
    }

    private Context mContext;
    private RequestOperationCallback mRequestOperationCallback;

    // Static join point used for tracing handleResponse
    private static void ajc$preClinit() {
        Factory factory = new Factory("ResponseHandler.java", ResponseHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleResponse",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.ResponseHandler",
                "com.wellatec.jdservices.requests.common.RequestResponse:android.net.Uri:boolean:java.lang.Exception",
                "requestResponse:requestUri:etagEnabled:exception", "", "void"), 89);
    }

    /**
     * Creates a new {@link ResponseHandler}.
     *
     * @param context                  the context which will be called along storing the etag
     * @param requestOperationCallback callback for handled results
     */
    public ResponseHandler(Context context, RequestOperationCallback requestOperationCallback) {
        mContext = context;
        mRequestOperationCallback = requestOperationCallback;
    }

    /**
     * Handle the received {@link RequestResponse}.
     *
     * @param requestResponse the response which should be handled
     * @param requestUri      used uri for the response
     * @param etagEnabled     flag if etag is enabled for the request
     * @param exception       an exception which was occurred during the request
     */
    public void handleResponse(RequestResponse requestResponse, Uri requestUri,
            boolean etagEnabled, @Nullable Exception exception) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{requestResponse, requestUri, Conversions.booleanObject(etagEnabled), exception});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // A caught exception takes precedence over any response: it is forwarded unchanged with a
        // null response, even if requestResponse is also set.
        if (exception != null) {

            LOG.trace("Handle exception {}", exception);
            mRequestOperationCallback.onRequestError(exception, null);
        } else if (requestResponse == null || requestResponse.getResponse() == null) {
            // Reached when there was no exception but either the wrapper or the scribe Response
            // inside it is null.
            handleNullResponse();
        } else {
            // Read only after the null checks above; WebserviceUtil.requestHasError decides which
            // codes take the error path.
            int statusCode = requestResponse.getResponse().getCode();
            if (WebserviceUtil.requestHasError(statusCode)) {
                handleRequestError(requestResponse, requestUri, statusCode);
            } else {
                handleResponseSuccess(requestResponse, requestUri, etagEnabled, statusCode);
            }
        }
    }

    /**
     * Reports a missing response as NullResponseException with no response attached; the message
     * does not include the uri.
     */
    private void handleNullResponse() {
        NullResponseException nullResponseException = new NullResponseException(
                "Response for request with uri is empty!");
        LOG.error("Response for request with uri is empty!", nullResponseException);
        mRequestOperationCallback.onRequestError(nullResponseException, null);
    }

    /**
     * Builds the exception for an error status and passes it, together with the response, to
     * onRequestError. For example, status 403 finds HttpForbiddenExceptionFactory in the table and
     * yields HttpForbiddenException. Status 404 is absent, so it gets a new
     * HttpCommonExceptionFactory and yields ErrorResponseException; both carry the message with
     * the uri, status and body.
     */
    private void handleRequestError(RequestResponse requestResponse, Uri requestUri, int statusCode) {
        HttpExceptionFactory httpExceptionFactory;
        Exception exceptionToPropagate;
        // If reading the body throws IOException, no factory is used, and that IOException itself
        // is propagated instead.
        try {
            String errorMessage = "Request to uri has error, uri " + requestUri + " statusCode " + statusCode
                    + " body "
                    + requestResponse.getResponse().getBody();
            LOG.error(errorMessage);
            httpExceptionFactory = HTTP_EXCEPTION_FACTORY_SPARSE_ARRAY.get(statusCode);
            if (httpExceptionFactory == null) {
                httpExceptionFactory = new HttpCommonExceptionFactory();
            }

            exceptionToPropagate = httpExceptionFactory.createExceptionForMessage(errorMessage);

            // Only the 429 factory returns this type, so this block runs only for status 429.
            if (exceptionToPropagate instanceof HttpTooManyRequestsException) {
                String retryAfterHeader = requestResponse.getResponse().getHeader("Retry-After");
                // Stays 0 when the header is missing or is not a plain integer, because
                // Integer.parseInt throws NumberFormatException on null or on text such as "abc",
                // which is logged and ignored. A header of "120" gives 120.
                int retryAfter = 0;
                try {
                    retryAfter = Integer.parseInt(retryAfterHeader);
                } catch (NumberFormatException e) {
                    LOG.error("Could not get Retry-After header from response", e);
                }
                ((HttpTooManyRequestsException) exceptionToPropagate).setRetryAfterTimePeriod(retryAfter);
            }
        } catch (IOException e) {
            LOG.error("Could not get body from scribe request.", e);
            exceptionToPropagate = e;
        }
        // Runs after either branch, so the callback gets the built exception or the IOException,
        // along with the original response.
        mRequestOperationCallback.onRequestError(exceptionToPropagate, requestResponse);
    }

    /**
     * Saves and records the signature for responses that have a body, then reports success with
     * the modified flag from WebserviceUtil.isRequestModified.
     */
    private void handleResponseSuccess(RequestResponse requestResponse, Uri requestUri,
            boolean etagEnabled, int statusCode) {
        Response response = requestResponse.getResponse();
        boolean isModified = WebserviceUtil.isRequestModified(statusCode);
        LOG.info("Request to uri {} finished with status code {}", requestUri, statusCode);

        // Statuses 204 and 304 skip this block, leaving the etag and its status on requestResponse
        // as they were.
        if (HttpURLConnection.HTTP_NO_CONTENT != statusCode
                && HttpURLConnection.HTTP_NOT_MODIFIED != statusCode) {

            String eTag = response.getHeader("x-wellatec-signature");
            LOG.debug("Request to uri {} finished with ETAG {} ", requestUri, eTag);
            // The signature is stored only when etag is enabled and the header is present; a
            // request without etag still has the header value recorded on the response below.
            if (etagEnabled && eTag != null) {
                LOG.debug("Request to uri {} ETAG has been handeled!", requestUri);
                ETagUtil.setETag(requestUri, eTag, mContext);
            } else {
                LOG.debug("Request to uri {} finished without ETAG handling!", requestUri);
            }

            // These run whether or not etag is enabled, so the recorded etag may be null when the
            // header is absent.
            requestResponse.setEtagStatus(extractEtagStatus(response));
            requestResponse.setEtag(eTag);
        }
        mRequestOperationCallback.onRequestSuccess(requestResponse, isModified);
    }

    private EtagStatus extractEtagStatus(Response response) {
        return EtagStatus.fromString(response.getHeader("x-wellatec-signature-status"));
    }
}
