package com.wellatec.jdservices.requests.job.work.question;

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
 * The implementation of a {@link RequestBase} which executes a Work Question related request call to the
 * backend services.
 *
 * @param <T> The type of the response object which is returned asynchronously
 *            via listener.
 */
public class WorkQuestionRequest<T> extends RequestBase<T> {
    /**
     * Built once in the static initializer and reused for every fetch call.
     */
    private static JoinPoint.StaticPart sFetchWorkQuestionsPart;
    private Uri mUri;
    /**
     * Never changed, so this request is always a GET.
     */
    private Verb mHttpMethod = Verb.GET;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Static join point description used for trace logging of the public request method.
    private static void initJoinPoints() {
        Factory factory = new Factory("WorkQuestionRequest.java", WorkQuestionRequest.class);
        sFetchWorkQuestionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchWorkQuestionsForOrganizationId",
                "com.wellatec.jdservices.requests.job.work.question.WorkQuestionRequest", "java.lang.String",
                "organizationId", "", "void"), 97);
    }

    /**
     * Instantiates a new WorkQuestion Request.
     *
     * @param requestConfiguration the config for the request
     * @param requestListener      the listener for the request
     */
    public WorkQuestionRequest(RequestConfiguration requestConfiguration, RequestListenerBase<T> requestListener) {
        super(requestConfiguration, requestListener);
    }

    @Override
    protected byte[] getBody() {
        // Question fetches send no body.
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
     * Fetches the questions for given organization id.
     *
     * @param organizationId the organization id
     */
    public void fetchWorkQuestionsForOrganizationId(String organizationId) {
        // Tracing runs first, so the call is logged with its organizationId before the URI is
        // built.
        JoinPoint joinPoint = Factory.makeJP(sFetchWorkQuestionsPart, this, this, organizationId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Produces host/organizations/{organizationId}/workQuestions; each call overwrites the URI
        // of the previous one.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations",
                organizationId, "workQuestions");
        executeRequest();
    }
}
