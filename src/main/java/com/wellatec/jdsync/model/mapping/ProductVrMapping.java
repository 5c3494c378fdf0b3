/*
 * Stores one link between a product id and a variable representation id as a BaseEntity, persisted
 * through ContentValues under fk_product and fk_variable_representation. Both hashCode and equals
 * take the variable representation id before the product id, on top of the base-class result.
 * applyApiValues only traces its call through TraceAspect and then throws, so the pair is set by
 * setters or ContentValues.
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
public class ProductVrMapping extends BaseEntity {

    // Trace join point for applyApiValues
    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    static {
        // Created once per class; every traced applyApiValues call reuses the static part built
        // here.
        final Factory factory = new Factory("ProductVrMapping.java", ProductVrMapping.class);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.mapping.ProductVrMapping",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 76);
    }

    /**
     * Written under fk_product; 0 until assigned.
     */
    private long mProductId;

    /**
     * Written under fk_variable_representation; 0 until assigned.
     */
    private long mVariableRepresentationId;

    public long getProductId() {
        return mProductId;
    }

    public void setProductId(long productId) {
        mProductId = productId;
    }

    public long getVariableRepresentationId() {
        return mVariableRepresentationId;
    }

    public void setVariableRepresentationId(long variableRepresentationId) {
        mVariableRepresentationId = variableRepresentationId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // Any earlier values under these two keys in contentValues are replaced.
        contentValues.put("fk_product", mProductId);
        contentValues
                .put("fk_variable_representation", mVariableRepresentationId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        // A missing or non-numeric key makes getAsLong return null, and the unboxing here then
        // throws NullPointerException.
        mProductId = contentValues.getAsLong("fk_product");
        mVariableRepresentationId = contentValues
                .getAsLong("fk_variable_representation");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // The argument is recorded in the join point before TraceAspect sees it, even though the
        // call then fails.
        final JoinPoint joinPoint = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Thrown on every call; callers must not use this mapping with API objects.
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The order differs from the field order but matches equals; with super hash h, variable
        // representation 2 and product 3 the result is 31(31h + 2) + 3 = 961h + 65.
        result = 31 * result + (int) (mVariableRepresentationId ^ (mVariableRepresentationId >>> 32));
        result = 31 * result + (int) (mProductId ^ (mProductId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductVrMapping)) {
            return false;
        }
        // Base-class state must match before either id is checked, consistent with hashCode
        // seeding from super.hashCode().
        if (!super.equals(obj)) {
            return false;
        }

        final ProductVrMapping other = (ProductVrMapping) obj;
        if (mVariableRepresentationId != other.mVariableRepresentationId) {
            return false;
        }
        if (mProductId != other.mProductId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists product then variable representation, unlike the hash order, followed by the
        // base-class text.
        return "ProductVrMapping{"
                + "mProductId="
                + mProductId
                + ", mVariableRepresentationId="
                + mVariableRepresentationId
                + "} "
                + super.toString();
    }
}
