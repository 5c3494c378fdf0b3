package com.wellatec.jdservices.requests.location;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.field.coordinate.AccessPoint;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Builds one request against the field endpoints. Each public fetch or upload method sets the URI,
 * method and body and then executes at once, so an instance is meant for a single call; parameters
 * added by one call stay in the list for the next.
 */
public class FieldRequest<T> extends RequestBase<T> {

	private static final String HEADER_STATUS_ALL = "all";
	private static final String HEADER_KEY_STATUS = "status";

	/**
	 * Defaults to GET; only the upload and delete methods switch it, and nothing switches it back.
	 */
	private Verb mHttpMethod = Verb.GET;

	public FieldRequest(@NonNull RequestConfiguration configuration, @NonNull RequestListenerBase<T> listener) {
		super(configuration, listener);
	}

	private Uri mUri;
	private byte[] mBody;
	/**
	 * Starts empty rather than null so a request without query parameters still hands the base
	 * class a list.
	 */
	private ArrayList<SimpleNameValuePair> mParameterList = new ArrayList<>();

	@Override
	protected Uri getUri() {
		return mUri;
	}

	@Override
	protected byte[] getBody() {
		return mBody;
	}

	@Override
	protected ArrayList<SimpleNameValuePair> getParameterList() {
		return mParameterList;
	}

	@Override
	protected Verb getHttpMethod() {
		return mHttpMethod;
	}

	/**
	 * Get a list of the fields for an organization, including fields of every status.
	 * <p>
	 * The embed parameter allows to include additional information in the result.
	 * </p>
	 * @param organizationId the id of the organization
	 * @param embeds the embed options to request
	 */
	public void fetchOrganizationFieldList(String organizationId, int embeds) {
		// Query parameters are added before the URI is set, but both only need to be in place
		// before executeRequest reads them.
		addEmbedOptions(embeds);
		// Asks for fields of every status, not only the default set the service would return.
		addStatus();

		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId, "fields");

		executeRequest();
	}

	/**
	 * Get the boundaries of the given field.
	 *
	 * @param organizationId the id of the organization
	 * @param fieldId the id of the field
	 */
	public void fetchOrganizationFieldBoundaries(String organizationId, String fieldId) {
		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId,
				"fields", fieldId, "boundaries");

		executeRequest();
	}

	public void uploadAccessPoint(String organizationId, String fieldId, AccessPoint accessPoint) {
		mHttpMethod = Verb.POST;
		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId,
				"fields", fieldId, "accessPoints");
		// The body is serialized for the currently selected environment, so changing the
		// environment later does not affect a request already built.
		mBody = ParserUtil.createPostBody(accessPoint, mConfiguration.getCredentials().getSelectedEnvironment());

		executeRequest();
	}

	public void deleteAccessPoint(String accessPointId) {
		mHttpMethod = Verb.DELETE;
		mUri = UriUtil.createUri(mConfiguration.getHost(), "accessPoints", accessPointId);

		executeRequest();
	}

	/**
	 * An embed value that yields an empty string adds no parameter at all, so no empty "embed=" is
	 * sent.
	 */
	private void addEmbedOptions(int embeds) {
		String embedOptions = FieldEmbed.embedString(embeds);
		if (!embedOptions.isEmpty()) {
			mParameterList.add(new SimpleNameValuePair("embed", embedOptions));
		}
	}

	private void addStatus() {
		mParameterList.add(new SimpleNameValuePair(HEADER_KEY_STATUS, HEADER_STATUS_ALL));
	}
}
