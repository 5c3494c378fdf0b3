/*
 * Holds one row of a count result: a work question ident and the number of jobs counted for it.
 * The row is read from ContentValues keyed COUNT(*) and ident, and written back under COUNT(*) and
 * wq.ident. Each of the four accessors and applyApiValues builds a join point from a static part
 * set up once in the static block and hands it to TraceAspect before doing its work.
 * applyApiValues then always throws. Unlike the plain id mappings, equals requires the exact same
 * class, and toString leaves out the base-class text.
 */
package com.wellatec.jdsync.model.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkQuestionIdentJobTypeCountMapping extends BaseEntity {

    // Trace join points for the accessors and applyApiValues
    private static final JoinPoint.StaticPart GET_JOBS_COUNT_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_JOBS_COUNT_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_WORK_QUESTION_IDENT_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_WORK_QUESTION_IDENT_JOIN_POINT;
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // One Factory builds all five static parts; each describes the method it traces by name,
        // declaring class, parameter type and name, and return type, so keep them in step with the
        // declarations below.
        final Factory factory = new Factory("WorkQuestionIdentJobTypeCountMapping.java",
                WorkQuestionIdentJobTypeCountMapping.class);
        GET_JOBS_COUNT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJobsMappedToWorkQuestionCount",
                        "com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping", "", "", "", "long"), 44);
        SET_JOBS_COUNT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJobsMappedToWorkQuestionCount",
                        "com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping", "long",
                        "jobsMappedToWorkQuestion", "", "void"), 48);
        GET_WORK_QUESTION_IDENT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorkQuestionIdent",
                        "com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping", "", "", "",
                        "java.lang.String"), 52);
        SET_WORK_QUESTION_IDENT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkQuestionIdent",
                        "com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping", "java.lang.String",
                        "workQuestionIdent", "", "void"), 56);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues",
                        "com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 73);
    }

    /**
     * Defaults to 0 with the no-argument constructor; read from and written under the COUNT(*)
     * key.
     */
    private long mJobsMappedToWorkQuestionCount;

    /**
     * May be null: getAsString returns null when ident is missing, and equals and hashCode both
     * accept null here.
     */
    private String mWorkQuestionIdent;

    /**
     * Sets both fields directly, without going through the traced setters, so no join point is
     * produced.
     */
    public WorkQuestionIdentJobTypeCountMapping(final long jobsMappedToWorkQuestionCount, final String workQuestionIdent) {
        mJobsMappedToWorkQuestionCount = jobsMappedToWorkQuestionCount;
        mWorkQuestionIdent = workQuestionIdent;
    }

    /**
     * Leaves the count at 0 and the ident at null until the setters or applyAdditionalValues fill
     * them.
     */
    public WorkQuestionIdentJobTypeCountMapping() {
    }

    public long getJobsMappedToWorkQuestionCount() {
        // Tracing happens before the field is read, so TraceAspect sees every read, including
        // those that return the default 0.
        final JoinPoint joinPoint = Factory.makeJP(GET_JOBS_COUNT_JOIN_POINT, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mJobsMappedToWorkQuestionCount;
    }

    public void setJobsMappedToWorkQuestionCount(final long jobsMappedToWorkQuestionCount) {
        // Conversions.longObject boxes the primitive argument, because a join point carries its
        // arguments as objects.
        final JoinPoint joinPoint = Factory.makeJP(SET_JOBS_COUNT_JOIN_POINT, this, this,
                Conversions.longObject(jobsMappedToWorkQuestionCount));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        mJobsMappedToWorkQuestionCount = jobsMappedToWorkQuestionCount;
    }

    public String getWorkQuestionIdent() {
        final JoinPoint joinPoint = Factory.makeJP(GET_WORK_QUESTION_IDENT_JOIN_POINT, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mWorkQuestionIdent;
    }

    public void setWorkQuestionIdent(final String workQuestionIdent) {
        // The new ident, possibly null, is recorded before the field changes.
        final JoinPoint joinPoint = Factory.makeJP(SET_WORK_QUESTION_IDENT_JOIN_POINT, this, this, workQuestionIdent);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        mWorkQuestionIdent = workQuestionIdent;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // The key is the literal text COUNT(*), the same text applyAdditionalValues reads.
        contentValues
                .put("COUNT(*)", mJobsMappedToWorkQuestionCount);
        contentValues
                .put("wq.ident", mWorkQuestionIdent);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // A missing or non-numeric COUNT(*) entry makes getAsLong return null, and unboxing it
        // throws NullPointerException.
        mJobsMappedToWorkQuestionCount = contentValues
                .getAsLong("COUNT(*)");
        // The ident is read from the plain key ident, so the input must have a column named that
        // way.
        mWorkQuestionIdent = contentValues
                .getAsString("ident");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Thrown after the trace on every call, so this row type cannot be filled from an
        // ApiBaseObject.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance never equals an instance of this class,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final WorkQuestionIdentJobTypeCountMapping that = (WorkQuestionIdentJobTypeCountMapping) o;
        // Objects.equals treats two null idents as equal and a null against a non-null ident as
        // unequal.
        return mJobsMappedToWorkQuestionCount == that.mJobsMappedToWorkQuestionCount
                &&
                Objects.equals(mWorkQuestionIdent, that.mWorkQuestionIdent);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three values into an array and combines them; a null ident
        // contributes 0.
        return Objects.hash(super.hashCode(), mJobsMappedToWorkQuestionCount, mWorkQuestionIdent);
    }

    @Override
    public String toString() {
        // Only this class's two fields are shown, with no base-class text appended.
        return "WorkQuestionIdentJobTypeCountMapping{"
                + "mJobsMappedToWorkQuestionCount="
                + mJobsMappedToWorkQuestionCount
                + ", mWorkQuestionIdent="
                + mWorkQuestionIdent
                + '}';
    }
}
