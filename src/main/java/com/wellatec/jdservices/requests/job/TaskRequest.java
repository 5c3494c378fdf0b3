package com.wellatec.jdservices.requests.job;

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
 * Builds the GET request for an organization's tasks; there is no body or query parameter.
 */
public class TaskRequest<T> extends RequestBase<T> {

	private static JoinPoint.StaticPart ajc$tjp_0;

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

	static {
		ajc$preClinit();
	}

	/**
	 * Creates the static join point used for tracing.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("TaskRequest.java", TaskRequest.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "fetchTasks", "com.wellatec.jdservices.requests.job.TaskRequest",
						"java.lang.String", "organizationId", "", "void"), 82);
	}

	/**
	 * @param configuration the configuration
	 * @param listener the listener
	 */
	public TaskRequest(RequestConfiguration configuration, RequestListenerBase<T> listener) {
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
		return null;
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
	 * Fetches the tasks of an organization.
	 * @param organizationId Organization ID
	 */
	public void fetchTasks(String organizationId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, organizationId);
		TraceAspect.aspectOf().weaveJoinPoint(point);

		// The URI must be set before executeRequest, which reads it through getUri.
		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "tasks");

		executeRequest();
	}
}
