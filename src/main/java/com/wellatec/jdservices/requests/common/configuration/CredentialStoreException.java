/*
 * Exception whose two constructors pass a message, and optionally a causing throwable, straight to
 * JdServicesBaseException.
 */
package com.wellatec.jdservices.requests.common.configuration;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class CredentialStoreException extends JdServicesBaseException
{
	public CredentialStoreException(String message)
	{
		super(message);
	}

	public CredentialStoreException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
