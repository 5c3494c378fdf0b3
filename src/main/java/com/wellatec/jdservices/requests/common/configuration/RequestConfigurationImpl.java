package com.wellatec.jdservices.requests.common.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.services.OAuthService;
import com.wellatec.jdservices.services.OAuthServiceFactory;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mutable holder with no synchronization, so one instance should not be changed by several threads
 * at once.
 */
public class RequestConfigurationImpl implements RequestConfiguration
{

	private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

	private OAuthService mService;

	private String mHost;

	private Context mContext;

	@NonNull
	@UnitOfMeasureSystem
	private String mUnitOfMeasureSystem = UnitOfMeasureSystem.UNKNOWN;

	private boolean mUseETag = false;

	private String mEtag;

	private Credentials mCredentials;

	/**
	 * The default locale is read once, when the instance is created; later changes to the default
	 * locale do not reach this instance.
	 */
	private Locale mLocale = Locale.getDefault();

	/**
	 * @param oAuthService  this serves as the http client implementation
	 * @param host          this defines the root of the requested path
	 * @param context       optional context that is used for connection tools
	 * @param credentials   the credentials to use (e.g. with the request)
	 */
	public RequestConfigurationImpl(@Nullable OAuthService oAuthService, @Nullable String host, @Nullable Context context, @NonNull Credentials credentials)
	{
		// Service, host and context may be null here; nothing is checked, so a null only shows up
		// later where the value is used.
		init(oAuthService, host, context, credentials);
	}

	/**
	 * @param context               valid android context
	 * @param credentials           the credentials to use (e.g. with the request)
	 * @param environmentConfiguration configuration for the jd environment
	 */
	public RequestConfigurationImpl(Context context, @NonNull Credentials credentials, @NonNull EnvironmentConfiguration environmentConfiguration)
	{
		// The host and the OAuth service both come from the same environment configuration, which
		// keeps them consistent with each other.
		String jdWebServicesUrl = environmentConfiguration.getHost();

		OAuthService oAuthService = OAuthServiceFactory.getOAuthService(environmentConfiguration);
		init(oAuthService, jdWebServicesUrl, context, credentials);
	}

	/**
	 * Both constructors go through this method, so field setup stays in one place.
	 */
	private void init(OAuthService oAuthService, String url, Context context, @NonNull Credentials credentials)
	{
		mService = oAuthService;
		mHost = url;
		mContext = context;
		mCredentials = credentials;
	}

	@Override
	public void setUseETag(boolean useETag)
	{
		mUseETag = useETag;
	}

	@Override
	public boolean useETag()
	{
		return mUseETag;
	}

	@Override
	public String getEtag()
	{
		return mEtag;
	}

	@Override
	public void setEtag(String eTag)
	{
		// Logs the ETag at debug level on every set, including null.
		LOG.debug("RequestConfiguration uses etag {}", eTag);
		mEtag = eTag;
	}

	/**
	 * @return mUnitOfMeasureSystem
	 */
	@NonNull
	@Override
	public String getUnitOfMeasurement()
	{
		return mUnitOfMeasureSystem;
	}

	/**
	 * Sets the unit of measurement system to use for the request
	 *
	 * @param unitOfMeasurement {@link com.wellatec.jdservices.requests.common.configuration.UnitOfMeasureSystem}
	 */
	@Override
	public void setUnitOfMeasurement(@NonNull @UnitOfMeasureSystem String unitOfMeasurement)
	{
		this.mUnitOfMeasureSystem = unitOfMeasurement;
	}

	@Override
	public OAuthService getService()
	{
		return mService;
	}

	@Override
	public String getHost()
	{
		return mHost;
	}

	@Override
	public void setHost(String host)
	{
		mHost = host;
	}

	@Override
	public Context getContext()
	{
		return mContext;
	}

	@Override
	public Credentials getCredentials()
	{
		return mCredentials;
	}

	@Override
	public void setCredentials(Credentials credentials)
	{
		mCredentials = credentials;
	}

	@Override
	public void setLocale(Locale locale)
	{
		this.mLocale = locale;
	}

	@Override
	public Locale getLocale()
	{
		return mLocale;
	}

	@Override
	public void setService(OAuthService oAuthService)
	{
		this.mService = oAuthService;
	}

}
