/*
 * Builds an Android Uri by parsing a host string and appending up to six path segments in a fixed
 * order: endpoint, its variable, action, its variable, a second action, its variable. Each shorter
 * overload passes null for the trailing arguments and delegates to the seven-argument version.
 */
package com.wellatec.jdservices.requests.common;

import android.net.Uri;

/**
 * Helper class for the creation of URIs.
 */
public final class UriUtil
{

	private UriUtil()
	{
		// Hide the default constructor
	}

	public static Uri createUri(String host)
	{
		return createUri(host, null, null, null, null, null, null);
	}

	public static Uri createUri(String host, String endpoint)
	{
		return createUri(host, endpoint, null, null, null, null, null);
	}

	public static Uri createUri(String host, String endpoint, String endpointVariable)
	{
		return createUri(host, endpoint, endpointVariable, null, null, null, null);
	}

	public static Uri createUri(String host, String endpoint, String endpointVariable, String action)
	{
		return createUri(host, endpoint, endpointVariable, action, null, null, null);
	}

	public static Uri createUri(String host, String endpoint, String endpointVariable, String action,
			String actionVariable)
	{
		return createUri(host, endpoint, endpointVariable, action, actionVariable, null, null);
	}

	public static Uri createUri(String host, String endpoint, String endpointVariable, String action,
			String actionVariable, String action2)
	{
		return createUri(host, endpoint, endpointVariable, action, actionVariable, action2, null);
	}

	public static Uri createUri(String host, String endpoint, String endpointVariable, String action,
			String actionVariable, String action2, String action2Variable)
	{
		// Segments are added with appendEncodedPath, so they are not escaped and callers must pass
		// already encoded text.
		Uri.Builder builder = Uri.parse(host).buildUpon();
		if (endpoint != null)
		{
			builder = builder.appendEncodedPath(endpoint);
		}
		if (endpointVariable != null)
		{
			builder = builder.appendEncodedPath(endpointVariable);
		}
		if (action != null)
		{
			builder = builder.appendEncodedPath(action);
		}
		if (actionVariable != null)
		{
			builder = builder.appendEncodedPath(actionVariable);
		}
		if (action2 != null)
		{
			builder = builder.appendEncodedPath(action2);
		}
		if (action2Variable != null)
		{
			builder = builder.appendEncodedPath(action2Variable);
		}
		return builder.build();
	}
}
