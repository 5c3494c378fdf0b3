/*
 * Stores one link between a possible answer id and a work answer id as a BaseEntity, written to
 * and read from ContentValues under fk_possible_answer and fk_work_answer. Equality and hashing
 * combine the base-class state with both ids in the same order. applyApiValues hands a join point
 * to TraceAspect and then throws UnsupportedOperationException, so instances come from setters or
 * ContentValues only.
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
public class PossibleWorkAnswerMapping extends BaseEntity {

    // Trace join point for applyApiValues
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // The static part is shared by all instances; only the JoinPoint made inside
        // applyApiValues is per call.
        final Factory factory = new Factory("PossibleWorkAnswerMapping.java", PossibleWorkAnswerMapping.class);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues",
                        "com.wellatec.jdsync.model.mapping.PossibleWorkAnswerMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 77);
    }

    /**
     * Written under fk_work_answer; stays 0 until set or read back.
     */
    private long mWorkAnswerId;

    private long mPossibleAnswerId;

    public long getPossibleAnswerId() {
        return mPossibleAnswerId;
    }

    public void setPossibleAnswerId(long possibleAnswerId) {
        mPossibleAnswerId = possibleAnswerId;
    }

    public long getWorkAnswerId() {
        return mWorkAnswerId;
    }

    public void setWorkAnswerId(long workAnswerId) {
        mWorkAnswerId = workAnswerId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // Both ids are always written, so a default instance writes 0 for each key rather than
        // leaving it out.
        contentValues.put("fk_possible_answer", mPossibleAnswerId);
        contentValues.put("fk_work_answer", mWorkAnswerId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // Unboxing the Long from getAsLong throws NullPointerException if fk_possible_answer or
        // fk_work_answer is missing or not convertible to a number.
        mPossibleAnswerId = contentValues
                .getAsLong("fk_possible_answer");
        mWorkAnswerId = contentValues.getAsLong("fk_work_answer");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // The join point records this object as both caller and target, plus the argument, before
        // the method refuses the call.
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash h, possible answer 4 and work answer 9 the result is 31(31h + 4) + 9 =
        // 961h + 133; a long under 2^32 folds to its own value.
        result = 31 * result + (int) (mPossibleAnswerId ^ (mPossibleAnswerId >>> 32));
        result = 31 * result + (int) (mWorkAnswerId ^ (mWorkAnswerId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and lets subclasses compare equal if the base state and both ids
        // match.
        if (!(obj instanceof PossibleWorkAnswerMapping)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        final PossibleWorkAnswerMapping other = (PossibleWorkAnswerMapping) obj;
        if (mPossibleAnswerId != other.mPossibleAnswerId) {
            return false;
        }
        if (mWorkAnswerId != other.mWorkAnswerId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints this class's fields first and then appends the base-class text after a space.
        return "PossibleWorkAnswerMapping{"
                + "mPossibleAnswerId="
                + mPossibleAnswerId
                + ", mWorkAnswerId="
                + mWorkAnswerId
                + "} "
                + super.toString();
    }
}
