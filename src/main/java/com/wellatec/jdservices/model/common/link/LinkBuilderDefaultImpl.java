/*
 * Assembles a Link step by step: withRelation stores the relation, withEndpoint parses the base
 * URI into a Uri.Builder, withSegment and withValue append path parts to it, and build writes the
 * finished URI string into the Link and returns it. One instance implements every step interface,
 * so each step returns this and only the returned interface type limits which call comes next.
 * Every method first reports its call and arguments to TraceAspect before doing its work.
 */
package com.wellatec.jdservices.model.common.link;

import android.net.Uri;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The default implementation of {@link LinkBuilder}
 */
public class LinkBuilderDefaultImpl implements LinkBuilder, LinkDefaultEndpointBuilder, LinkRelationBuilder,
		LinkSegmentBuilder, LinkValueBuilder {

	// Static join point descriptions handed to the trace aspect on every method entry
	private static final JoinPoint.StaticPart WITH_RELATION_JOIN_POINT;
	private static final JoinPoint.StaticPart WITH_VALUE_JOIN_POINT;
	private static final JoinPoint.StaticPart WITH_SEGMENT_JOIN_POINT;
	private static final JoinPoint.StaticPart WITH_ENDPOINT_JOIN_POINT;
	private static final JoinPoint.StaticPart BUILD_JOIN_POINT;

	static {
		Factory factory = new Factory("LinkBuilderDefaultImpl.java", LinkBuilderDefaultImpl.class);
		WITH_RELATION_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "withRelation",
						"com.wellatec.jdservices.model.common.link.LinkBuilderDefaultImpl", "java.lang.String", "relation", "",
						"com.wellatec.jdservices.model.common.link.LinkRelationBuilder"), 40);
		WITH_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "withValue", "com.wellatec.jdservices.model.common.link.LinkBuilderDefaultImpl",
						"java.lang.String", "value", "", "com.wellatec.jdservices.model.common.link.LinkValueBuilder"), 47);
		WITH_SEGMENT_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "withSegment",
						"com.wellatec.jdservices.model.common.link.LinkBuilderDefaultImpl", "java.lang.String", "value", "",
						"com.wellatec.jdservices.model.common.link.LinkSegmentBuilder"), 54);
		WITH_ENDPOINT_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "withEndpoint",
						"com.wellatec.jdservices.model.common.link.LinkBuilderDefaultImpl", "java.lang.String", "host", "",
						"com.wellatec.jdservices.model.common.link.LinkDefaultEndpointBuilder"), 61);
		BUILD_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "build", "com.wellatec.jdservices.model.common.link.LinkBuilderDefaultImpl", "",
						"", "", "com.wellatec.jdservices.api.model.Link"), 68);
	}

	/**
	 * Created in the constructor and returned by build itself, so building twice hands back the
	 * same Link object with its URI overwritten.
	 */
	private Link mLink;
	/**
	 * Stays null until withEndpoint runs, so withSegment, withValue or build called before it
	 * throw a NullPointerException.
	 */
	private Uri.Builder mUriBuilder;

	public LinkBuilderDefaultImpl() {
		this.mLink = new Link();
	}

	@Override
	public LinkRelationBuilder withRelation(final String rel) {
		JoinPoint point = Factory.makeJP(WITH_RELATION_JOIN_POINT, this, this, rel);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		mLink.setRel(rel);
		return this;
	}

	@Override
	public LinkValueBuilder withValue(final String value) {
		JoinPoint point = Factory.makeJP(WITH_VALUE_JOIN_POINT, this, this, value);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		// Appends the text as an already encoded path part, so characters such as spaces are not
		// escaped; for example segment "fields" then value "7" add fields/7 after the endpoint's
		// path.
		mUriBuilder.appendEncodedPath(value);
		return this;
	}

	@Override
	public LinkSegmentBuilder withSegment(final String segment) {
		JoinPoint point = Factory.makeJP(WITH_SEGMENT_JOIN_POINT, this, this, segment);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		mUriBuilder.appendEncodedPath(segment);
		return this;
	}

	@Override
	public LinkDefaultEndpointBuilder withEndpoint(final String endpoint) {
		JoinPoint point = Factory.makeJP(WITH_ENDPOINT_JOIN_POINT, this, this, endpoint);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		// Replaces any earlier builder, dropping segments appended before this call.
		mUriBuilder = Uri.parse(endpoint).buildUpon();
		return this;
	}

	@Override
	public Link build() {
		JoinPoint point = Factory.makeJP(BUILD_JOIN_POINT, this, this);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		// Reads the builder without resetting it, so later appends add to the same path.
		String uriAsString = mUriBuilder.build().toString();
		mLink.setUri(uriAsString);
		return mLink;
	}
}
