/*
 * Builds and sends a GET request for an AWS asset-locations access token.
 * fetchAwsAssetLocationsAccessToken first reports the call to TraceAspect. It then sets the URI
 * from the configured host and the path "awsAssetLocationsAccessToken", turns the contract's
 * values into name-value pairs and calls executeRequest. The overridden getters hand RequestBase
 * the URI, body, parameter list and verb held in this instance's fields, so those fields must be
 * filled before executeRequest runs.
 */
package com.wellatec.jdservices.requests.aws;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class AwsAssetLocationsAccessTokenRequest<T> extends RequestBase<T> {
    /**
     * Describes fetchAwsAssetLocationsAccessToken, which takes one contract argument and returns
     * void. It is built once in the static initializer and reused on every call.
     */
    private static JoinPoint.StaticPart sFetchAccessTokenJoinPoint;
    protected byte[] mBody;
    private Uri mUri;
    /**
     * Nothing in this class reassigns the verb, so every request from it uses GET.
     */
    private Verb mHttpMethod = Verb.GET;
    /**
     * Only addAwsContractParameter fills this list, and nothing clears it. Each fetch on the same
     * instance therefore appends another set of pairs after those already present.
     */
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Static join point describing fetchAwsAssetLocationsAccessToken for the trace aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("AwsAssetLocationsAccessTokenRequest.java",
                AwsAssetLocationsAccessTokenRequest.class);
        sFetchAccessTokenJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchAwsAssetLocationsAccessToken",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequest",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "contract", "", "void"),
                98);
    }

    /**
     * Hands the configuration and callback to RequestBase; mUri stays null until
     * fetchAwsAssetLocationsAccessToken sets it.
     */
    public AwsAssetLocationsAccessTokenRequest(RequestConfiguration configuration, RequestListenerBase<T> callback) {
        super(configuration, callback);
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Nullable
    @Override
    protected byte[] getBody() {
        return mBody;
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
     * Passes TraceAspect a join point carrying this instance and the contract before doing any
     * work. It then sets the URI and parameters ahead of executeRequest, so the getters return
     * this call's values.
     */
    public void fetchAwsAssetLocationsAccessToken(@NonNull AwsAssetLocationsAccessTokenRequestContract contract) {
        JoinPoint point = Factory.makeJP(sFetchAccessTokenJoinPoint, this, this, contract);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mUri = UriUtil.createUri(mConfiguration.getHost(), "awsAssetLocationsAccessToken");
        addAwsContractParameter(contract);
        executeRequest();
    }

    private void addAwsContractParameter(AwsAssetLocationsAccessTokenRequestContract contract) {
        // Zero or negative ids are left out: a machineId of 0 adds nothing, while 42 adds
        // machineId=42.
        if (contract.getMachineId() > 0) {
            String value = String.valueOf(contract.getMachineId());
            SimpleNameValuePair pair = new SimpleNameValuePair("machineId", value);
            mParameterList.add(pair);
        }

        if (contract.getOrgId() > 0) {
            String value = String.valueOf(contract.getOrgId());
            SimpleNameValuePair pair = new SimpleNameValuePair("orgId", value);
            mParameterList.add(pair);
        }

        // String values are added when non-null, so an empty string is still sent while null is
        // left out.
        if (contract.getApplicationId() != null) {
            String value = String.valueOf(contract.getApplicationId());
            SimpleNameValuePair pair = new SimpleNameValuePair("applicationId", value);
            mParameterList.add(pair);
        }

        if (contract.getContributionDefId() != null) {
            String value = contract.getContributionDefId();
            SimpleNameValuePair pair = new SimpleNameValuePair("contributionDefId", value);
            mParameterList.add(pair);
        }

        if (contract.getIotTopicVersion() != null) {
            String value = contract.getIotTopicVersion();
            SimpleNameValuePair pair = new SimpleNameValuePair("iotTopicVersion", value);
            mParameterList.add(pair);
        }

        // Both flags are always added, as "true" or "false", so a contract left at its defaults
        // still sends both as "false".
        String allowPublishLocationsIoT = String.valueOf(contract.isAllowPublishLocationsIoT());
        SimpleNameValuePair allowPublishLocationsIoTPair = new SimpleNameValuePair("allowPublishLocationsIoT", allowPublishLocationsIoT);
        mParameterList.add(allowPublishLocationsIoTPair);

        String allowSubscribeOrgLocations = String.valueOf(contract.isAllowSubscribeOrgLocations());
        SimpleNameValuePair allowSubscribeOrgLocationsPair = new SimpleNameValuePair("allowSubscribeOrgLocations", allowSubscribeOrgLocations);
        mParameterList.add(allowSubscribeOrgLocationsPair);
    }
}
