package com.wellatec.jdservices.model.client;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged API response: "total" holds the count reported by the server, and "values" holds the
 * clients.
 */
@SuppressWarnings("WeakerAccess")
@IgnoreGetSetLog
public class ClientsRoot extends ApiBaseObject {

	@SerializedName("total")
	private int mTotal;

	@SerializedName("values")
	private List<SimpleIdName> mValues;


	/**
	 * An empty list, not null, when "values" is missing; total then stays 0.
	 */
	public ClientsRoot() {
		mValues = new ArrayList<>();
	}

	/**
	 * @return The amount of values in this {@link ClientsRoot} instance
	 */
	public int getTotal() {
		return mTotal;
	}

	/**
	 * @param total An updated amount of values for this {@link ClientsRoot} instance
	 */
	public void setTotal(final int total) {
		mTotal = total;
	}

	/**
	 * @return The contained values
	 */
	public List<SimpleIdName> getValues() {
		return mValues;
	}

	/**
	 * @param values An updated list of values
	 */
	public void setValues(final List<SimpleIdName> values) {
		mValues = values;
	}

	@Override
	public String toString() {
		return "ClientsRoot{" +
				"mTotal=" + mTotal +
				", mValues=" + mValues +
				"} " + super.toString();
	}
}
