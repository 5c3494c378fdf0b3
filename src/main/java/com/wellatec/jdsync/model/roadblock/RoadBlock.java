/*
 * Models a road block that is saved to and loaded from database rows through ContentValues.
 * addAdditionalValues writes the block's own columns, and applyAdditionalValues reads the same
 * keys back. The base entity handles everything else. The concrete shapes only set the type
 * string, so the type column is what tells their rows apart. The center point and extent setters
 * keep the identity of objects already held, so a replacement carries over the existing object id
 * or values.
 */
package com.wellatec.jdsync.model.roadblock;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.location.Extent;
import com.wellatec.jdsync.model.point.Point;

@IgnoreGetSetLog
public abstract class RoadBlock extends BaseEntity implements OrganizationBase, IdentBase {

	/**
	 * Marker for mExpirationTimeStamp meaning the block never expires. It is also the field's
	 * default, so a new block is permanent until a time stamp is set.
	 */
	public static final long PERMANENT_ROAD_BLOCK = -1L;

	/**
	 * Package-private so the subclass constructors can set it. There is no setter, so apart from
	 * those constructors it is filled only from the type column.
	 */
	String mRoadBlockType;
	private Point mCenterPoint;
	private long mExpirationTimeStamp = PERMANENT_ROAD_BLOCK;
	private Extent mExtent;
	private long mUserId;
	private Long mHeight;
	private boolean mIsActivated;
	private String mTitle;
	private Long mWidth;

	public Point getCenterPoint() {
		return mCenterPoint;
	}

	public void setCenterPoint(Point centerPoint) {

		// Only when an existing point is replaced: the new point takes this block's object id as
		// its road block id and the old point's object id, so it stands for the same stored point.
		// A first assignment, or setting null, skips this.
		if (mCenterPoint != null && centerPoint != null) {
			centerPoint.setRoadBlockId(getObjectId());
			centerPoint.setObjectId(mCenterPoint.getObjectId());
		}

		mCenterPoint = centerPoint;
	}

	public boolean isActivated() {
		return mIsActivated;
	}

	public void setActivated(boolean activated) {
		mIsActivated = activated;
	}

	public Extent getExtent() {
		return mExtent;
	}

	public void setExtent(Extent extent) {
		// When both are present, the values are copied into the instance already held, so existing
		// references to it stay current and the passed object itself is not kept. Otherwise the
		// reference is replaced, including with null.
		if (mExtent != null && extent != null) {
			mExtent.copyExtentValues(extent);
		} else {
			mExtent = extent;
		}
	}

	public long getUserId() {
		return mUserId;
	}

	public void setUserId(long dbUserId) {
		mUserId = dbUserId;
	}

	@Override
	protected void addAdditionalValues(@NonNull ContentValues contentValues) {
		contentValues.put("is_activated", mIsActivated);
		contentValues.put("width", mWidth);
		contentValues.put("height", mHeight);
		contentValues.put("type", mRoadBlockType);
		contentValues.put("expiration_timestamp", mExpirationTimeStamp);
		contentValues.put("title", mTitle);

		contentValues.put("fk_user", mUserId);
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public Long getWidth() {
		return mWidth;
	}

	public void setWidth(Long width) {
		mWidth = width;
	}

	public Long getHeight() {
		return mHeight;
	}

	public void setHeight(Long height) {
		mHeight = height;
	}

	public long getExpirationTimeStamp() {
		return mExpirationTimeStamp;
	}

	public void setExpirationTimeStamp(long expirationTimeStamp) {
		mExpirationTimeStamp = expirationTimeStamp;
	}

	@Override
	protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
		mTitle = contentValues.getAsString("title");
		// getAsBoolean and getAsLong return boxed values. Unboxing them into the primitive fields
		// here and for expiration_timestamp and fk_user throws NullPointerException if a key is
		// missing or null. Width and height stay boxed and may be null.
		mIsActivated = contentValues.getAsBoolean("is_activated");
		mWidth = contentValues.getAsLong("width");
		mHeight = contentValues.getAsLong("height");
		mRoadBlockType = contentValues.getAsString("type");
		mExpirationTimeStamp = contentValues.getAsLong("expiration_timestamp");

		mUserId = contentValues.getAsLong("fk_user");
	}

	@Override
	public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
		// Road blocks are never filled from API objects. Any call throws.
		throw new UnsupportedOperationException();
	}

	public String getRoadBlockType() {
		return mRoadBlockType;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Extends the base hash with the user id folded from 64 to 32 bits by XOR of its halves.
		// This matches equals, which also requires the same user.
		result = 31 * result + (int) (mUserId ^ (mUserId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof RoadBlock)) return false;
		if (!super.equals(obj)) return false;

		RoadBlock other = (RoadBlock) obj;

		return mUserId == other.mUserId;
	}

	@Override
	public String toString() {
		return "RoadBlock{" +
				"mRoadBlockType='" + mRoadBlockType + '\'' +
				", mCenterPoint=" + mCenterPoint +
				", mExpirationTimeStamp=" + mExpirationTimeStamp +
				", mExtent=" + mExtent +
				", mUserId=" + mUserId +
				", mHeight=" + mHeight +
				", mIsActivated=" + mIsActivated +
				", mTitle='" + mTitle + '\'' +
				", mWidth=" + mWidth +
				"} " + super.toString();
	}

	public boolean isPermanent() {
		return mExpirationTimeStamp == PERMANENT_ROAD_BLOCK;
	}
}
