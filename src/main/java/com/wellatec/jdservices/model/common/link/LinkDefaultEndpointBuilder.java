package com.wellatec.jdservices.model.common.link;

import com.wellatec.jdservices.api.model.Link;

/**
 * This is for specifying a path segment for the link object
 */
public interface LinkDefaultEndpointBuilder extends Link.Builder {

	/**
	 * Adds a new segment to the specified default endpoint
	 *
	 * @param value Value of the new path segment
	 * @return The builder itself
	 */
	LinkSegmentBuilder withSegment(String value);

}
