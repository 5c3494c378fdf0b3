package com.wellatec.jdservices.requests.job;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.job.Job;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds job requests; method, URI, body and parameters are instance state and remain set after a
 * call, so each request is meant to use a fresh instance.
 */
public class JobRequest<T> extends RequestBase<T> {

	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	/**
	 * The URI of this request
	 */
	private Uri mUri;

	/**
	 * The parameter list of this request
	 */
	private ArrayList<SimpleNameValuePair> mParameterList;

	/**
	 * The http method of this request
	 */
	private Verb mHttpMethod;

	/**
	 * The body of this request (only set for PUT)
	 */
	private byte[] mBody;

	static {
		ajc$preClinit();
	}

	/**
	 * Creates the static join points used for tracing.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("JobRequest.java", JobRequest.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "fetchJobForId", "com.wellatec.jdservices.requests.job.JobRequest",
						"java.lang.String:int", "jobId:jobEmbeds", "", "void"), 104);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "fetchAllJobs", "com.wellatec.jdservices.requests.job.JobRequest",
						"java.lang.String:java.lang.String:int", "organizationId:timeString:jobEmbeds", "", "void"), 123);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "postOrPutJob", "com.wellatec.jdservices.requests.job.JobRequest",
						"com.wellatec.jdservices.model.job.Job:java.lang.String", "job:organizationId", "", "void"), 137);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteJob", "com.wellatec.jdservices.requests.job.JobRequest",
						"java.lang.String", "jobId", "", "void"), 159);
	}

	/**
	 * @param configuration the configuration
	 * @param listener the listener
	 */
	public JobRequest(RequestConfiguration configuration, RequestListenerBase<T> listener) {
		super(configuration, listener);

		mHttpMethod = Verb.GET;
		mParameterList = new ArrayList<SimpleNameValuePair>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.wellatec.jdservices.requests.common.RequestBase#getUri()
	 */
	@Override
	protected Uri getUri() {
		return mUri;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.wellatec.jdservices.requests.common.RequestBase#getBody()
	 */
	@Override
	protected byte[] getBody() {
		return mBody;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.wellatec.jdservices.requests.common.RequestBase#getParameterList()
	 */
	@Override
	protected ArrayList<SimpleNameValuePair> getParameterList() {
		return mParameterList;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.wellatec.jdservices.requests.common.RequestBase#getHttpMethod()
	 */
	@Override
	protected Verb getHttpMethod() {
		return mHttpMethod;
	}

	/**
	 * Fetches the job details for the given ID
	 * @param jobId job ID
	 * @param jobEmbed embedded optiones.
	 */
	public void fetchJobForId(String jobId, int jobEmbed) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, jobId, Conversions.intObject(jobEmbed));
		TraceAspect.aspectOf().weaveJoinPoint(point);

		// Embed parameters are added before the URI is set, since executeRequest reads both.
		addEmbedOptions(jobEmbed);

		mUri = UriUtil.createUri(mConfiguration.getHost(), "jobs", jobId);

		executeRequest();
	}

	/**
	 * Fetches all jobs of an organization
	 * @param organizationId Organization ID
	 * @param completedOlderThan value of the excludeCompletedOlder parameter
	 * @param jobEmbed embedded optiones.
	 */
	public void fetchAllJobs(String organizationId, String completedOlderThan, int jobEmbed) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
				new Object[]{organizationId, completedOlderThan, Conversions.intObject(jobEmbed)});
		TraceAspect.aspectOf().weaveJoinPoint(point);

		addEmbedOptions(jobEmbed);

		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "jobs");

		// The value is added exactly as given, including null or empty.
		mParameterList.add(new SimpleNameValuePair("excludeCompletedOlder", completedOlderThan));

		executeRequest();
	}

	/**
	 * Uploads the given job with PUT
	 * @param job job model object
	 * @param organizationId Organization ID
	 */
	public void postOrPutJob(@NonNull Job job, @NonNull String organizationId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, job, organizationId);
		TraceAspect.aspectOf().weaveJoinPoint(point);

		// The job id is part of the PUT URI, so the upload is refused before any request is built.
		if (job.getId() == null) {
			throw new JobException(String.format("Missing job identifier to upload job <%s>", job));
		}

		Organization org = new Organization();
		org.setId(organizationId);
		// The owning organization is written onto the caller's job object before it is serialized,
		// so the caller sees this change too.
		job.setOwningOrganization(org);

		mHttpMethod = Verb.PUT;

		mUri = UriUtil.createUri(mConfiguration.getHost(), "jobs", job.getId());

		// The body is serialized for the selected environment of the configured credentials, after
		// the organization is set so it is included.
		mBody = ParserUtil.createPostBody(job, mConfiguration.getCredentials().getSelectedEnvironment());

		executeRequest();
	}

	/**
	 * Delete a given job with Id
	 * @param jobId job ID.
	 */
	public void deleteJob(@NonNull String jobId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, jobId);
		TraceAspect.aspectOf().weaveJoinPoint(point);

		// No body is set here; a body left over from an earlier PUT on this instance would still
		// be returned by getBody.
		mHttpMethod = Verb.DELETE;

		mUri = UriUtil.createUri(mConfiguration.getHost(), "jobs", jobId);

		executeRequest();
	}

	/**
	 * Add form parameter
	 * @param embedOption the embedOption
	 */
	private void addEmbedOptions(int embedOption) {
		String embedValue = JobEmbed.embedString(embedOption);
		// An option with an empty embed string adds no "jobEmbed" parameter.
		if (!embedValue.isEmpty()) {
			mParameterList.add(new SimpleNameValuePair("jobEmbed", embedValue));
		}
	}
}
