package com.wellatec.jdservices.model.common.link;

/**
 * Is the first step to create a {@link Link}
 * Creates a new builder
 * <p>
 * This is for specifying a relation for the link object
 */
public interface LinkBuilder {

	/**
	 * Begins to construct a {@link Link} object with a relation
	 *
	 * @param rel The relation the {@link Link} tells us about
	 * @return A builder to specify the endpoint to refer to
	 */
	LinkRelationBuilder withRelation(String rel);
}
