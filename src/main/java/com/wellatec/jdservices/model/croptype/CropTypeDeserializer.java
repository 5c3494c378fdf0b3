/*
 * Supplies the crop-type specific steps to BaseDeserializer: parsing a JSON object into a
 * CropType, storing an id on a given crop type, and creating an empty one.
 */
package com.wellatec.jdservices.model.croptype;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deserializes crop types and sets the "id" field on crop types which are deleted
 */
public class CropTypeDeserializer extends BaseDeserializer<CropType> {

	private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

	private final Gson mGson;

	public CropTypeDeserializer() {
		mGson = new Gson();
	}

	@Override
	protected CropType parseObjectFromJson(JsonObject object) {
		LOG.trace("Begin deserializing of the following json as crop type: {}", object);
		// Uses a plain Gson with no registered adapters, so fields map only through their
		// @SerializedName keys.
		return mGson.fromJson(object, CropType.class);
	}

	@Override
	protected void setDeletedId(CropType object, String id) {
		object.setId(id);
	}

	@NonNull
	@Override
	protected CropType createEmptyObject() {
		return new CropType();
	}
}
