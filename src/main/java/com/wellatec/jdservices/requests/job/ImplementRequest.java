package com.wellatec.jdservices.requests.job;

import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.machine.MachineEmbed;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds GET requests for an organization's implements; the instance keeps its parameter list
 * between calls.
 */
public class ImplementRequest<T> extends RequestBase<T> {

	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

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
	 * Creates the static join points used for tracing.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("ImplementRequest.java", ImplementRequest.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "fetchAllImplements", "com.wellatec.jdservices.requests.job.ImplementRequest",
						"java.lang.String", "organizationId", "", "void"), 96);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "fetchAllImplements", "com.wellatec.jdservices.requests.job.ImplementRequest",
						"java.lang.String:[I", "organizationId:embeds", "", "void"), 110);
	}

	/**
	 * @param configuration the configuration
	 * @param listener the listener
	 */
	public ImplementRequest(RequestConfiguration configuration, RequestListenerBase<T> listener) {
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
	 * Fetches all implements of an organization
	 * @param organizationId organization ID
	 */
	public void fetchAllImplements(String organizationId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, organizationId);
		TraceAspect.aspectOf().weaveJoinPoint(point);

		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "implements");

		executeRequest();
	}

	/**
	 * Fetches all implements of an organization with embeds
	 * @param organizationId organization ID
	 * @param embeds Embed options
	 */
	public void fetchAllImplements(String organizationId, int[] embeds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, organizationId, embeds);
		TraceAspect.aspectOf().weaveJoinPoint(point);

		// Each embed adds its own "embed" parameter; parameters from earlier calls on this
		// instance stay in the list, so reusing an instance repeats them.
		for (int i = 0; i < embeds.length; i++) {
			addEmbedOptions(embeds[i]);
		}

		// The URI is set before executeRequest, which reads it through getUri.
		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "implements");

		executeRequest();
	}

	/**
	 * @param embedOption the embedOption
	 */
	private void addEmbedOptions(int embedOption) {
		String embedValue = MachineEmbed.embedString(embedOption);
		// Options with no embed string are skipped, so an unknown value adds no empty parameter.
		if (!embedValue.isEmpty()) {
			mParameterList.add(new SimpleNameValuePair("embed", embedValue));
		}
	}
}
