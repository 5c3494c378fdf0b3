package com.wellatec.components.featureconfig.appconfig.request;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.wellatec.components.featureconfig.appconfig.model.AppConfigRoot;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.github.scribejava.core.model.Verb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Request implementation for getting the app config
 */
public class AppConfigRequest extends RequestBase<AppConfigRoot> {

/*
* ===========================================================================================
* Private Members
* ===========================================================================================
*/
	
	/**
	 * Controls which query parameters are passed to the server
	 */
	private ArrayList<SimpleNameValuePair> mParameterList = null;
	/**
	 * Controls the entry point for the request
	 */
	private Uri mUri = null;

	/**
	 * Headers added only by this request, appended after the base headers in getHeaderList.
	 * Entries are never removed, so calling fetchAppConfig twice with a date adds a second
	 * If-Modified-Since header.
	 */
	private List<SimpleNameValuePair> mHeaderList = new ArrayList<SimpleNameValuePair>();

    /*
* ===========================================================================================
* Constructors
* ===========================================================================================
*/

    /**
     * Constructor
     *
     * @param pConfiguration
     * @param pListener
     */
    public AppConfigRequest(RequestConfiguration pConfiguration, RequestListenerBase<AppConfigRoot> pListener) {
        // mUri and mParameterList stay null until fetchAppConfig runs, so the request has no entry
        // point before then.
        super(pConfiguration, pListener);
    }

    /*
    * ===========================================================================================
    * Protected methods
    * ===========================================================================================
    */
	@Override
	protected Uri getUri() {
		return this.mUri;
	}
	@Override
	protected ArrayList<SimpleNameValuePair> getParameterList() {
		return this.mParameterList;
	}
	@Override
	protected Verb getHttpMethod() {
		return Verb.GET;
	}
	@Override
	protected ArrayList<SimpleNameValuePair> getHeaderList() {
		// The base headers come first and this request's headers are appended to the returned list
		// on every call.
		ArrayList<SimpleNameValuePair> headers = super.getHeaderList();
		headers.addAll(mHeaderList);
		return headers;
	}
	
    /*
    * ===========================================================================================
    * Public methods
    * ===========================================================================================
    */
	
	/**
	 * Fetch the app config
	 * Sets the uri and parameters
	 * Executes the request
	 */
	public void fetchAppConfig(String pPath, @Nullable Date pLastModified) {

		// With no cached date the request is unconditional and the server returns the full body.
		if( pLastModified != null ) {
			// Add code to pass the lastModifiedDate of the cached JSON file so that we only download the
			// JSON file in case it's newer!
			final SimpleDateFormat dthFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
			// HTTP date layout, e.g. "Tue, 05 Mar 2024 14:30:00 +0000". Locale.US keeps day and
			// month names in English whatever the device locale is.
			final String valueLastModified = dthFormatter.format(pLastModified);
			SimpleNameValuePair lastModifiedHeader = new SimpleNameValuePair("If-Modified-Since", valueLastModified);
			mHeaderList.add(lastModifiedHeader);
		}

		// The URI is set before executeRequest because the base request reads it through getUri.
		this.mUri = UriUtil.createUri(this.mConfiguration.getHost(), pPath);
		this.executeRequest();
	}

	@Nullable
	@Override
	protected byte[] getBody() {
		// GET carries no body.
		return null;
	}
}
