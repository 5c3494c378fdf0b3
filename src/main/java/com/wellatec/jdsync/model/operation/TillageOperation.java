/*
 * Maps a tillage operation, with its tillage type and an optional depth value, between the API
 * model, the local store and upload objects. applyApiValues runs the base first, then applyDepth,
 * then applyTillageType. createUploadObject builds on the base result, adding the type and a depth
 * reloaded by refreshDepth. The tillage type is stored in the fk_tillage_type column. The depth
 * lives as a separate Value row found through this operation's mObjectId, so depth handling
 * depends on that id being set before it runs.
 */
package com.wellatec.jdsync.model.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.tillagetype.TillageTypeDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class TillageOperation extends Operation {

    /**
     * Built once at class load; each traced method pairs its static part with this instance.
     */
    private static JoinPoint.StaticPart sApplyApiValuesJoinPoint;
    private static JoinPoint.StaticPart sCreateUploadObjectJoinPoint;
    private static JoinPoint.StaticPart sRefreshDepthJoinPoint;

    /**
     * Resolved from the local store during applyApiValues; null when the API sends no type or no
     * type id.
     */
    private TillageType mTillageType;
    /**
     * A separate Value row keyed by this operation's id. It is null when the API has no depth and
     * is replaced on each refreshDepth call.
     */
    private Value mDepth;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used for method execution tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("TillageOperation.java", TillageOperation.class);
        sApplyApiValuesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.operation.TillageOperation",
                "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 87);
        sCreateUploadObjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createUploadObject", "com.wellatec.jdsync.model.operation.TillageOperation",
                "", "", "", "com.wellatec.jdservices.model.job.operation.Operation"), 121);
        sRefreshDepthJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshDepth", "com.wellatec.jdsync.model.operation.TillageOperation", "", "",
                "", "com.wellatec.jdsync.model.value.Value"), 197);
    }

    public TillageType getTillageType() {
        return mTillageType;
    }

    public void setTillageType(TillageType tillageType) {
        mTillageType = tillageType;
    }

    public Value getDepth() {
        return mDepth;
    }

    public void setDepth(Value depth) {
        mDepth = depth;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        super.addAdditionalValues(values);
        // Writes the tillage type's object id, or a null column when there is no type.
        putObjectIdOrNullValue("fk_tillage_type", values, mTillageType);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Only the base columns are read back; mTillageType and mDepth are not restored from these
        // values.
        super.applyAdditionalValues(values);
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        JoinPoint joinPoint = Factory.makeJP(sApplyApiValuesJoinPoint, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // A false result from the base skips both depth and type.
        if (!super.applyApiValues(apiBaseObject)) {
            return false;
        }
        com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation =
            (com.wellatec.jdservices.model.job.operation.TillageOperation) apiBaseObject;
        // Depth is applied before the type, and applyDepth relies on the mObjectId already held
        // for its lookup.
        applyDepth(tillageOperation);
        applyTillageType(tillageOperation);
        return true;
    }

    @Override
    public String toString() {
        return "TillageOperation{" +
                "mDepth=" + mDepth +
                ", mTillageType=" + mTillageType +
                "} " + super.toString();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        JoinPoint joinPoint = Factory.makeJP(sCreateUploadObjectJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation =
            (com.wellatec.jdservices.model.job.operation.TillageOperation) super.createUploadObject();
        // Type and depth are copied only when present, so a missing one leaves the matching upload
        // field unset.
        setTypeToUpload(tillageOperation);
        setDepthToUpload(tillageOperation);
        return tillageOperation;
    }

    private void setDepthToUpload(com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation) {
        // The depth is reloaded from the store first, overwriting mDepth, so the upload carries
        // what was saved rather than the in-memory value.
        refreshDepth();
        if (mDepth != null) {
            tillageOperation.setDepth(mDepth.createStringValueUploadObject());
        }
    }

    private void setTypeToUpload(com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation) {
        if (mTillageType != null) {
            tillageOperation.setTillageType(mTillageType.createUploadObject());
        }
    }

    private void applyTillageType(com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation) {
        com.wellatec.jdservices.model.tillagetype.TillageType
            tillageType = tillageOperation.getTillageType();
        // A type is looked up only when both the type and its tillage type id are present. An id
        // with no local row throws InvalidApiDataException, and any other case clears the current
        // type.
        if (tillageType != null && tillageType.getTillageTypeId() != null) {
            mTillageType = new TillageTypeDao().findByTillageTypeId(tillageType.getTillageTypeId());
            if (mTillageType == null) {
                throw new InvalidApiDataException("No TillageType fetched for TillageOperation.", tillageOperation);
            }
        }
        else if (mTillageType != null) {
            mTillageType = null;
        }
    }

    private void applyDepth(com.wellatec.jdservices.model.job.operation.TillageOperation tillageOperation) {
        SimpleStringUnitValue depth = tillageOperation.getDepth();

        // Fetches the Value row whose fk_tillage_operation equals mObjectId, or creates one, so
        // the same row is reused across applies.
        Map<String, Object>
            depthFilter = new HashMap<>();
        depthFilter.put("fk_tillage_operation", mObjectId);
        mDepth = new ValueDao().createOrFetchByColumns(depthFilter);

        // With no depth from the API, a fetched row whose object id is not -1L is deleted and the
        // field is cleared. Otherwise the API values are copied into the fetched row.
        if (depth == null) {
            if (mDepth.getObjectId() != -1L) {
                new ValueDao().delete(mDepth);
            }
            mDepth = null;
        }
        else {
            mDepth.applyApiValues(depth);
        }
    }

    /**
     * Replaces mDepth with the row stored for mObjectId and returns it, discarding any depth set
     * through setDepth.
     */
    public Value refreshDepth() {
        JoinPoint joinPoint = Factory.makeJP(sRefreshDepthJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        mDepth = new ValueDao().findByOperation(mObjectId);
        return mDepth;
    }
}
