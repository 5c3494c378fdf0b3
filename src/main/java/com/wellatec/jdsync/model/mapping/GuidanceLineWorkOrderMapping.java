/*
 * Stores one link between a guidance line id and a work order id as a BaseEntity, and converts the
 * pair to and from ContentValues under the keys fk_guidance_line and fk_work_order. equals and
 * hashCode both cover the base-class state plus the two ids, so equal objects hash alike.
 * applyApiValues reports its call to TraceAspect and then always throws, so this mapping is never
 * filled from an ApiBaseObject.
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
public class GuidanceLineWorkOrderMapping extends BaseEntity {

    // Trace join point for applyApiValues
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // Built once when the class loads, so each applyApiValues call only has to create its own
        // per-call JoinPoint.
        final Factory factory = new Factory("GuidanceLineWorkOrderMapping.java", GuidanceLineWorkOrderMapping.class);
        // The signature text mirrors the applyApiValues declaration below (name, declaring class,
        // parameter type and name, boolean return); keep it in step if that method changes.
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues",
                        "com.wellatec.jdsync.model.mapping.GuidanceLineWorkOrderMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 77);
    }

    private long mGuidanceLineId;

    private long mWorkOrderId;

    public long getGuidanceLineId() {
        return mGuidanceLineId;
    }

    public void setGuidanceLineId(long guidanceLineId) {
        mGuidanceLineId = guidanceLineId;
    }

    public long getWorkOrderId() {
        return mWorkOrderId;
    }

    public void setWorkOrderId(long workOrderId) {
        mWorkOrderId = workOrderId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        contentValues.put("fk_guidance_line", mGuidanceLineId);
        contentValues.put("fk_work_order", mWorkOrderId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // getAsLong yields null when a key is absent or not numeric, and unboxing that null into
        // the long field throws NullPointerException, so both keys must be present.
        mGuidanceLineId = contentValues
                .getAsLong("fk_guidance_line");
        mWorkOrderId = contentValues.getAsLong("fk_work_order");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Reached on every call once tracing is done; the method never returns.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (mGuidanceLineId ^ (mGuidanceLineId >>> 32));
        result = 31 * result + (int) (mWorkOrderId ^ (mWorkOrderId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidanceLineWorkOrderMapping)) {
            return false;
        }
        // Base-class state is compared first, matching hashCode, which starts from
        // super.hashCode().
        if (!super.equals(obj)) {
            return false;
        }

        final GuidanceLineWorkOrderMapping other = (GuidanceLineWorkOrderMapping) obj;
        if (mGuidanceLineId != other.mGuidanceLineId) {
            return false;
        }
        if (mWorkOrderId != other.mWorkOrderId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GuidanceLineWorkOrderMapping{"
                + "mGuidanceLineId="
                + mGuidanceLineId
                + ", mWorkOrderId="
                + mWorkOrderId
                + "} "
                + super.toString();
    }
}
