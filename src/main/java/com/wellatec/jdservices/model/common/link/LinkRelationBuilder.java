package com.wellatec.jdservices.model.common.link;

/**
 * This is for specifying a endpoint for the link object
 */
public interface LinkRelationBuilder {

	/**
	 * Builds the host for this {@link Link}
	 *
	 * @param uri Uri for this {@link Link}
	 * @return The builder itself
	 */
	LinkDefaultEndpointBuilder withEndpoint(String uri);

}
