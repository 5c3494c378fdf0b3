/*
 * Holds one tank mix component: a carrier flag, an optional application rate stored as a separate
 * Value, and the key of the tank mix it belongs to. The flag and tank mix key travel through
 * ContentValues under the is_carrier and fk_tankmix columns, while the rate is handled as its own
 * object. When data arrives from the API, the base fields are applied first, and then the rate is
 * created, updated in place or deleted from storage, to follow the API object.
 */
package com.wellatec.jdsync.model.tankmix;

import android.content.ContentValues;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.tankmix.TankMixComponentDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.value.Value;

import java.util.Objects;

public class TankMixComponent extends BaseEntity implements IdentBase {

    private boolean mIsCarrier;

    @Nullable
    private Value mRate;

    /**
     * -1 means no tank mix has been assigned yet; setTankMixId replaces it, and the value is
     * written as fk_tankmix.
     */
    private long mTankMixId = -1;

    public boolean isCarrier() {
        return mIsCarrier;
    }

    public void setCarrier(final boolean carrier) {
        mIsCarrier = carrier;
    }

    @Nullable
    public Value getRate() {
        return mRate;
    }

    public void setRate(final @Nullable Value rate) {
        // When a rate is replaced, the new Value takes the existing object id, so it overwrites
        // the stored row instead of becoming a second one; clearing with null or setting the first
        // rate copies nothing.
        if (mRate != null && rate != null) {
            rate.setObjectId(mRate.getObjectId());
        }
        this.mRate = rate;
    }

    public long getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(final long tankMixId) {
        this.mTankMixId = tankMixId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("is_carrier", mIsCarrier);
        values.put("fk_tankmix", mTankMixId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        // Both columns must be present: a missing key returns null, and unboxing it into the
        // primitive fields throws a NullPointerException.
        mIsCarrier = values.getAsBoolean("is_carrier");
        mTankMixId = values.getAsLong("fk_tankmix");
    }

    @Override
    public boolean applyApiValues(final @NonNull ApiBaseObject apiBaseObject) {
        Log.i("Sync", "applyApiValues was called");
        // If the base values cannot be applied, it returns false before the cast below, and the
        // component keeps its earlier rate.
        if (!applyApiBaseValues(apiBaseObject, "tankmix_components",
                TankMixComponent.class, TankMixComponentDao.class)) {
            return false;
        }
        // The cast assumes the API object is the services-side tank mix component; any other type
        // throws a ClassCastException.
        final com.wellatec.jdservices.model.tankmix.TankMixComponent apiTankMixComponent =
                (com.wellatec.jdservices.model.tankmix.TankMixComponent) apiBaseObject;
        if (apiTankMixComponent.getRate() != null) {
            // An existing Value is reused so that its object id survives and the update lands on
            // the same stored rate.
            if (mRate == null) {
                mRate = new Value();
            }
            mRate.applyApiValues(apiTankMixComponent.getRate());
        } else if (mRate != null && apiTankMixComponent.getRate() == null) {
            new ValueDao().deleteById(mRate.getObjectId());
            mRate = null;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TankMixComponent{" +
                "mIsCarrier=" + mIsCarrier +
                ", mRate=" + mRate +
                ", mTankMixId=" + mTankMixId +
                '}';
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final TankMixComponent that = (TankMixComponent) obj;
        // Equality and hashCode use the same set: the base fields plus carrier flag, tank mix key
        // and rate.
        return mIsCarrier == that.mIsCarrier &&
                mTankMixId == that.mTankMixId &&
                Objects.equals(mRate, that.mRate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mIsCarrier, mRate, mTankMixId);
    }
}
