package com.wellatec.jdservices.requests.common.requestoperation;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.queue.RequestQueue;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.requestoperation.exception.CanceledException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.NetworkConnectionException;
import com.wellatec.jdservices.requests.common.requestoperation.responsehandler.ResponseHandler;
import com.wellatec.jdservices.services.OAuthService;
import com.wellatec.jdservices.utils.ETagUtil;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This wraps the executing of a request. To execute a request call {@link #execute()}, which
 * passes it to the {@link RequestQueue}.
 */
public class RequestOperationDefaultImpl implements RequestOperation
{

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * HTTP header name of the jd etag
     */
    private static final String ETAG_HEADER_NAME = "x-wellatec-signature";

    private byte[] mBody;

    private Verb mHttpMethod;

    /**
     * Optional callback for the request operation.
     */
    private RequestOperationCallback mRequestOperationCallback;

    /**
     * The uri for this request
     */
    private Uri mRequestUri = null;

    /**
     * Java {@link Future} of this request operation for management of the request operation. This
     * is set after this has been added to the {@link RequestQueue}
     * <p/>
     * See {@link RequestQueue#addRequest} Method and {@link Future}.
     */
    private Future<?> mFuture;

    /**
     * Headers for this request
     */
    private ArrayList<SimpleNameValuePair> mHeaderList = new ArrayList<>();

    /**
     * Parameters for this request
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    private RequestResponse mResponse = null;

    /**
     * Indicates whether this {@link RequestOperation} is canceled.
     */
    private boolean mIsCanceled = false;

    /**
     * The configuration to get access to all needed data for the request.
     */
    private RequestConfiguration mRequestConfiguration;

    /**
     * Exception that occurred during executing the request.
     */
    private Exception mException = null;

    /**
     * HTTP Status code listeners. Will be notified when an specific HTTP status code has been returned.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Set<RequestOperationErrorListener>> mErrorListenerMap = new HashMap<>();

    /**
     * Creates a new {@link RequestOperation}.
     */
    public RequestOperationDefaultImpl(@NonNull Verb httpMethod, @NonNull Uri uri,
            @NonNull RequestConfiguration requestConfiguration)
    {
        mHttpMethod = httpMethod;
        mRequestUri = uri;
        mRequestConfiguration = requestConfiguration;
    }

    /**
     * Sets the request operation callback that will be called on success and error requests.
     *
     * @param callback A callback that will be triggered on errors and successful responses.
     */
    @Override
    public void setRequestOperationCallback(@NonNull RequestOperationCallback callback)
    {
        mRequestOperationCallback = callback;
    }

    /**
     * Adds additional information to the request. This informations gets added to the already set
     * information.
     *
     * @param parameterList Request parameter list
     * @param headerList    Request headers
     * @param body          Body data of the request.
     */
    @Override
    public void addAdditionalRequestInformation(@Nullable List<SimpleNameValuePair> parameterList,
            @Nullable List<SimpleNameValuePair> headerList, @Nullable byte[] body)
    {
        if (parameterList != null)
        {
            mParameterList.addAll(parameterList);
        }

        if (headerList != null)
        {
            mHeaderList.addAll(headerList);
        }

        mBody = body;
    }

    /**
     * Executes the request unless it has been canceled.
     */
    @Override
    public void run()
    {
        try
        {
            if (!mIsCanceled)
            {
                executeRequest();
            }
        }
        catch (Exception exception)
        {
            LOG.error("Error in request operation: ", exception);
            // Rethrown after logging so the executor's Future still sees the failure; only
            // unchecked exceptions reach here.
            throw exception;
        }
    }

    /**
     * Using this method to execute the request.
     * We need this to use the multithreading of the async framework. So we can cancel async request.
     */
    @Override
    public void execute()
    {
        RequestQueue requestQueue = ClassManager.getInstanceForInterface(RequestQueue.class);
        // The returned Future is kept so cancelRequest can interrupt a request that is queued or
        // running.
        mFuture = requestQueue.addRequest(this);
    }

    public ArrayList<SimpleNameValuePair> getHeaderList()
    {
        // Returns the live list, so callers can add headers before the request runs.
        return mHeaderList;
    }

    public ArrayList<SimpleNameValuePair> getParameterList()
    {
        return mParameterList;
    }

    public Uri getRequestUri()
    {
        return mRequestUri;
    }

    public Verb getHttpMethod()
    {
        return mHttpMethod;
    }

    /**
     * Returns the {@link RequestConfiguration}.
     */
    @Override
    public RequestConfiguration getRequestConfiguration()
    {
        return mRequestConfiguration;
    }

    /**
     * Cancels this {@link RequestOperation} and sets a {@link CanceledException} for this
     * {@link RequestOperation}.
     */
    @Override
    public void cancelRequest()
    {
        mIsCanceled = true;

        if (mFuture != null)
        {
            mFuture.cancel(true);
        }

        // This replaces any exception or network error already recorded, so a cancelled operation
        // always reports cancellation.
        mException = new CanceledException("Request was cancelled, uri: " + mRequestUri.toString());
    }

    @Override
    public void handleResponse()
    {
        // Wraps the caller's callback so status-code listeners are notified before the caller's
        // error callback, and so that a missing callback is tolerated.
        RequestOperationCallback dependencyInjectionCallback = new RequestOperationCallback()
        {
            @Override
            public void onRequestSuccess(RequestResponse response, boolean modified)
            {
                if (mRequestOperationCallback != null)
                {
                    mRequestOperationCallback.onRequestSuccess(response, modified);
                }
            }

            @Override
            public void onRequestError(Exception exception, RequestResponse response)
            {
                notifyErrorListeners(exception, response);

                if (mRequestOperationCallback != null)
                {
                    mRequestOperationCallback.onRequestError(exception, response);
                }
            }
        };
        ResponseHandler responseHandler = new ResponseHandler(mRequestConfiguration.getContext(),
                dependencyInjectionCallback);
        // mResponse stays null if the request was skipped or failed; in that case the handler gets
        // the stored exception instead.
        responseHandler.handleResponse(mResponse, mRequestUri, mRequestConfiguration.useETag(), mException);
    }

    /**
     * Adds a listener for a specific HTTP code. The listener's onError method will be called, if this
     * HTTP code was returned by the servers response.
     *
     * @param statusCode HTTP status code of interests.
     * @param listener   The listener which onError method will be called when the given
     *                   HTTP status code is returned by the server.
     */
    @Override
    public void addErrorListenerForCode(int statusCode, RequestOperationErrorListener listener)
    {
        // Each status code maps to a set, so adding the same listener twice for one code registers
        // it only once.
        if (mErrorListenerMap.containsKey(statusCode))
        {
            Set<RequestOperationErrorListener> listeners = mErrorListenerMap.get(statusCode);
            listeners.add(listener);
        }
        else
        {
            Set<RequestOperationErrorListener> newListener = new HashSet<>();
            newListener.add(listener);
            mErrorListenerMap.put(statusCode, newListener);
        }
    }

    /**
     * Removes the listener for a specific HTTP code.
     *
     * @param statusCode HTTP status code the listener was added for before.
     * @param listener   The listener which will be removed.
     */
    @Override
    public void removeErrorListenerForCode(int statusCode, RequestOperationErrorListener listener)
    {
        if (mErrorListenerMap.containsKey(statusCode))
        {
            // Empty sets stay in the map after the last listener is removed; that is harmless
            // because notification just iterates nothing.
            mErrorListenerMap.get(statusCode).remove(listener);
        }
    }

    /**
     * Executes the request.
     */
    private void executeRequest()
    {
        try
        {
            if (mRequestUri == null || mRequestUri.getEncodedPath().equals(""))
            {
                String errorMessage = "Could not execute the request, given URI is invalid: ";
                errorMessage += mRequestUri;

                LOG.error("Could not execute the request, given URI is empty!");

                // Stored rather than thrown so handleResponse can report it through the callbacks.
                mException = new MalformedURLException(errorMessage);

                return;
            }

            LOG.info("Will execute request for url: {}", mRequestUri);
            executeRequestForUrl(mRequestUri);
        }
        catch (ExecutionException | IOException e)
        {
            String errorMessage = "Scribe failed to create a connection to " + mRequestUri + ".";
            LOG.info(errorMessage, e);
            mException = new NetworkConnectionException(errorMessage, e);
        }
        catch (InterruptedException e)
        {
            LOG.debug("Request was interrupted.");
            // An interrupt is usually caused by cancelRequest calling mFuture.cancel(true), so it
            // is reported as a cancellation.
            mException = new CanceledException("Request was cancelled, uri: " + mRequestUri.toString());
        }
    }

    /**
     * Will execute the request for the given uri.
     *
     * @param uri The uri to access.
     */
    private void executeRequestForUrl(Uri uri) throws InterruptedException, ExecutionException, IOException
    {
        LOG.info("Will execute request for url: {}", uri);

        // Runs on every execution, so running the same operation twice appends the ETag headers
        // again.
        addEtagToHeader();

        LOG.debug("Request to url {} will contain following headers={}", uri, mHeaderList);

        OAuthService service = mRequestConfiguration.getService();
        Credentials mCredentials = mRequestConfiguration.getCredentials();

        String accessToken = mCredentials.getAccessToken();
        String accessTokenSecret = mCredentials.getAccessTokenSecret();

        OAuth1AccessToken oAuth1AccessToken = null;

        // Without both token and secret, a null token is passed to the service.
        if (accessToken != null && accessTokenSecret != null)
        {
            oAuth1AccessToken = new OAuth1AccessToken(accessToken, accessTokenSecret);
        }

        Response scribeResponse = null;

        String urlString = uri.toString();

        // Only GET, POST, DELETE and PUT are handled. Any other verb leaves scribeResponse null,
        // and it is wrapped as is.
        if (Verb.GET == mHttpMethod)
        {
            LOG.debug("Will execute request {} {}", uri, " as HTTP GET");

            scribeResponse = service.requestGET(oAuth1AccessToken, urlString, mParameterList, mHeaderList);
        }
        else if (Verb.POST == mHttpMethod)
        {
            LOG.debug("Will execute request {} {}", uri, " as HTTP POST");

            scribeResponse = service.requestPOST(oAuth1AccessToken, urlString, mParameterList, mHeaderList, mBody);
        }
        else if (Verb.DELETE == mHttpMethod)
        {
            LOG.debug("Will execute request {} {}", uri, " as HTTP DELETE");

            // DELETE sends headers only; parameters and body are not passed.
            scribeResponse = service.requestDELETE(oAuth1AccessToken, urlString, mHeaderList);
        }
        else if (Verb.PUT == mHttpMethod)
        {
            LOG.debug("Will execute request {} {}", uri, " as HTTP PUT");

            scribeResponse = service.requestPUT(oAuth1AccessToken, urlString, mParameterList, mHeaderList, mBody);
        }

        // Overwrites any previous response; handleResponse reads this field.
        mResponse = new RequestResponse(scribeResponse);
    }

    /**
     * Adds etag to the current header list.
     */
    private void addEtagToHeader()
    {
        // An explicitly configured ETag takes precedence. Stored ETag headers for the URI are used
        // only when ETags are enabled, a context exists and none is configured.
        if (mRequestConfiguration.useETag() && mRequestConfiguration.getContext() != null
                && mRequestConfiguration.getEtag() == null)
        {
            ArrayList<SimpleNameValuePair> headerListForETag = ETagUtil.getHeaderListForETag(mRequestUri,
                    mRequestConfiguration.getContext());
            mHeaderList.addAll(headerListForETag);
        }
        else if (mRequestConfiguration.getEtag() != null)
        {
            mHeaderList.add(new SimpleNameValuePair(ETAG_HEADER_NAME, mRequestConfiguration.getEtag()));
        }
        else
        {
            // Without a usable ETag the signature header is still sent, with an empty value.
            mHeaderList.add(new SimpleNameValuePair(ETAG_HEADER_NAME, ""));
        }

    }

    /**
     * Notifies listeners that are registered for specific HTTP status code.
     *
     * @param exception The exception occurred during request execution.
     * @param response  The response of the request.
     */
    private void notifyErrorListeners(@Nullable Exception exception, @Nullable RequestResponse response)
    {
        if (response != null)
        {
            // Listeners are keyed by the HTTP status of the response; errors that came with no
            // response notify no listener.
            notifyErrorListenersForCode(exception, response.getResponse().getCode());
        }
    }

    /**
     * Notifies all listeners for the given status code that an error occurred.
     *
     * @param exception  Exception that occurred.
     * @param statusCode Status code that should be handled by listeners.
     */
    private void notifyErrorListenersForCode(@Nullable Exception exception, int statusCode)
    {
        if (mErrorListenerMap.containsKey(statusCode))
        {
            Set<RequestOperationErrorListener> listeners = mErrorListenerMap.get(statusCode);

            // Iterating the live set means a listener that adds or removes listeners for the same
            // code during onError may cause a ConcurrentModificationException.
            for (RequestOperationErrorListener errorListener : listeners)
            {
                errorListener.onError(statusCode, exception);
            }
        }
    }
}
