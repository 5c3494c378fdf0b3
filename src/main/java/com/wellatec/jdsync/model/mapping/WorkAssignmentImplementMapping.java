/*
 * Stores one link between an implement id and a work assignment id as a BaseEntity, written to and
 * read from ContentValues under fk_implement and fk_work_assignment. Hashing and equality both use
 * the base-class state followed by the implement id and the work assignment id, so equal objects
 * share a hash. applyApiValues reports to TraceAspect and then throws
 * UnsupportedOperationException, so the ids come only from setters or ContentValues.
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
public class WorkAssignmentImplementMapping extends BaseEntity {

    // Trace join point for applyApiValues
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // Built once; every applyApiValues call reuses the static part made from it.
        final Factory factory = new Factory("WorkAssignmentImplementMapping.java",
                WorkAssignmentImplementMapping.class);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues",
                        "com.wellatec.jdsync.model.mapping.WorkAssignmentImplementMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 78);
    }

    /**
     * Written under fk_implement; 0 until assigned.
     */
    private long mImplementId;

    /**
     * Written under fk_work_assignment; 0 until assigned.
     */
    private long mWorkAssignmentId;

    public long getWorkAssignmentId() {
        return mWorkAssignmentId;
    }

    public void setWorkAssignmentId(long workAssignmentId) {
        mWorkAssignmentId = workAssignmentId;
    }

    public long getImplementId() {
        return mImplementId;
    }

    public void setImplementId(long implementId) {
        mImplementId = implementId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // Writes both keys on every call, so an unset id is stored as 0, not left out.
        contentValues.put("fk_implement", mImplementId);
        contentValues.put("fk_work_assignment", mWorkAssignmentId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // If either key is absent or not numeric, getAsLong returns null and assigning it to the
        // long field throws NullPointerException.
        mImplementId = contentValues.getAsLong("fk_implement");
        mWorkAssignmentId = contentValues
                .getAsLong("fk_work_assignment");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // The argument is captured in the join point and passed to TraceAspect before the method
        // gives up.
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Always thrown; this mapping has no API conversion.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only the low 32 bits of the XOR survive the cast; an implement id of 4294967296 (2^32)
        // becomes 2^32 XOR 1, which casts to 1, the same as an id of 1.
        result = 31 * result + (int) (mImplementId ^ (mImplementId >>> 32));
        result = 31 * result + (int) (mWorkAssignmentId ^ (mWorkAssignmentId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkAssignmentImplementMapping)) {
            return false;
        }
        // Base-class state is checked before the two ids, matching the hashCode seed.
        if (!super.equals(obj)) {
            return false;
        }

        final WorkAssignmentImplementMapping other = (WorkAssignmentImplementMapping) obj;
        if (mImplementId != other.mImplementId) {
            return false;
        }
        if (mWorkAssignmentId != other.mWorkAssignmentId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the implement id and work assignment id, then appends the base-class text after a
        // space.
        return "WorkAssignmentImplementMapping{"
                + "mImplementId="
                + mImplementId
                + ", mWorkAssignmentId="
                + mWorkAssignmentId
                + "} "
                + super.toString();
    }
}
