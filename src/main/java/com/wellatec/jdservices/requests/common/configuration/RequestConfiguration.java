package com.wellatec.jdservices.requests.common.configuration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.services.OAuthService;

import java.util.Locale;

/**
 * Per-request settings: host, OAuth service, credentials, locale, unit system and ETag state.
 */
public interface RequestConfiguration
{

	/**
	 * The ETag value is kept separately from this flag, so turning the flag off does not clear a
	 * stored ETag.
	 */
	void setUseETag(boolean useETag);

	boolean useETag();

	String getEtag();

	void setEtag(String eTag);

	/**
	 * @return the unit of measurement
	 */
	@NonNull
	@UnitOfMeasureSystem
	String getUnitOfMeasurement();

	/**
	 * Sets the unit of measurement system to use for the request
	 *
	 * @param unitOfMeasurement the unit of measurement system
	 */
	void setUnitOfMeasurement(@NonNull @UnitOfMeasureSystem String unitOfMeasurement);

	/**
	 * The OAuth service acts as the HTTP client for requests built from this configuration.
	 */
	OAuthService getService();

	String getHost();

	void setHost(String host);

	Context getContext();

	Credentials getCredentials();

	void setCredentials(Credentials credentials);

	void setLocale(Locale locale);

	Locale getLocale();

	void setService(OAuthService oAuthService);

}
