/*
 * Exception that takes only a message and passes it to JdServicesBaseException, with no cause.
 */
package com.wellatec.jdservices.requests.common.configuration;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class EnvironmentSetupException extends JdServicesBaseException
{
	public EnvironmentSetupException(String message)
	{
		super(message);
	}
}
