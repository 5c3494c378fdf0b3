/*
 * Holds an application operation: the product assignments and tank-mix assignments that are read
 * from and written to json under the annotated keys, plus a tank-mix flag, on top of the id, type
 * and prescription assignments inherited from Operation. Every call to isTankMix first hands a
 * join point to the trace aspect and then returns the flag. Equality and hashing add the flag and
 * both lists to the id-only rules of Operation.
 */
package com.wellatec.jdservices.model.job.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.job.product.ProductAssignment;
import com.wellatec.jdservices.model.tankmix.TankMixAssignment;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class ApplicationOperation extends Operation {

    // Join point handed to the trace aspect when isTankMix() runs
    private static final JoinPoint.StaticPart IS_TANK_MIX_JOIN_POINT;

    static {
        // The static part is built once, when the class loads, and reused, so each isTankMix call
        // only creates its own per-call join point.
        Factory factory = new Factory("ApplicationOperation.java", ApplicationOperation.class);
        IS_TANK_MIX_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTankMix", "com.wellatec.jdservices.model.job.operation.ApplicationOperation",
                        "", "", "", "boolean"), 56);
    }

    /**
     * Starts as an empty list, so an object built in code never holds null here unless a caller
     * passes null to the setter.
     */
    @SerializedName("productAssignments")
    @NonNull
	private List<ProductAssignment> mProductAssignmentList = new ArrayList<>();

    @Deprecated
    @SerializedName("tankMix")
    private boolean mIsTankMix;

	@SerializedName("tankMixAssignments")
	private List<TankMixAssignment> mTankMixAssignments = new ArrayList<>();

    @NonNull
    public List<ProductAssignment> getProductAssignmentList() {
        return mProductAssignmentList;
    }

    public void setProductAssignmentList(@NonNull List<ProductAssignment> productAssignmentList) {
        mProductAssignmentList = productAssignmentList;
    }

    public boolean isTankMix() {
        // The join point carries this object as both the executing object and the target, and has
        // no arguments.
        JoinPoint point = Factory.makeJP(IS_TANK_MIX_JOIN_POINT, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mIsTankMix;
    }

    public void setTankMix(boolean tankMix) {
        mIsTankMix = tankMix;
    }

	public List<TankMixAssignment> getTankMixAssignments() {
		return mTankMixAssignments;
	}

	public void setTankMixAssignments(List<TankMixAssignment> tankMixAssignments) {
		mTankMixAssignments = tankMixAssignments;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing with getClass rather than instanceof keeps equality symmetric, so an
		// ApplicationOperation never equals a plain Operation that has the same id.
		if (o == null || getClass() != o.getClass()) return false;
		// super.equals compares only the ids, so two operations with equal ids but different flags
		// or lists still differ here.
		if (!super.equals(o)) return false;
		ApplicationOperation that = (ApplicationOperation) o;
		// The tank-mix list has no @NonNull contract, so it goes through Objects.equals, which
		// treats two null lists as equal; the product list is compared directly.
		return mIsTankMix == that.mIsTankMix &&
				mProductAssignmentList.equals(that.mProductAssignmentList) &&
				Objects.equals(mTankMixAssignments, that.mTankMixAssignments);
	}

	@Override
	public int hashCode() {

		// The parent's id-based hash is mixed in, so two objects that are equal under equals
		// always hash alike.
		return Objects.hash(super.hashCode(), mIsTankMix, mProductAssignmentList, mTankMixAssignments);
	}

	@Override
	public String toString() {
		// Unlike the other subclasses, this omits super.toString, so the id, type and prescription
		// assignments do not appear in the text.
		return "ApplicationOperation{" +
				"mIsTankMix=" + mIsTankMix +
				", mProductAssignmentList=" + mProductAssignmentList +
				", mTankMixAssignments=" + mTankMixAssignments +
				"}";
	}
}
