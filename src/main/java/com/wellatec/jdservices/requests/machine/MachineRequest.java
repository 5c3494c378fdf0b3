package com.wellatec.jdservices.requests.machine;

import android.net.Uri;

import com.wellatec.jdservices.model.machine.Breadcrumb;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;

/**
 * Builds one request against the machine endpoints. Each public method executes immediately and
 * leaves its headers, parameters and method in place, so reusing an instance carries them into the
 * next call.
 */
public class MachineRequest<T> extends RequestBase<T> {

	private static final String HEADER_LOCATION_JSON = "application/geojson";

	/**
	 * Takes the base class header list once at construction; the override below returns this same
	 * list, so clearing and adding here changes the headers that are sent.
	 */
	private ArrayList<SimpleNameValuePair> mHeaderList = super.getHeaderList();
	private Verb mHttpMethod = Verb.GET;

	public MachineRequest(RequestConfiguration configuration, RequestListenerBase<T> listener) {
		super(configuration, listener);
	}

	private Uri mUri;
	private byte[] mBody;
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
	protected ArrayList<SimpleNameValuePair> getHeaderList() {
		return mHeaderList;
	}

	@Override
	protected Verb getHttpMethod() {
		return mHttpMethod;
	}

	/**
	 * Get a machine by its id.
	 * 
	 * @param machineId
	 *            the id of the machine
	 */
	public void fetchMachine(String machineId) {
		mUri = UriUtil.createUri(mConfiguration.getHost(), "machines", machineId);

		this.executeRequest();
	}

	/**
	 * Get a list of machines in the context of the given organization.
	 * <p/>
	 * The embedded parameter allows to include additional information in the
	 * result.
	 * 
	 * @param includeInactive
	 *            If true, inactive machines are included.
	 * @param embeds
	 *            the embed option to request
	 */
	public void fetchMachineList(String organizationId, boolean includeInactive, int embeds) {
		// Wraps the single embed value so both overloads share one path.
		fetchMachineList(organizationId, includeInactive, new int[] { embeds });
	}

	/**
	 * Get a list of machines in the context of the given organization.
	 * <p>
	 * The embedded parameter allows to include additional information in the
	 * result.
	 * </p>
	 * @param includeInactive If true, inactive machines are included.
	 * @param embeds the embed options to request
	 */
	public void fetchMachineList(String organizationId, boolean includeInactive, int[] embeds) {
		// Each embed value adds its own "embed" parameter, so several values produce repeated
		// parameters rather than one combined value.
		for (int embed : embeds) {
			addEmbedOptions(embed);
		}

		mUri = UriUtil.createUri(mConfiguration.getHost(), "machines");
		// Always sent, so inactive machines are excluded explicitly when the flag is false rather
		// than by leaving the parameter out.
		mParameterList.add(new SimpleNameValuePair("includeInactive", includeInactive ? "true" : "false"));
		mParameterList.add(new SimpleNameValuePair("contextOrganizationId", organizationId));

		this.executeRequest();
	}

	/**
	 * Get a list of machines related to a given organizationId.
	 * <p/>
	 * The embed parameter allows to include additional information in the
	 * result.
	 * 
	 * @param organizationId
	 *            The given organizationId
	 * @param embeds
	 *            the embed option to request
	 */
	public void fetchOrganizationMachineList(String organizationId, int embeds) {
		fetchOrganizationMachineList(organizationId, new int[] { embeds });
	}

	/**
	 * Get a list of machines related to a given organizationId.
	 * 
	 * @param organizationId
	 *            The given organizationId
	 * @param embeds
	 *            the embed options to request
	 */
	public void fetchOrganizationMachineList(String organizationId, int[] embeds) {
		for (int embed : embeds) {
			addEmbedOptions(embed);
		}

		mUri = UriUtil.createUri(mConfiguration.getHost(), "organizations", organizationId,
				"machines");

		this.executeRequest();
	}

	/**
	 * Gets the last known location of the machine.
	 * 
	 * @param machineId
	 *            the id of the machine
	 */
	public void fetchLastKnownMachineLocation(String machineId) {
		// Replaces every header taken from the base class, so only the Accept and Content-Type
		// pair below is sent for this request.
		mHeaderList.clear();
		// Asks for the location as GeoJSON rather than the default media type.
		mHeaderList.add(new SimpleNameValuePair("Accept", HEADER_LOCATION_JSON));
		mHeaderList.add(new SimpleNameValuePair("Content-Type", "application/vnd.wellatec.axiom.v3+json"));

		mUri = UriUtil.createUri(mConfiguration.getHost(), "machines", machineId,
				"locations");
		// Limits the result to the most recent location instead of the full history.
		mParameterList.add(new SimpleNameValuePair("lastKnown", "true"));

		this.executeRequest();
	}

	public void postMachineLocation(String machineId, Breadcrumb breadcrumb) {
		mHttpMethod = Verb.POST;

		mUri = UriUtil.createUri(mConfiguration.getHost(), "machines", machineId,
				"locations");
		// The breadcrumb builds its own post object, which is then serialized for the selected
		// environment.
		mBody = ParserUtil.createPostBody(breadcrumb.createPostBody(), mConfiguration.getCredentials()
				.getSelectedEnvironment());

		this.executeRequest();
	}

	public void startLocationStreamEvents(String machineId) {
		mHttpMethod = Verb.POST;

		// As with the location fetch, all base headers are dropped and only the two below are
		// sent.
		mHeaderList.clear();

		mHeaderList.add(new SimpleNameValuePair("Accept", "application/vnd.wellatec.axiom.v3+json"));
		mHeaderList.add(new SimpleNameValuePair("Content-Type", "application/vnd.wellatec.axiom.v3+json"));

		mUri = UriUtil.createUri(mConfiguration.getHost(), "machines", machineId,
				"locationStreamEvents");

		this.executeRequest();
	}

	/**
	 * Adds the embed information to {@link #mParameterList}.
	 * 
	 * @param embeds
	 *            the embed option to add
	 */
	private void addEmbedOptions(int embeds) {
		String embedOptions = MachineEmbed.embedString(embeds);
		if (!embedOptions.isEmpty()) {
			mParameterList.add(new SimpleNameValuePair("embed", embedOptions));
		}
	}
}
