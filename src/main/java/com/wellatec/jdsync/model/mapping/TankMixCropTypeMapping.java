/*
 * Stores one link between a crop type id and a tank mix id as a BaseEntity, converted to and from
 * ContentValues under fk_crop_type and fk_tankmix. equals and hashCode combine the base-class
 * result with the crop type id and then the tank mix id. applyApiValues traces its call through
 * TraceAspect and then throws, so the pair is never built from an ApiBaseObject.
 */
package com.wellatec.jdsync.model.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class TankMixCropTypeMapping extends BaseEntity {

    // Trace join point for applyApiValues
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // Runs once at class load; the resulting static part is reused by every applyApiValues
        // call.
        final Factory factory = new Factory("TankMixCropTypeMapping.java", TankMixCropTypeMapping.class);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.mapping.TankMixCropTypeMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 82);
    }

    /**
     * Written under fk_crop_type; 0 until set.
     */
    private long mCropTypeId;

    /**
     * Written under fk_tankmix; 0 until set.
     */
    private long mTankMixId;

    public long getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(long tankMixId) {
        mTankMixId = tankMixId;
    }

    public long getCropTypeId() {
        return mCropTypeId;
    }

    public void setCropTypeId(long cropTypeId) {
        mCropTypeId = cropTypeId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        contentValues.put("fk_crop_type", mCropTypeId);
        contentValues.put("fk_tankmix", mTankMixId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // Both keys must hold numeric values, or unboxing the null from getAsLong throws
        // NullPointerException.
        mCropTypeId = contentValues.getAsLong("fk_crop_type");
        mTankMixId = contentValues.getAsLong("fk_tankmix");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Every call ends here after the trace, so no boolean is ever returned.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The XOR fold can map different ids to the same value; for example -1 gives
        // 0xFFFFFFFF00000000 after the XOR, which casts to int 0, the same as an id of 0.
        result = 31 * result + (int) (mCropTypeId ^ (mCropTypeId >>> 32));
        result = 31 * result + (int) (mTankMixId ^ (mTankMixId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts subclasses and rejects null before the cast below.
        if (!(obj instanceof TankMixCropTypeMapping)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        final TankMixCropTypeMapping other = (TankMixCropTypeMapping) obj;
        if (mCropTypeId != other.mCropTypeId) {
            return false;
        }
        if (mTankMixId != other.mTankMixId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Crop type then tank mix, then the base-class text after a space.
        return "TankMixCropTypeMapping{"
                + "mCropTypeId="
                + mCropTypeId
                + ", mTankMixId="
                + mTankMixId
                + "} "
                + super.toString();
    }
}
