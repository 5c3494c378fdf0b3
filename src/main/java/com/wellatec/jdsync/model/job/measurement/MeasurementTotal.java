/*
 * Maps a measurement total between its database row, the API unit value and the upload object. The
 * row side carries only the job, work order and work question foreign keys. The measured value
 * lives in a Value that applyApiValues fills from a SimpleUnitValue and createUploadObject turns
 * into a SimpleStringUnitValue. A Value must therefore be applied or set before upload.
 */
package com.wellatec.jdsync.model.job.measurement;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.job.measurement.MeasurementTotalDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.value.Value;

@IgnoreGetSetLog
public class MeasurementTotal extends BaseEntity implements Uploadable<SimpleStringUnitValue> {

    /**
     * The boxed Long foreign keys may be null; null is written to the row as null and read back as
     * null.
     */
    private Long mWorkQuestionId;
    private Long mWorkOrderId;
    private Long mJobId;
    private Value mValue;

    public Long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    public void setWorkQuestionId(Long workQuestionId) {
        mWorkQuestionId = workQuestionId;
    }

    public Long getWorkOrderId() {
        return mWorkOrderId;
    }

    public void setWorkOrderId(Long workOrderId) {
        mWorkOrderId = workOrderId;
    }

    public Long getJobId() {
        return mJobId;
    }

    public void setJobId(Long jobId) {
        mJobId = jobId;
    }

    public Value getValue() {
        return mValue;
    }

    public void setValue(Value value) {
        mValue = value;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("fk_job", mJobId);
        values.put("fk_work_order", mWorkOrderId);
        values.put("fk_work_question", mWorkQuestionId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsLong yields null for a missing or null column, so the boxed fields simply stay
        // null.
        mJobId = values.getAsLong("fk_job");
        mWorkOrderId = values.getAsLong("fk_work_order");
        mWorkQuestionId = values.getAsLong("fk_work_question");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the base step rejects the object, this returns false before any field is touched.
        if (!applyApiBaseValues(apiBaseObject, "measurement_total", MeasurementTotal.class, MeasurementTotalDao.class)) {
            return false;
        }
        // The cast assumes the API object is a SimpleUnitValue; any other type throws
        // ClassCastException.
        SimpleUnitValue apiMeasurementTotal = (SimpleUnitValue) apiBaseObject;
        // Rejected only when both are missing; either a vrDomainId or a unit alone is accepted.
        if (apiMeasurementTotal.getVrDomainId() == null && apiMeasurementTotal.getUnit() == null) {
            throw new InvalidApiDataException("MeasurementTotal has no vrDomainId and no unit.", apiMeasurementTotal);
        }
        // An existing Value is reused and updated in place rather than replaced.
        if (mValue == null) {
            mValue = new Value();
        }
        mValue.applyApiValues(apiMeasurementTotal);
        return true;
    }

    @Override
    public String toString() {
        return "MeasurementTotal{" +
               "mJobId=" + mJobId +
               ", mValue=" + mValue +
               ", mWorkOrderId=" + mWorkOrderId +
               ", mWorkQuestionId=" + mWorkQuestionId +
               "} " + super.toString();
    }

    @NonNull
    @Override
    public SimpleStringUnitValue createUploadObject() {
        // Upload needs a Value from setValue or applyApiValues; without one this throws instead of
        // sending an empty object.
        if (mValue == null) {
            throw new UploadDataException("No value found for measurement total {}", this);
        }
        return mValue.createStringValueUploadObject();
    }
}
