package com.wellatec.jdservices.model.croptype;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged API response of crop types; "total" comes from the server and may differ from the size of
 * values.
 */
@SuppressWarnings("WeakerAccess")
@IgnoreGetSetLog
public class CropTypeRoot extends ApiBaseObject {

	@SerializedName("total")
	private int mTotal;

	@SerializedName("values")
	private List<CropType> mValues;

	/**
	 * Starts with an empty list so callers can iterate without a null check unless it is later set
	 * to null.
	 */
	public CropTypeRoot() {
		mValues = new ArrayList<>();
	}

	/**
	 * @return The amount of values in this {@link CropTypeRoot} instance
	 */
	public int getTotal() {
		return mTotal;
	}

	/**
	 * @param total An updated amount of values for this {@link CropTypeRoot} instance
	 */
	public void setTotal(final int total) {
		mTotal = total;
	}

	/**
	 * @return The contained crop types
	 */
	public List<CropType> getValues() {
		return mValues;
	}

	/**
	 * @param values An updated list of crop types
	 */
	public void setValues(final List<CropType> values) {
		mValues = values;
	}

	@Override
	public String toString() {
		return "CropTypeRoot{" +
				"mTotal=" + mTotal +
				", mValues=" + mValues +
				"} " + super.toString();
	}
}
