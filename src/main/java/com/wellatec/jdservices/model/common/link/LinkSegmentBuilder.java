package com.wellatec.jdservices.model.common.link;

/**
 * This is concludes a segment and specifies another one
 */
public interface LinkSegmentBuilder {

	/**
	 * Adds {@code value} to the URI for the builder
	 *
	 * @param value value to append to the {@link Link#uri} of the {@link Link}
	 * @return The builder itself
	 */
	LinkValueBuilder withValue(String value);
}
