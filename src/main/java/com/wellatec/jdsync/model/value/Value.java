/*
 * Holds one measured or entered value with its unit. It links to one of several parent records
 * through nullable foreign keys, and it can also link to a variable representation. applyApiValues
 * fills it from an API SimpleUnitValue and turns the variable representation ident into a local
 * row id through VariableRepresentationDao. addAdditionalValues and applyAdditionalValues copy
 * every field to and from a database row. The create...UploadObject methods build string, double
 * or Rate DTOs, and setVrDomainId turns the local row id back into the ident. getValueAsString
 * takes a non-empty string first, then the integer, then the double.
 */
package com.wellatec.jdsync.model.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.product.Rate;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorFormatException;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@IgnoreGetSetLog
public class Value extends BaseEntity {

    /**
     * Logs under the shared "JD_SYNC" logger name, not under this class's name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private String mUnit;

    /**
     * A value can be held in three forms. Which ones are filled depends on its source:
     * applyApiValues always sets the string and integer, but sets the double only for
     * SimpleDoubleUnitValue.
     */
    private Long mValueAsInteger;
    private Double mValueAsDouble;

    private String mValueAsString;

    // Types of the entity this value belongs to
    private Long mMeasurementTotalId;
    private Long mTillageOperationId;

    // The related type the value belongs to.
    private Long mBoundaryAreaId;
    private Long mFieldRateId;
    private Long mProductAssignmentId; // Application Rate
    private Long mTankMixAssignmentId;
    private Long mTankMixId;
    private Long mTankMixComponentId;
    private Long mTankMixAssignmentFieldRateId;
    private Long mWorkAnswerId;
    private Long mWorkPlanId;

    /**
     * Local row id of the variable representation. applyApiValues resolves it from the API ident,
     * and setVrDomainId maps it back to the ident for upload.
     */
    private Long mVariableRepresentationId;

    public Long getWorkPlanId() {
        return mWorkPlanId;
    }

    public void setWorkPlanId(Long workPlanId) {
        mWorkPlanId = workPlanId;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public Long getValueAsInteger() {
        return mValueAsInteger;
    }

    public void setValueAsInteger(Long valueAsInteger) {
        mValueAsInteger = valueAsInteger;
    }

    /**
     * The result is unboxed to a primitive, so createDoubleValueUploadObject calls this only after
     * checking that mValueAsDouble is not null.
     */
    public double getValueAsDouble() {
        return mValueAsDouble;
    }

    public void setValueAsDouble(Double valueAsDouble) {
        mValueAsDouble = valueAsDouble;
    }

    public Long getBoundaryAreaId() {
        return mBoundaryAreaId;
    }

    public void setBoundaryAreaId(Long boundaryAreaId) {
        mBoundaryAreaId = boundaryAreaId;
    }

    public Long getTankMixAssignmentFieldRateId() {
        return mTankMixAssignmentFieldRateId;
    }

    public void setTankMixAssignmentFieldRateId(Long tankMixAssignmentFieldRateId) {
        mTankMixAssignmentFieldRateId = tankMixAssignmentFieldRateId;
    }

    /**
     * Stores the given number converted by {@link DecimalSeparatorUtil#forInput(String)}.
     * An invalid number is stored as null.
     *
     * @param number Number to store
     */
    public void setNumberAsString(String number) {
        // Null and empty input are stored without conversion. An empty string is later ignored by
        // getValueAsString, which then falls back to the numeric fields.
        if (null == number || number.isEmpty()) {
            mValueAsString = number;
            return;
        }

        try {
            mValueAsString = DecimalSeparatorUtil.forInput(number);
        } catch (DecimalSeparatorFormatException e) {
            // mIdent is the identifier inherited from BaseEntity. The string field becomes null,
            // so any earlier string value is lost.
            LOG.info("Ignoring number in value: {} as it is invalid: {}", mIdent, number);
            mValueAsString = null;
        }
    }

    /**
     * Returns the string value if set, otherwise the integer or double value as a string.
     */
    public String getValueAsString() {
        // Integer wins over double. For example, integer 5, double 2.5 and string "" give "5",
        // while string "7,5" gives "7,5" whatever the numbers are.
        String valueAsString = null;
        if (null != mValueAsInteger) {
            valueAsString = String.valueOf(mValueAsInteger);
        } else if (null != mValueAsDouble) {
            valueAsString = String.valueOf(mValueAsDouble);
        }

        // A non-empty string overrides both numeric forms, and an empty one counts as unset.
        if (null != mValueAsString && mValueAsString.length() > 0) {
            valueAsString = mValueAsString;
        }

        return valueAsString;
    }

    public void setValueAsString(String valueAsString) {
        mValueAsString = valueAsString;
    }

    public Long getVariableRepresentationId() {
        return mVariableRepresentationId;
    }

    public void setVariableRepresentationId(Long variableRepresentationId) {
        mVariableRepresentationId = variableRepresentationId;
    }

    public Long getMeasurementTotalId() {
        return mMeasurementTotalId;
    }

    public void setMeasurementTotalId(Long measurementTotalId) {
        mMeasurementTotalId = measurementTotalId;
    }

    public Long getFieldRateId() {
        return mFieldRateId;
    }

    public void setFieldRateId(Long fieldRateId) {
        mFieldRateId = fieldRateId;
    }

    public Long getWorkAnswerId() {
        return mWorkAnswerId;
    }

    public void setWorkAnswerId(Long workAnswerId) {
        mWorkAnswerId = workAnswerId;
    }

    public Long getProductAssignmentId() {
        return mProductAssignmentId;
    }

    public void setProductAssignmentId(Long productAssignmentId) {
        mProductAssignmentId = productAssignmentId;
    }

    public Long getTillageOperationId() {
        return mTillageOperationId;
    }

    public void setTillageOperationId(Long value) {
        mTillageOperationId = value;
    }

    public Long getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(Long tankMixId) {
        mTankMixId = tankMixId;
    }

    public Long getTankMixComponentId() {
        return mTankMixComponentId;
    }

    public void setTankMixComponentId(Long tankMixComponentId) {
        mTankMixComponentId = tankMixComponentId;
    }

    public Long getTankMixAssignmentId() {
        return mTankMixAssignmentId;
    }

    public void setTankMixAssignmentId(Long tankMixAssignmentId) {
        mTankMixAssignmentId = tankMixAssignmentId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // Null Long and Double fields are written as null columns. applyAdditionalValues must read
        // the same keys for the row to round-trip.
        values.put("unit", mUnit);
        values.put("value_as_double", mValueAsDouble);
        values.put("value_as_integer", mValueAsInteger);
        values.put("value_as_string", mValueAsString);
        values.put("fk_boundary_area", mBoundaryAreaId);
        values.put("fk_variable_representation", mVariableRepresentationId);
        values.put("fk_work_plan", mWorkPlanId);
        values.put("fk_measurement_total", mMeasurementTotalId);
        values.put("fk_field_rate", mFieldRateId);
        values.put("fk_work_answer", mWorkAnswerId);
        values.put("fk_product_assignment", mProductAssignmentId);
        values.put("fk_tankmix_assignment", mTankMixAssignmentId);
        values.put("fk_tillage_operation", mTillageOperationId);
        values.put("fk_tankmix_rate", mTankMixId);
        values.put("fk_tankmix_components_rate", mTankMixComponentId);
        values.put("fk_tankmix_assignment_field_rate", mTankMixAssignmentFieldRateId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mUnit = values.getAsString("unit");
        mValueAsInteger = values.getAsLong("value_as_integer");
        mValueAsDouble = values.getAsDouble("value_as_double");
        mValueAsString = values.getAsString("value_as_string");
        mBoundaryAreaId = values.getAsLong("fk_boundary_area");
        mVariableRepresentationId = values.getAsLong("fk_variable_representation");
        mWorkPlanId = values.getAsLong("fk_work_plan");
        mMeasurementTotalId = values.getAsLong("fk_measurement_total");
        mFieldRateId = values.getAsLong("fk_field_rate");
        mWorkAnswerId = values.getAsLong("fk_work_answer");
        mProductAssignmentId = values.getAsLong("fk_product_assignment");
        mTankMixAssignmentId = values.getAsLong("fk_tankmix_assignment");
        mTillageOperationId = values.getAsLong("fk_tillage_operation");
        mTankMixId = values.getAsLong("fk_tankmix_rate");
        mTankMixComponentId = values.getAsLong("fk_tankmix_components_rate");
        mTankMixAssignmentFieldRateId = values.getAsLong("fk_tankmix_assignment_field_rate");
    }


    /**
     * Applies values from API Value object.
     *
     * @param apiBaseObject the API value object
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {

        // When the base values are rejected, it returns false and no field of this value is
        // touched.
        if (!applyApiBaseValues(apiBaseObject, "value", Value.class, ValueDao.class)) {
            return false;
        }

        SimpleUnitValue simpleUnitValue = (SimpleUnitValue) apiBaseObject;

        mUnit = simpleUnitValue.getUnit();
        mValueAsString = simpleUnitValue.getValueAsString();
        // The cast widens the result to long, so after a successful apply this field is never
        // null. getValueAsString will therefore return this integer rather than mValueAsDouble
        // whenever no string was sent.
        mValueAsInteger = (long) simpleUnitValue.getValueAsInteger();

        // For any other SimpleUnitValue subtype, mValueAsDouble keeps whatever value it held
        // before this call.
        if (simpleUnitValue instanceof SimpleDoubleUnitValue) {
            SimpleDoubleUnitValue unitValue = (SimpleDoubleUnitValue) simpleUnitValue;
            mValueAsDouble = unitValue.getValueAsDouble();
        }

        // A null ident leaves mVariableRepresentationId as it was. A non-null ident that has no
        // local row throws InvalidApiDataException, after the unit and value fields have already
        // been overwritten.
        String vrDomainId = simpleUnitValue.getVrDomainId();
        if (null != vrDomainId) {
            mVariableRepresentationId = new VariableRepresentationDao().findObjectIdByIdent(vrDomainId);

            if (mVariableRepresentationId == null) {
                throw new InvalidApiDataException("Variable representation could not be found for value", simpleUnitValue);
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "Value{" +
                "mBoundaryAreaId=" + mBoundaryAreaId +
                ", mFieldRateId=" + mFieldRateId +
                ", mMeasurementTotalId=" + mMeasurementTotalId +
                ", mProductAssignmentId=" + mProductAssignmentId +
                ", mTankMixAssignmentId=" + mTankMixAssignmentId +
                ", mTillageOperationId=" + mTillageOperationId +
                ", mUnit='" + mUnit + '\'' +
                ", mValueAsDouble=" + mValueAsDouble +
                ", mValueAsInteger=" + mValueAsInteger +
                ", mValueAsString='" + mValueAsString + '\'' +
                ", mVariableRepresentationId=" + mVariableRepresentationId +
                ", mWorkAnswerId=" + mWorkAnswerId +
                ", mWorkPlanId=" + mWorkPlanId +
                ", mTankMixId=" + mTankMixId +
                ", mTankMixComponentId=" + mTankMixComponentId +
                "} " + super.toString();
    }

    /**
     * Creates an Upload API object from the database object.
     * This is used only for creating the DTO for upload.
     *
     * @return DTO with the values of this Entity
     */
    @NonNull
    public SimpleStringUnitValue createStringValueUploadObject() {

        // The string sent follows getValueAsString's order: a non-empty string first, then the
        // integer, then the double.
        SimpleStringUnitValue simpleStringUnitValue = new SimpleStringUnitValue();
        simpleStringUnitValue.setValueAsString(getValueAsString());
        simpleStringUnitValue.setUnit(mUnit);
        setVrDomainId(simpleStringUnitValue);
        return simpleStringUnitValue;
    }

    /**
     * Creates an Upload API object from the database object.
     * This is for values that have doubles.
     *
     * @return DTO with the values of this Entity
     */
    @NonNull
    public SimpleDoubleUnitValue createDoubleValueUploadObject() {
        SimpleDoubleUnitValue simpleDoubleUnitValue = new SimpleDoubleUnitValue();
        // The double is preferred and an integer is widened. When both are null, setValueAsDouble
        // is not called and the DTO's value stays as the DTO leaves it.
        if (null != mValueAsDouble) {
            simpleDoubleUnitValue.setValueAsDouble(getValueAsDouble());
        } else if (null != mValueAsInteger) {
            simpleDoubleUnitValue.setValueAsDouble(mValueAsInteger.doubleValue());
        }
        simpleDoubleUnitValue.setUnit(mUnit);
        setVrDomainId(simpleDoubleUnitValue);
        return simpleDoubleUnitValue;
    }

    /**
     * Sets the VR domain id to the provided SimpleUnitValue object.
     *
     * @param simpleUnitValue The SimpleUnitValue object.
     */
    private void setVrDomainId(SimpleUnitValue simpleUnitValue) {
        // Values without a variable representation are uploaded without a VR domain id. A local id
        // that points to no row throws UploadDataException, so the upload of this value stops.
        if (null != getVariableRepresentationId()) { // VR Optional.
            VariableRepresentation variableRepresentation = new VariableRepresentationDao()
                    .findById(getVariableRepresentationId());

            if (variableRepresentation == null) {
                throw new UploadDataException("VariableRepresentation not found for Value {}", this);
            }

            simpleUnitValue.setVrDomainId(variableRepresentation.getIdent());
        }
    }

    @NonNull
    public Rate createRateValueUploadObject() {
        // Rate is passed to setVrDomainId, so it is a SimpleUnitValue. It carries the same string
        // form as createStringValueUploadObject.
        Rate rate = new Rate();
        rate.setUnit(mUnit);
        rate.setValueAsString(getValueAsString());
        setVrDomainId(rate);
        return rate;
    }
}
