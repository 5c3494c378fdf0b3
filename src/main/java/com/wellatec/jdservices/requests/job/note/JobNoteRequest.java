package com.wellatec.jdservices.requests.job.note;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.note.JobNote;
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
 * The implementation of a {@link RequestBase} which executes a JobNote (Job/Note) related request
 * call to the backend services.
 *
 * @param <T> The type of the response object which is returned asynchronously
 *            via listener.
 */
public class JobNoteRequest<T> extends RequestBase<T> {
    /**
     * Built once in the static initializer and reused for every call, so tracing adds no per-call
     * signature setup.
     */
    private static JoinPoint.StaticPart sFetchAllJobNotesPart;
    private static JoinPoint.StaticPart sPostNotePart;
    private Uri mUri;
    /**
     * Starts as GET; postNote switches it to POST and fetchAllJobNotesForJobId sets it back to
     * GET.
     */
    private Verb mHttpMethod = Verb.GET;
    private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();
    private byte[] mBody;

    static {
        // Must run before any instance method, because both public methods pass these parts to
        // Factory.makeJP.
        initJoinPoints();
    }

    // Static join point descriptions used for trace logging of the public request methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("JobNoteRequest.java", JobNoteRequest.class);
        sFetchAllJobNotesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchAllJobNotesForJobId",
                "com.wellatec.jdservices.requests.job.note.JobNoteRequest", "java.lang.String", "jobId", "", "void"), 101);
        sPostNotePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "postNote", "com.wellatec.jdservices.requests.job.note.JobNoteRequest",
                "com.wellatec.jdservices.model.job.note.JobNote:java.lang.String:java.lang.String", "note:jobId:orgId", "",
                "void"), 114);
    }

    /**
     * Instantiates a new Job note request.
     *
     * @param requestConfiguration  the config for the request
     * @param requestListenerBase the listener for the request
     */
    public JobNoteRequest(RequestConfiguration requestConfiguration, RequestListenerBase<T> requestListenerBase) {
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
     * Fetch all job notes for given job ID.
     *
     * @param jobId the ID of the job for which the notes shall be downloaded.
     */
    public void fetchAllJobNotesForJobId(String jobId) {
        // Tracing runs before the URI is built, so the call is logged even if building the request
        // fails.
        JoinPoint joinPoint = Factory.makeJP(sFetchAllJobNotesPart, this, this, jobId);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        mHttpMethod = Verb.GET;
        mBody = null;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "jobs",
                jobId, "notes");
        executeRequest();
    }

    /**
     * Posts a note for a job identified with the given jobId.
     * Throws {@link JobNoteException} if the note has no identifier.
     *
     * @param note the note which shall be posted
     * @param jobId the jobId for which the note addresses
     * @param organizationId the organizationId which is associated with the job
     */
    public void postNote(@NonNull JobNote note, @NonNull String jobId, @NonNull String organizationId) {
        JoinPoint joinPoint = Factory.makeJP(sPostNotePart, this, this, new Object[]{note, jobId, organizationId});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Checked before any state changes, so a rejected note leaves the method, URI and body as
        // they were.
        if (note.getId() == null) {
            throw new JobNoteException(String.format(
                    "Missing note identifier for <%s> with job <%s> and organization <%s>",
                    note, jobId, organizationId));
        }

        // The POST goes to the same jobs/{jobId}/notes URI that the fetch reads from; only the
        // verb and body differ.
        mHttpMethod = Verb.POST;
        mUri = UriUtil.createUri(mConfiguration.getHost(), "jobs",
                jobId, "notes");

        Link jobLink = LinkBuilderFactory.createBuilderWithRel("job",
                mConfiguration.getCredentials().getSelectedEnvironment())
                .withSegment("jobs")
                .withValue(jobId)
                .build();

        Link organizationLink = LinkBuilderFactory.createBuilderWithRel(
                "owningOrganization",
                mConfiguration.getCredentials().getSelectedEnvironment())
                .withSegment("organizations")
                .withValue(organizationId)
                .build();
        // Adds to the list the note itself returns, so the caller's note object gains these two
        // links; posting the same note twice appends them again.
        List<Link> links = note.getLinks();
        links.add(jobLink);
        links.add(organizationLink);

        // The body is serialized only after the links are added, so the posted JSON carries the
        // job and organization links.
        mBody = ParserUtil.createPostBody(note, mConfiguration.getCredentials().getSelectedEnvironment());
        executeRequest();
    }
}
