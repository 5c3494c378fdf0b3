package com.wellatec.jdservices.requests.job.work.answer;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.work.answer.WorkAnswer;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The implementation of a {@link RequestBase} which executes a WorkAnswer (Work/Answer)
 * related request call to the backend services.
 *
 * @param <T> The type of the response object which is returned asynchronously
 *            via listener.
 */
public class WorkAnswerRequest<T> extends RequestBase<T> {
    private static JoinPoint.StaticPart sCreateOrUpdatePart;
    private static JoinPoint.StaticPart sDeletePart;
    private Uri mUri;
    private byte[] mBody = null;
    
    /**
     * PUT is the default; createOrUpdateWorkAnswer sets it again, so a create call after
     * deleteWorkAnswer on the same instance still sends PUT.
     */
    private Verb mHttpMethod = Verb.PUT;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Static join point descriptions used for trace logging of the public request methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("WorkAnswerRequest.java", WorkAnswerRequest.class);
        sCreateOrUpdatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOrUpdateWorkAnswer",
                "com.wellatec.jdservices.requests.job.work.answer.WorkAnswerRequest",
                "com.wellatec.jdservices.model.job.work.answer.WorkAnswer:java.lang.String:java.lang.String",
                "workAnswer:workAssignmentId:jobId", "", "void"), 101);
        sDeletePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteWorkAnswer",
                "com.wellatec.jdservices.requests.job.work.answer.WorkAnswerRequest", "java.lang.String", "workAnswerId",
                "", "void"), 121);
    }
    
    /**
     * Instantiates a new WorkAnswer request.
     *
     * @param requestConfiguration the config for the request
     * @param requestListenerBase  the listener for the request
     */
    public WorkAnswerRequest(RequestConfiguration requestConfiguration, RequestListenerBase<T> requestListenerBase) {
        super(requestConfiguration, requestListenerBase);
    }
    
    @Override
    protected Uri getUri() {
        return mUri;
    }
    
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
     * Create or update a work answer.
     *
     * @param workAnswer          the answer which shall be created/updated
     * @param workAssignmentId    the work assignment id
     * @param jobId               the job id to which the answer will be stored
     */
    public void createOrUpdateWorkAnswer(@NonNull WorkAnswer workAnswer, @NonNull String workAssignmentId,
                                         @NonNull String jobId) {
        JoinPoint joinPoint = Factory.makeJP(sCreateOrUpdatePart, this, this,
                new Object[]{workAnswer, workAssignmentId, jobId});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // The answer's own id goes into the path, so PUT both creates and updates it; a null id is
        // passed to createUri as it stands.
        mHttpMethod = Verb.PUT;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "workAnswers", workAnswer.getId());

        // Changes the answer's own link list: each call appends a new workAssignment and job link,
        // so reusing one answer adds duplicates.
        List<Link> links = workAnswer.getLinks();
        addLink("workAssignment", "workAssignments", workAssignmentId, links);
        addLink("job", "jobs", jobId, links);
        // Sets the list back explicitly so the serialized body sees the added links even if
        // getLinks returned a copy.
        workAnswer.setLinks(links);
        // Must come after the links are set, because the body is a snapshot of the answer at this
        // point.
        mBody = ParserUtil.createPostBody(workAnswer, mConfiguration.getCredentials().getSelectedEnvironment());

        executeRequest();
    }

    /**
     * Deletes a work answer.
     *
     * @param workAnswerId the answer which shall be deleted
     */
    public void deleteWorkAnswer(String workAnswerId) {
        JoinPoint joinPoint = Factory.makeJP(sDeletePart, this, this, workAnswerId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Delete sends no new body, but mBody keeps whatever an earlier create on this instance
        // set.
        mHttpMethod = Verb.DELETE;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "workAnswers", workAnswerId);
        executeRequest();
    }

    /**
     * Builds a link for the selected environment, for example rel "job" with segment "jobs" and
     * the job id as value, and appends it to the list.
     */
    private void addLink(String rel, String segment, @NonNull String value, List<Link> links) {
        Link link = LinkBuilderFactory.createBuilderWithRel(rel,
                mConfiguration.getCredentials().getSelectedEnvironment())
                .withSegment(segment)
                .withValue(value)
                .build();
        links.add(link);
    }
}
