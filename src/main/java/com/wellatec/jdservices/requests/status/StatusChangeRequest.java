/*
 * Posts a status change for a job or a work order. Each public method reports its arguments to
 * TraceAspect and hands off to postStatusUpdate. That method validates the StatusChange, builds
 * the URI from its id, stamps it with the device identifier and link relations, serializes it into
 * mBody, and calls executeRequest. The passed StatusChange is modified in place, and invalid input
 * raises StatusChangeException before anything is sent.
 */
package com.wellatec.jdservices.requests.status;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.model.statusupdate.StatusChange;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.DeviceUtil;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StatusChangeRequest<T> extends RequestBase<T>
{
    private static final JoinPoint.StaticPart postStatusUpdateForJobWithAssignmentJoinPoint;
    private static final JoinPoint.StaticPart postStatusUpdateForJobWithMachineJoinPoint;
    private static final JoinPoint.StaticPart postStatusUpdateForWorkOrderJoinPoint;
    // Join points used to trace calls of the public request methods
    static
    {
        Factory factory = new Factory("StatusChangeRequest.java", StatusChangeRequest.class);
        postStatusUpdateForJobWithAssignmentJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "postStatusUpdateForJob", "com.wellatec.jdservices.requests.status.StatusChangeRequest", "com.wellatec.jdservices.model.statusupdate.StatusChange:java.lang.String", "statusChange:workAssignmentId", "", "void"), 98);
        postStatusUpdateForJobWithMachineJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "postStatusUpdateForJob", "com.wellatec.jdservices.requests.status.StatusChangeRequest", "com.wellatec.jdservices.model.statusupdate.StatusChange:java.lang.String:java.lang.String", "statusChange:machineId:operator", "", "void"), 112);
        postStatusUpdateForWorkOrderJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "postStatusUpdateForWorkOrder", "com.wellatec.jdservices.requests.status.StatusChangeRequest", "com.wellatec.jdservices.model.statusupdate.StatusChange", "statusChange", "", "void"), 127);
    }

    private Verb mHttpMethod = Verb.POST;
    private Uri mUri;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();
    /**
     * Serialized status change; null until postStatusUpdate fills it just before executeRequest.
     */
    protected byte[] mBody;

    public StatusChangeRequest(RequestConfiguration configuration, RequestListenerBase<T> listener)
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
        return mBody;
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

    public void postStatusUpdateForJob(@NonNull StatusChange statusChange, @NonNull String workAssignmentId)
    {
        JoinPoint jp = Factory.makeJP(postStatusUpdateForJobWithAssignmentJoinPoint, this, this, statusChange, workAssignmentId);
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // Only the work assignment link is created; machine and operator links are left out.
        postStatusUpdate("jobs", statusChange, workAssignmentId, null, null);
    }

    public void postStatusUpdateForJob(@NonNull StatusChange statusChange, @Nullable String machineId, @Nullable String operator)
    {
        // The three arguments are wrapped in an Object array for the join point.
        JoinPoint jp = Factory.makeJP(postStatusUpdateForJobWithMachineJoinPoint, this, this, new Object[]{statusChange, machineId, operator});
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // Either one is enough; with only an operator, for example, a single operator link is
        // sent.
        if(machineId == null && operator == null)
        {
            throw new StatusChangeException("Either machine or operator must be set to upload a status change for a job");
        }
        postStatusUpdate("jobs", statusChange, null, machineId, operator);
    }

    public void postStatusUpdateForWorkOrder(@NonNull StatusChange statusChange)
    {
        JoinPoint jp = Factory.makeJP(postStatusUpdateForWorkOrderJoinPoint, this, this, statusChange);
        TraceAspect.aspectOf().weaveJoinPoint(jp);
        // Work orders carry no link relations, so the body gets an empty link list.
        postStatusUpdate("workOrders", statusChange, null, null, null);
    }
    private void postStatusUpdate(@NonNull String resource, @NonNull StatusChange statusChange, @Nullable String workAssignmentId, @Nullable String machineId, @Nullable String operator)
    {
        // Validation runs first because the next step reads the id to build the URI.
        assertStatusUpdateValues(statusChange);
        // For resource jobs and id 7 this gives the segments jobs, 7, statusChange after the host.
        mUri = UriUtil.createUri(mConfiguration.getHost(), resource, statusChange.getId(), "statusChange");
        // The caller's object is changed here: the source GUID and links overwrite any previous
        // values.
        statusChange.setSourceGuid(DeviceUtil.getDeviceIdentifier(mConfiguration.getContext()));
        statusChange.setLinks(createLinkRelations(workAssignmentId, machineId, operator));
        // The id is cleared only after the URI was built from it, so it travels in the path
        // instead of the body. The caller's object keeps the null id, so posting the same instance
        // again fails the id check.
        statusChange.setId(null);
        // Serialization uses the selected environment as well as the object.
        mBody = ParserUtil.createPostBody(statusChange, mConfiguration.getCredentials().getSelectedEnvironment());
        executeRequest();
    }
    /**
     * Checks id, recordedAt, source and status in that order and throws on the first one that is
     * null, so only one problem is reported per call.
     */
    private void assertStatusUpdateValues(@NonNull StatusChange statusChange)
    {
        if(statusChange.getId() == null)
        {
            throwStatusChangeException("Id for StatusChange is null\n", statusChange);
        }
        if(statusChange.getRecordedAt() == null)
        {
            throwStatusChangeException("No recordedAt date for StatusChange set\n", statusChange);
        }
        if(statusChange.getSource() == null)
        {
            throwStatusChangeException("No source for StatusChange set\n", statusChange);
        }
        if(statusChange.getStatus() == null)
        {
            throwStatusChangeException("No status for StatusChange set\n", statusChange);
        }
    }
    /**
     * Always throws. The message is the given text, which ends in a newline, followed by the
     * status change's string form.
     */
    private void throwStatusChangeException(@NonNull String errorMessage, @NonNull StatusChange statusChange)
    {
        throw new StatusChangeException(errorMessage + statusChange);
    }
    /**
     * Builds one link per non-null argument, in the order work assignment, machine, operator, each
     * with a rel, a path segment and a value for the selected environment. For example, machineId
     * M1 with operator null gives one link with rel machine, segment machines and value M1. With
     * all three null the result is an empty list, not null.
     */
    @Nullable
    private List<Link> createLinkRelations(@Nullable String workAssignmentId, @Nullable String machineId, @Nullable String operator)
    {
        List<Link> links = new ArrayList<>();
        if(workAssignmentId != null)
        {
            links.add(LinkBuilderFactory.createBuilderWithRel("workAssignment", mConfiguration.getCredentials().getSelectedEnvironment())
                                        .withSegment("workAssignments")
                                        .withValue(workAssignmentId)
                                        .build());
        }
        if(machineId != null)
        {
            links.add(LinkBuilderFactory.createBuilderWithRel("machine", mConfiguration.getCredentials().getSelectedEnvironment())
                                        .withSegment("machines")
                                        .withValue(machineId)
                                        .build());
        }
        if(operator != null)
        {
            links.add(LinkBuilderFactory.createBuilderWithRel("operator", mConfiguration.getCredentials().getSelectedEnvironment())
                                        .withSegment("users")
                                        .withValue(operator)
                                        .build());
        }
        return links;
    }
}
