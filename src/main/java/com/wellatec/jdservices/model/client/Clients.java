/*
 * Holds the client entries read from the "clients" JSON key as id/name pairs, and prints them
 * together with the base object's text in toString.
 */
package com.wellatec.jdservices.model.client;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
@IgnoreGetSetLog
public class Clients extends ApiBaseObject {

	@SerializedName("clients")
	private List<SimpleIdName> mClientList;

	public Clients() {
		// Starts with an empty list, so a new instance returns no null until a setter replaces it.
		mClientList = new ArrayList<>();
	}

	/**
	 * @return The list of clients
	 */
	public List<SimpleIdName> getClientList() {
		return mClientList;
	}

	/**
	 * @param clientList An updated list of clients
	 */
	public void setClientList(final List<SimpleIdName> clientList) {
		mClientList = clientList;
	}

	@Override
	public String toString() {
		return "Clients{" +
				"mClientList=" + mClientList +
				"} " + super.toString();
	}
}
