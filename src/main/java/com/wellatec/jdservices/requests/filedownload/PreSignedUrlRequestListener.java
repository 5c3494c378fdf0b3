/*
 * Turns the response of a pre-signed URL request into either a download URL or a download failure
 * report. On success, onRequestCompleted parses the Link's URI and hands the URL to the
 * PreSignedUrlRequestListenerCallback. A missing or empty URI is reported as a failure through the
 * FileDownloadParameter's callback. A URI that cannot be parsed is routed into onRequestError,
 * which checks connectivity and reports the problem as offline or failed. Each entry point first
 * reports a join point to TraceAspect before doing its work.
 */
package com.wellatec.jdservices.requests.filedownload;

import android.content.Context;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.connectivity.ConnectivityUtil;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.utils.log.TraceAspect;

import java.net.MalformedURLException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request listener Class to get a Link pre signed Url
 */
class PreSignedUrlRequestListener extends RequestListener<Link> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static final Logger LOG;

    /**
     * Supplies the object key, the download callback, the allowed network types and the
     * destination folder used in every report; its callback may be null, in which case only a
     * warning is logged.
     */
    private FileDownloadParameter mParameter;
    /**
     * Used only for the connectivity check in onRequestError.
     */
    private Context mContext;
    /**
     * Receives the parsed URL on success; failures never go to it.
     */
    private PreSignedUrlRequestListenerCallback mCallback;

    static {
        ajc$preClinit();
        LOG = LoggerFactory.getLogger("JD_SRV");
    }

    /**
     * Creates the static join points used for tracing.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PreSignedUrlRequestListener.java", PreSignedUrlRequestListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestCompleted",
                        "com.wellatec.jdservices.requests.filedownload.PreSignedUrlRequestListener",
                        "com.wellatec.jdservices.api.model.Link:com.wellatec.jdservices.requests.common.RequestResponse",
                        "responseData:response", "", "void"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestError",
                        "com.wellatec.jdservices.requests.filedownload.PreSignedUrlRequestListener",
                        "java.lang.Exception:com.wellatec.jdservices.requests.common.RequestResponse",
                        "exception:response", "", "void"), 74);
    }

    /**
     * The response class is passed to the base listener, which uses it for the expected response
     * type; the other three arguments are only stored here.
     */
    PreSignedUrlRequestListener(Class<Link> responseDataClass,
                                FileDownloadParameter parameter,
                                Context context,
                                PreSignedUrlRequestListenerCallback callback) {
        super(responseDataClass);
        mParameter = parameter;
        mContext = context;
        mCallback = callback;
    }

    /**
     * get required fields from pre-signed response
     *
     * @param responseData the data from response {@link Link}
     * @param response     the error data
     */
    @Override
    public void onRequestCompleted(Link responseData, RequestResponse response) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, responseData, response);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // A null Link, a null URI and an empty string all take the same failure branch below.
        if (responseData != null && responseData.getUri() != null && !responseData.getUri().isEmpty()) {
            try {
                LOG.debug("downloadFileForUrl uri {}", responseData.getUri());
                // A URI without a known protocol, such as "files/a.bin", throws
                // MalformedURLException here, so canDownloadFile is not called.
                URL url = new URL(responseData.getUri());
                mCallback.canDownloadFile(url);

            } catch (MalformedURLException e) {
                // The original response is reused, so the reported status code is that response's
                // code rather than 999.
                onRequestError(e, response);
            }
        } else {
            // The failure is reported directly here and does not go through onRequestError, so no
            // connectivity check is made for an empty URI.
            String errorMessage = "presigned url is not filled! objectKey=" + mParameter.getObjectKey();
            if (mParameter.getCallback() != null) {
                LOG.debug(
                        "will call: FileDownloadCallback::onFileDownloadFailed with parameters: -999 message {} objectKey {}",
                        errorMessage, mParameter.getObjectKey());
                mParameter.getCallback().onFileDownloadFailed(-999, new IllegalArgumentException(errorMessage), errorMessage, 999,
                        mParameter.getObjectKey());
            } else {
                LOG.warn("FileDownloadCallback is null!");
            }
        }
    }

    /**
     * treat error cases for get pre-signed url request
     * - internet connection problems
     * - other failures reported to the download callback
     * @param exception the error data if available
     * @param response the error data
     */
    @Override
    public void onRequestError(Exception exception, RequestResponse response) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, exception, response);
        TraceAspect.aspectOf().weaveJoinPoint(point);

        // When response is null both the message stays null and the status code keeps its default
        // of 999; when it is non-null both come from response.getResponse().
        String errorMessage = response != null ? response.getResponse().getMessage() : null;

        int statusCode = 999;

        if (response != null) {
            statusCode = response.getResponse().getCode();
        }

        LOG.error("request error occured: message {} statuscode {}", errorMessage, statusCode);

        // Connectivity decides the callback: offline gives onFileDownloadOffline, online gives
        // onFileDownloadFailed.
        if (!ConnectivityUtil.isNetworkConnected(mContext)) {
            LOG.error("network offline, not able to execute request for objectKey {}", mParameter.getObjectKey());
            if (mParameter.getCallback() != null) {
                LOG.debug(
                        "will call: FileDownloadCallback::onFileDownloadOffline with parameters: " +
                                "networktypes {} objectKey {} destinationFolder {}",
                        mParameter.getDownloaderAllowedNetworkTypes(), mParameter.getObjectKey(),
                        mParameter.getDestinationFolder());
                mParameter.getCallback().onFileDownloadOffline(mParameter.getDownloaderAllowedNetworkTypes(),
                        mParameter.getObjectKey(), mParameter.getDestinationFolder());
            } else {
                LOG.warn("FileDownloadCallback is null!");
            }
        } else {
            LOG.error("the error occure despite of online connection!");
            if (mParameter.getCallback() != null) {
                LOG.debug(
                        "will call: FileDownloadCallback::onFileDownloadFailed with parameters: -999 message {} objectKey {}",
                        errorMessage, mParameter.getObjectKey());
                // Example: a malformed URI in a response with code 200 while online gives
                // onFileDownloadFailed(-999, the MalformedURLException, that response's message,
                // 200, objectKey).
                mParameter.getCallback().onFileDownloadFailed(-999, exception, errorMessage, statusCode,
                        mParameter.getObjectKey());
            } else {
                LOG.warn("FileDownloadCallback is null!");
            }
        }
    }
}
