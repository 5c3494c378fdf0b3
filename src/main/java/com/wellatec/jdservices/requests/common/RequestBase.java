/*
 * Base class for the library's HTTP requests: subclasses supply the verb, URI, query parameters
 * and body, then call executeRequest, which builds an operation through ClassManager with standard
 * headers and a result callback. Responses that are not modified, or that answer 201 Created,
 * complete with an empty result; other successes are parsed, either into a model by the parser
 * chosen from the listener type or passed on as a raw stream. Results and errors are posted to the
 * callback thread named "JD_SRV", except the error for a request already canceled, which reaches
 * the listener directly on the calling thread. The subclass must set its URI and parameters before
 * executeRequest, because they are read when the operation is built.
 */
package com.wellatec.jdservices.requests.common;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.controller.LoginController;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.Parser;
import com.wellatec.jdservices.requests.common.parser.implementations.GsonParserImpl;
import com.wellatec.jdservices.requests.common.parser.implementations.fileparser.JsonV3FileParser;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperation;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperationCallback;
import com.wellatec.jdservices.requests.common.requestoperation.exception.CanceledException;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RequestBase<T> {

    /**
     * One logger tag is shared by every request type, so all request logs appear under the same
     * name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * RequestOperation interface
     */
    private RequestOperation mRequestOperation = null;
    /**
     * Request Configuration
     */
    protected RequestConfiguration mConfiguration;
    /**
     * SuccessAndErrorListener
     */
    private RequestListenerBase<T> mRequestListener;
    /**
     * Parser Abstraction
     */
    protected Parser<T> mParser;
    /**
     * Boolean define whether or not the request use an incremental callback or the default
     * callback.
     */
    private boolean mIsIncrementalParser;
    /**
     * A cancel flag that gives us the opportunity to check before we execute a request, whether or
     * not it is already canceled.
     */
    private boolean mIsCanceled;

    /**
     * Custom constructor, sets the request configuration associated with this instance of a
     * request. Parser instance will be created. If the listener is an incremental listener an
     * incremental JSON file parser will be instantiated, otherwise a Gson parser will be instantiated
     *
     * @param configuration   defines an instance of the RequestConfiguration type
     * @param requestListener defines an instance of the RequestListener type
     */

    @SuppressWarnings("unchecked")
    public RequestBase(final RequestConfiguration configuration,
                       final RequestListenerBase<T> requestListener) {
        mConfiguration = configuration;
        mRequestListener = requestListener;
        // This check fixes both the parser and the callback type for the whole life of the
        // instance: handleRequestCompleted and informListenerAboutRequestCompletion branch on this
        // flag, not on the parser.
        mIsIncrementalParser = requestListener instanceof IncrementalRequestListener;

        if (mIsIncrementalParser) {
            // The incremental parser reads the selected environment from the credentials, so on
            // this path the configuration and its credentials must not be null.
            mParser = (Parser<T>) new JsonV3FileParser(
                    (IncrementalRequestListener) mRequestListener,
                    configuration.getCredentials().getSelectedEnvironment());
        } else {
            mParser = new GsonParserImpl<>(mRequestListener);
        }
    }

    /**
     * Useful method for the usage of the stream parser or other custom parser
     */
    protected void setParser(final Parser<T> parser) {
        // Passing null here makes handleRequestSuccess treat every parsed response as a raw
        // stream, since the constructor itself always assigns a parser.
        mParser = parser;
    }

    protected abstract Uri getUri();

    protected abstract ArrayList<SimpleNameValuePair> getParameterList();

    @Nullable
    protected abstract byte[] getBody();

    protected abstract Verb getHttpMethod();

    /**
     * cancel the {@linkplain RequestOperation}
     */
    public void cancel() {
        // The flag is set first and never cleared, so every later executeRequest on this instance
        // reports a CanceledException instead of sending.
        mIsCanceled = true;
        if (mRequestOperation != null) {
            mRequestOperation.cancelRequest();
        }
    }

    /**
     * Builds a new list on each call, so changes by a caller never carry over into the next
     * request.
     */
    protected ArrayList<SimpleNameValuePair> getHeaderList() {
        ArrayList<SimpleNameValuePair> headerlist = new ArrayList<>();
        SimpleNameValuePair header;
        SimpleNameValuePair accept = new SimpleNameValuePair(
                "Accept",
                "application/vnd.wellatec.axiom.v3+json");
        SimpleNameValuePair contentType = new SimpleNameValuePair(
                "Content-Type",
                "application/vnd.wellatec.axiom.v3+json");

        headerlist.add(accept);
        headerlist.add(contentType);

        if (mConfiguration != null){
            final Locale locale = mConfiguration.getLocale();
            // Only the language code is sent, so Locale.GERMANY gives "de" and the country part is
            // dropped.
            header = new SimpleNameValuePair("Accept-Language", locale.getLanguage());
            headerlist.add(header);

            String unitOfMeasurement = mConfiguration.getUnitOfMeasurement();
            // An empty unit setting adds no header, while a null value would throw here because
            // equals is called on it.
            if (!unitOfMeasurement.equals("")) {
                header = new SimpleNameValuePair("Accept-UOM-System", unitOfMeasurement);
                LOG.debug("Added unit of measurement to header with value {}", unitOfMeasurement);
                headerlist.add(header);
            }
        }
        return headerlist;
    }


    protected void executeRequest() {
        // This error goes straight to the listener on the calling thread with no response, unlike
        // the errors from handleRequestError, which are posted.
        if (mIsCanceled) {
            CanceledException exception = new CanceledException("Request was canceled.");
            mRequestListener.onRequestError(exception, null);
            return;
        }

        final RequestOperation requestOperation = createRequestOperationWithPropertiesFromConfiguration();
        // The reference is kept so cancel can stop the running operation; a second executeRequest
        // replaces it, and cancel then reaches only the newest one.
        mRequestOperation = requestOperation;
        mRequestOperation.execute();
    }

    @NonNull
    private RequestOperation createRequestOperationWithPropertiesFromConfiguration() {
        final RequestOperationCallback requestOperationCallback = new RequestOperationCallback() {
            @Override
            public void onRequestSuccess(final RequestResponse requestResponse,
                                         final boolean modified) {
                Response response = requestResponse.getResponse();

                // A 201 response is also sent down the no-data path even when modified is true, so
                // the listener gets an empty instance instead of a parsed body; a 200 with
                // modified true is parsed.
                if (!modified || response.getCode() == HttpURLConnection.HTTP_CREATED) {
                    LOG.info("No new data available (HTTP_NOT_MODIFIED)");
                    informListenerAboutRequestCompletion(requestResponse);
                } else {
                    handleRequestSuccess(requestResponse, response);
                }

            }

            @Override
            public void onRequestError(final Exception exception,
                                       final RequestResponse requestResponse) {
                handleRequestError(exception, requestResponse);
            }
        };

        return createRequestOperation(mConfiguration, requestOperationCallback);
    }

    private RequestOperation createRequestOperation(final RequestConfiguration configuration,
                                                    final RequestOperationCallback requestOperationCallback) {
        Verb httpMethod = getHttpMethod();
        Uri uri = getUri();
        RequestOperation operation = ClassManager.createInstanceForInterface(
                RequestOperation.class, httpMethod,
                uri, configuration);
        // The parameters, headers and body are read once, here, so values a subclass changes after
        // executeRequest are not sent.
        operation.addAdditionalRequestInformation(getParameterList(), getHeaderList(), getBody());

        operation.setRequestOperationCallback(requestOperationCallback);

        final LoginController loginController = ClassManager
                .getInstanceForInterface(LoginController.class);
        // Both 401 and 403 answers are handed to the same LoginController, which the operation
        // calls for those codes.
        operation.addErrorListenerForCode(HttpURLConnection.HTTP_UNAUTHORIZED,
                                          loginController);
        operation.addErrorListenerForCode(HttpURLConnection.HTTP_FORBIDDEN,
                                          loginController);

        return operation;
    }

    private void handleRequestSuccess(final RequestResponse requestResponse,
                                      final Response response) {
        LOG.info("Successful Request. Parsing new data.");
        // Null is only possible after setParser(null), since the constructor always creates a
        // parser.
        if (mParser == null) {
            handleStreamResponse(requestResponse, response);
        } else {
            handleParsableResponse(requestResponse, response);
        }
    }

    private void handleStreamResponse(final RequestResponse requestResponse,
                                      final Response response) {
        LOG.debug("Request header for JSON is not set. Response is handled as raw data.");
        // The stream object travels through the unchecked cast in handleRequestCompleted, so a
        // non-incremental listener receives it typed as T.
        handleRequestCompleted(response.getStream(), requestResponse);
    }

    @SuppressWarnings("OverlyBroadCatchBlock")
    private void handleParsableResponse(final RequestResponse requestResponse,
                                        final Response response) {
        try {
            LOG.debug("Request is handled as JSON.");
            // A parse failure turns the success into an error callback, and the listener does not
            // receive a completion for this response.
            T pojo = mParser.parse(response);
            handleRequestCompleted(pojo, requestResponse);
        } catch (IOException exception) {
            LOG.error("Could not get body from successful request: ", exception);
            handleRequestError(exception, requestResponse);
        }
    }

    private void informListenerAboutRequestCompletion(final RequestResponse requestResponse) {
        boolean instantiationFailed = false;
        T emptyInstance = null;
        // An incremental listener's callback takes no result object, so the null instance is never
        // used on that path.
        if (!mIsIncrementalParser) {
            try {
                //noinspection ConstantConditions
                emptyInstance = mRequestListener.getClassOfT().newInstance();
            } catch (InstantiationException | IllegalAccessException exception) {
                // The class of T needs an accessible no-argument constructor; without one the
                // listener gets this error and no completion.
                instantiationFailed = true;
                final IllegalStateException illegalState =
                        new IllegalStateException("Could not create instance of provided response class");
                handleRequestError(illegalState,
                                   requestResponse);
            }
        }

        if (!instantiationFailed) {
            handleRequestCompleted(emptyInstance, requestResponse);
        }
    }

    private void handleRequestCompleted(final Object object,
                                        final RequestResponse requestResponse) {
        // Posting moves the listener call off the operation's thread onto the callback thread used
        // by every request.
        CallbackThreadFactory.getCallbackThreadUtil("JD_SRV").postRunnable(new Runnable() {
            @Override
            public void run() {
                // The cast follows the constructor's instanceof check, so only an
                // IncrementalRequestListener reaches this branch.
                if (mIsIncrementalParser) {
                    LOG.debug("Using incremental callback.");
                    ((IncrementalRequestListener) mRequestListener)
                            .onRequestCompleted(requestResponse);
                } else {
                    LOG.debug("Using default callback.");
                    //noinspection unchecked
                    ((RequestListener<T>) mRequestListener)
                            .onRequestCompleted((T) object, requestResponse);
                }
            }
        });
    }

    private void handleRequestError(final Exception exception,
                                    final RequestResponse requestResponse) {
        CallbackThreadFactory.getCallbackThreadUtil("JD_SRV").postRunnable(new Runnable() {
            @Override
            public void run() {
                LOG.error("Error in Request: ", exception);
                mRequestListener.onRequestError(exception, requestResponse);
            }
        });
    }
}
