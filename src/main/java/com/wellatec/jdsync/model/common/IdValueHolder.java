/*
 * Pairs a numeric id with a string value, with equality that compares both fields and a hash built
 * from the id alone.
 */
package com.wellatec.jdsync.model.common;

public class IdValueHolder {

	private long mId;
	private String mValue;
	public long getId() {
		return mId;
	}

	public void setId(long id) {
		this.mId = id;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		this.mValue = value;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits of the id into the low 32. Equal holders always share an id, so
		// hashing only the id stays consistent with equals.
		return (int) (mId ^ (mId >>> 32));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof IdValueHolder)) return false;

		IdValueHolder that = (IdValueHolder) o;

		if (mId != that.mId) return false;
		return mValue != null ? mValue.equals(that.mValue) : that.mValue == null;

	}

	@Override
	public String toString() {
		return "IdValueHolder{" +
				"mId=" + mId +
				", mValue='" + mValue + '\'' +
				'}';
	}
}
