/*
 * Gson model of a crop type: an id, a name, and two unit-tagged values for density factor and
 * standard payable moisture, each bound to its JSON key by @SerializedName.
 */
package com.wellatec.jdservices.model.croptype;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
@IgnoreGetSetLog
public class CropType extends ApiBaseObject {

	@SerializedName("densityFactor")
	private SimpleStringUnitValue mDensityFactor;

	/**
	 * CropTypeDeserializer.setDeletedId writes this field through setId.
	 */
	@SerializedName("id")
	private String mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("standardPayableMoisture")
	private SimpleStringUnitValue mStandardPayableMoisture;

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public SimpleStringUnitValue getDensityFactor() {
		return mDensityFactor;
	}

	public void setDensityFactor(SimpleStringUnitValue densityFactor) {
		mDensityFactor = densityFactor;
	}

	public SimpleStringUnitValue getStandardPayableMoisture() {
		return mStandardPayableMoisture;
	}

	public void setStandardPayableMoisture(SimpleStringUnitValue standardPayableMoisture) {
		mStandardPayableMoisture = standardPayableMoisture;
	}

	/**
	 * Quotes the two strings but not the unit values, which print through their own toString, and
	 * then appends the base object's text.
	 */
	@Override
	public String toString() {
		return "CropType{" +
				"mDensityFactor=" + mDensityFactor +
				", mId='" + mId + '\'' +
				", mName='" + mName + '\'' +
				", mStandardPayableMoisture=" + mStandardPayableMoisture +
				"} " + super.toString();
	}
}
