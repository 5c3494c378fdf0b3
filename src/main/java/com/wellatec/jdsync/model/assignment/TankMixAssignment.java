/*
 * Keeps one stored link between an operation and a tank mix, along with an optional rate value and
 * a list of field rates, and converts it in both directions with the API model. Incoming data
 * flows through applyApiValues into applyTankMixAssignment. That method resolves the tank mix link
 * to a local id, then fills the rate and rebuilds the field rates. For storage, only the operation
 * and tank mix foreign keys go into ContentValues. The rate and field rates are looked up by
 * mObjectId. createUploadObject reverses the flow and reloads the tank mix and field rates through
 * their DAOs before building the API object.
 */
package com.wellatec.jdsync.model.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.job.product.FieldRate;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdsync.dao.assignment.TankMixAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.tankmix.TankMixAssignmentFieldRateDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.tankmix.TankMixAssignmentFieldRate;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.value.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TankMixAssignment extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.tankmix.TankMixAssignment> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * Cached operation, filled only by refreshOperation from mOperationId; it is never stored or
     * compared.
     */
    @Nullable
    private Operation mOperation;
    private long mOperationId;
    /**
     * Local row id of the tank mix, not its remote ident. It stays null when the API object
     * carries no "tankMix" link or the DAO finds no matching ident.
     */
    @Nullable
    private Long mTankMixId;
    private Value mRate;
    private TankMix mTankMix;
    @NonNull
    private List<TankMixAssignmentFieldRate> mTankMixAssignmentFieldRates = new ArrayList<>();

    @Nullable
    public Operation getOperation() {
        return mOperation;
    }

    public long getOperationId() {
        return mOperationId;
    }

    public void setOperationId(long operationId) {
        mOperationId = operationId;
    }

    public long getTankMixId() {
        return mTankMixId;
    }

    public void setTankMixId(long tankMixId) {
        mTankMixId = tankMixId;
    }

    public Value getRate() {
        return mRate;
    }

    public void setRate(Value rate) {
        mRate = rate;
    }

    public TankMix getTankMix() {
        return mTankMix;
    }

    public void setTankMix(TankMix tankMix) {
        mTankMix = tankMix;
    }

    @NonNull
    public List<TankMixAssignmentFieldRate> getTankMixAssignmentFieldRates() {
        return mTankMixAssignmentFieldRates;
    }

    public void setTankMixAssignmentFieldRates(@NonNull List<TankMixAssignmentFieldRate> tankMixAssignmentFieldRates) {
        this.mTankMixAssignmentFieldRates = tankMixAssignmentFieldRates;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // Puts the boxed tank mix id directly, so a null id is written as a null column value.
        contentValues.put("fk_operation", mOperationId);
        contentValues.put("fk_tankmix", mTankMixId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // Reads back the same two column names that addAdditionalValues writes.
        this.mOperationId = contentValues.getAsLong("fk_operation");
        this.mTankMixId = contentValues.getAsLong("fk_tankmix");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the base values cannot be applied, returns false before touching any
        // assignment-specific field.
        if (!applyApiBaseValues(apiBaseObject, "tankmix_assignment",
                TankMixAssignment.class, TankMixAssignmentDao.class)) {
            return false;
        }

        Class<? extends ApiBaseObject> apiBaseObjectClass = apiBaseObject.getClass();
        // Compares the exact class instead of using instanceof, so subclasses of the API type skip
        // applyTankMixAssignment but still return true.
        if (com.wellatec.jdservices.model.tankmix.TankMixAssignment.class == apiBaseObjectClass) {
            LOG.trace("Applying tankmix assignment");
            applyTankMixAssignment((com.wellatec.jdservices.model.tankmix.TankMixAssignment) apiBaseObject);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects share a hash. The long is
        // folded into an int: for operation id 0x1_0000_0001, the shift gives 1, the XOR gives
        // 0x1_0000_0000, and the int cast yields 0.
        return 31 * (31 * super.hashCode() + (int) (mOperationId ^ (mOperationId >>> 32))) + Objects.hashCode(mTankMixId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TankMixAssignment)) return false;
        if (!super.equals(o)) return false;

        TankMixAssignment that = (TankMixAssignment) o;

        if (mOperationId != that.mOperationId) return false;
        return Objects.equals(mTankMixId, that.mTankMixId);
    }

    @Override
    public String toString() {
        // mTankMix is left out, so printing does not depend on whether the tank mix has been
        // loaded.
        return "TankMixAssignment{" +
            "mTankMixAssignmentFieldRates=" + mTankMixAssignmentFieldRates +
            ", mOperation=" + mOperation +
            ", mOperationId=" + mOperationId +
            ", mTankMixId=" + mTankMixId +
            ", mRate=" + mRate +
            "} " + super.toString();
    }

    private void applyTankMixAssignment(@NonNull com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment) {
        // The remote id is taken as the ident before anything else. If the tank mix cannot be
        // resolved, the exception fires before the rate and field rates are applied, leaving them
        // as they were.
        this.mIdent = tankMixAssignment.getId();
        this.mTankMixId = applyTankMixFromLink(tankMixAssignment);
        if (mTankMixId == null) {
            throw new InvalidApiDataException("No Product found for TankMixAssignment.", tankMixAssignment);
        }

        applyRate(tankMixAssignment);
        applyFieldRateList(tankMixAssignment);
    }

    private Long applyTankMixFromLink(ApiBaseObject apiBaseObject) {
        Long tankMixId = null;
        // Finds the link with rel "tankMix" and takes the path component after "tankMixes" as the
        // remote ident. A missing link returns null, but a link without that component throws.
        Link tankMixLink = LinkUtil.findLinkForRel("tankMix", apiBaseObject.getLinks());
        if (tankMixLink != null) {
            String tankMixIdString = LinkUtil.getPathComponent("tankMixes", tankMixLink.getUri());
            if (tankMixIdString == null) {
                throw new InvalidApiDataException("Could not find TankMix id for TankMixAssignment Link.", apiBaseObject);
            }

            TankMixDao dao = new TankMixDao();
            // Maps the remote ident to the local object id.
            tankMixId = dao.findObjectIdByIdent(tankMixIdString);
        }
        return tankMixId;
    }

    private void applyRate(com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment) {
        SimpleStringUnitValue rate = tankMixAssignment.getRate();
        if (rate != null) {
            ValueDao valueDao = new ValueDao();
            // Reuses the Value already stored for this assignment's mObjectId, so the API rate is
            // applied onto it. A fresh Value is created only when none exists. When the API sends
            // no rate, mRate is left unchanged.
            mRate = valueDao.findByTankMixAssignment(mObjectId);
            if (mRate == null) {
                mRate = new Value();
            }
            mRate.applyApiValues(rate);
        }
    }

    private void applyFieldRateList(com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment) {
        // Stored field rates for this mObjectId are deleted and the in-memory list is emptied
        // before rebuilding. This keeps rows the API no longer lists from lingering. The rebuilt
        // entries are only added to the list here; this method does not store them.
        mTankMixAssignmentFieldRates.clear();
        TankMixAssignmentFieldRateDao dao = new TankMixAssignmentFieldRateDao();
        dao.deleteByTankMixAssignment(mObjectId);

        List<FieldRate> tankMixFieldRateList = tankMixAssignment.getTankMixFieldRates();

        for (FieldRate fieldRate : tankMixFieldRateList) {
            // Each API field rate becomes a new local entity, with no matching against previous
            // rows, so an empty API list leaves no field rates.
            TankMixAssignmentFieldRate tankMixAssignmentFieldRate = new TankMixAssignmentFieldRate();
            tankMixAssignmentFieldRate.applyApiValues(fieldRate);
            mTankMixAssignmentFieldRates.add(tankMixAssignmentFieldRate);
        }
    }

    /**
     * Appends without checking for duplicates and returns the result of List.add.
     */
    public boolean addTankMixAssignmentFieldRate(@NonNull TankMixAssignmentFieldRate fieldRate) {
        return mTankMixAssignmentFieldRates.add(fieldRate);
    }

    public List<TankMixAssignmentFieldRate> refreshTankMixAssignmentFieldRate() {
        TankMixAssignmentFieldRateDao fieldRateDao = new TankMixAssignmentFieldRateDao();
        mTankMixAssignmentFieldRates = fieldRateDao.findByTankMixAssignment(mObjectId);
        return mTankMixAssignmentFieldRates;
    }

    public Operation refreshOperation() {
        OperationDao operationDao = new OperationDao();
        mOperation = operationDao.findById(mOperationId);
        return mOperation;
    }

    public TankMix refreshTankMix() {
        TankMixDao tankMixDao = new TankMixDao();
        mTankMix = tankMixDao.findById(mTankMixId);
        return mTankMix;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.tankmix.TankMixAssignment createUploadObject() {
        com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment = new com.wellatec.jdservices.model.tankmix.TankMixAssignment();
        tankMixAssignment.setLinks(createApiLinkList("tankmix_assignment"));

        // Loads the tank mix lazily through mTankMixId when it is not already cached.
        if (mTankMix == null) {
            refreshTankMix();
        }
        tankMixAssignment.setId(mIdent);
        // Sends the tank mix's remote ident, not the local id kept in mTankMixId.
        tankMixAssignment.setTankMixId(mTankMix.getIdent());
        createRateToUpload(tankMixAssignment);
        createFieldRateListToUpload(tankMixAssignment);

        return tankMixAssignment;
    }

    private void createFieldRateListToUpload(com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment) {
        // Reloads field rates from storage, so entries added in memory but not yet stored are
        // replaced and not uploaded.
        refreshTankMixAssignmentFieldRate();

        List<FieldRate> fieldRateList = new ArrayList<>();

        for (TankMixAssignmentFieldRate fieldRate : mTankMixAssignmentFieldRates) {
            fieldRateList.add(fieldRate.createUploadObject());
        }

        tankMixAssignment.setTankMixFieldRates(fieldRateList);
    }

    private void createRateToUpload(com.wellatec.jdservices.model.tankmix.TankMixAssignment tankMixAssignment) {
        // With no rate set, the upload object's rate is left untouched instead of being sent
        // empty.
        if (mRate != null) {
            tankMixAssignment.setRate(mRate.createRateValueUploadObject());
        }
    }
}
