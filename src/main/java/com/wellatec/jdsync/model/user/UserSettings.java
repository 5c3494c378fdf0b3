/*
 * Stores per-user display preferences in local database rows only: slope lines, elevation lines
 * and a unit of measure system, tied to a user through fk_user. New instances start with both line
 * types activated and an empty unit system until a row is applied. On reading a row, the unit
 * system string is passed through EnumUtil.findUnitOfMeasureSystem before being stored. There is
 * no API import; applyApiValues always throws. Equality and hash combine the base entity with the
 * user id.
 */
package com.wellatec.jdsync.model.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.EnumUtil;

@IgnoreGetSetLog
public class UserSettings extends BaseEntity {

    /**
     * These defaults hold only for settings not yet loaded from a row; applyAdditionalValues
     * overwrites all four fields.
     */
    private boolean mElevationLinesActivated = true;
    /**
     * Holds the user row id written as fk_user; 0 until set.
     */
    private long mUserId;
    private boolean mSlopeLinesActivated = true;
    private String mUnitOfMeasureSystem = "";

    /**
     * True when slope lines are activated for the user
     */
    public boolean isSlopeLinesActivated() {
        return mSlopeLinesActivated;
    }

    public void setSlopeLinesActivated(boolean slopeLinesActivated) {
        mSlopeLinesActivated = slopeLinesActivated;
    }

    /**
     * True when elevation lines are activated for the user
     */
    public boolean isElevationLinesActivated() {
        return mElevationLinesActivated;
    }

    public void setElevationLinesActivated(boolean elevationLinesActivated) {
        mElevationLinesActivated = elevationLinesActivated;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public String getUnitOfMeasureSystem() {
        return mUnitOfMeasureSystem;
    }

    public void setUnitOfMeasureSystem(String unitOfMeasureSystem) {
        mUnitOfMeasureSystem = unitOfMeasureSystem;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("slope_lines_activated", mSlopeLinesActivated);
        values.put("elevation_lines_activated", mElevationLinesActivated);
        values.put("fk_user", mUserId);
        values.put("unit_of_measure_system", mUnitOfMeasureSystem);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Each getAsBoolean and getAsLong result is unboxed, so the row must hold all three
        // columns; a missing one throws NullPointerException.
        mSlopeLinesActivated = values.getAsBoolean("slope_lines_activated");
        mElevationLinesActivated = values.getAsBoolean("elevation_lines_activated");
        mUserId = values.getAsLong("fk_user");
        mUnitOfMeasureSystem = EnumUtil.findUnitOfMeasureSystem(values.getAsString("unit_of_measure_system"));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Settings are never imported from the API, so callers must not route API objects here.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit id into 32 bits by XOR of high and low halves, e.g. id 5 gives 5, while
        // id 4294967297 (high 1, low 1) gives 0.
        result = 31 * result + (int) (mUserId ^ (mUserId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSettings)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UserSettings that = (UserSettings) o;

        // Two settings objects that match on the base fields count as equal when they share a user
        // id, whatever their preference values.
        return mUserId == that.mUserId;
    }

    @Override
    public String toString() {
        return "UserSettings{" +
                "mElevationLinesActivated=" + mElevationLinesActivated +
                ", mUserId=" + mUserId +
                ", mSlopeLinesActivated=" + mSlopeLinesActivated +
                ", mUnitOfMeasureSystem='" + mUnitOfMeasureSystem + '\'' +
                "} " + super.toString();
    }
}
