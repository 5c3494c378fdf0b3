package com.wellatec.jdservices.model.common.link;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Provides instances of {@link LinkBuilder}
 */
public final class LinkBuilderFactory {

	// Static join point description handed to the trace aspect on method entry
	private static final JoinPoint.StaticPart CREATE_BUILDER_JOIN_POINT;

	static {
		Factory factory = new Factory("LinkBuilderFactory.java", LinkBuilderFactory.class);
		// Modifier "9" marks the signature as public static, matching createBuilderWithRel.
		CREATE_BUILDER_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "createBuilderWithRel",
						"com.wellatec.jdservices.model.common.link.LinkBuilderFactory",
						"java.lang.String:com.wellatec.jdservices.api.setup.Environment", "rel:environment", "",
						"com.wellatec.jdservices.model.common.link.LinkDefaultEndpointBuilder"), 38);
	}

	/**
	 * Holds only static members and is never instantiated.
	 */
	private LinkBuilderFactory() {

	}

	/**
	 * Creates a new {@link LinkBuilder} and already sets the first {@link Link#rel} value
	 *
	 * @param rel         The rel attribute of the {@link Link} to build
	 * @param environment The current environment
	 * @return A builder with the relation and the environment's host as endpoint already set
	 */
	public static LinkDefaultEndpointBuilder createBuilderWithRel(@NonNull final String rel, final Environment environment) {
		// Static method, so the join point carries null for both this and target.
		JoinPoint point = Factory.makeJP(CREATE_BUILDER_JOIN_POINT, null, null, rel, environment);
		TraceAspect.aspectOf().weaveJoinPoint(point);
		// Relation is set before the endpoint, matching the order the builder interfaces enforce.
		return new LinkBuilderDefaultImpl().withRelation(rel).withEndpoint(environment.getHost());
	}
}
