package com.wellatec.jdservices.model.common.link;

import com.wellatec.jdservices.api.model.Link;

/**
 * Interface for building the link with {@link Link#rel} and {@link Link#uri} fields
 */
public interface LinkValueBuilder extends LinkDefaultEndpointBuilder {

	/**
	 * Builds the {@link Link} with relation and URI
	 *
	 * @return The built link
	 */
	Link build();

}
