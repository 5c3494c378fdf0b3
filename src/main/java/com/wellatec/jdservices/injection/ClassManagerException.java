/*
 * Thrown by ClassManager when an interface and type have no registration, or when reflective
 * construction of the implementation fails.
 */
package com.wellatec.jdservices.injection;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class ClassManagerException extends JdServicesBaseException {


	public ClassManagerException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public ClassManagerException(final String message) {
		super(message);
	}

}
