/*
 * Persists variable representations together with the units they own. On create and update, each
 * unit in the representation's unit list is inserted or updated through UnitDao after a helper
 * writes the representation's object id into the unit's foreign key, and timestamp refresh is
 * handed down to the same unit list. When rows are read back, the contract splits the content
 * values into a map and the unit columns under vr_un become a Unit added to the model. The
 * contracts and the unit DAO are obtained through CommonDaoUtil and cached in fields.
 */
package com.wellatec.jdsync.dao.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.contract.value.VariableRepresentationContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.Map;

public class VariableRepresentationDao extends BaseDao<VariableRepresentation> {
    private VariableRepresentationContract mVariableRepresentationContract;
    private UnitContract mUnitContract;
    /**
     * Reused for every unit write and timestamp refresh made by this DAO instance.
     */
    private UnitDao mUnitDao;

    public VariableRepresentationDao() {
        super(VariableRepresentation.class);
    }

    @NonNull
    private UnitContract getUnitContract() {
        mUnitContract = CommonDaoUtil.getOrCreateImpl(mUnitContract, UnitContract.class);
        return mUnitContract;
    }

    @NonNull
    private UnitDao getUnitDao() {
        mUnitDao = CommonDaoUtil.getOrCreateImpl(mUnitDao, UnitDao.class);
        return mUnitDao;
    }

    @NonNull
    private VariableRepresentationContract getVariableRepresentationContract() {
        mVariableRepresentationContract = CommonDaoUtil.getOrCreateImpl(mVariableRepresentationContract, VariableRepresentationContract.class);
        return mVariableRepresentationContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getVariableRepresentationContract();
    }

    @Override
    protected void createDependingObjects(final @NonNull VariableRepresentation variableRepresentation) {
        // The object id is read from the representation when this hook runs, so it must already be
        // set at that point, because each unit gets linked to whatever id the model holds.
        long objectId = variableRepresentation.getObjectId();
        CommonDaoUtil.insertOrUpdateById(getUnitDao(), variableRepresentation.getUnitList(), createUnitDaoHelper(objectId));
    }

    /**
     * Wraps the id in a DaoUtilFkHelper whose setForeignKey writes it into each unit; for example,
     * objectId 12 gives every unit in the list a variable representation id of 12.
     */
    private DaoUtilFkHelper<Unit> createUnitDaoHelper(final long objectId) {
        return new DaoUtilFkHelper<Unit>() {
            @Override
            public void setForeignKey(final Unit objectToSetFk) {
                objectToSetFk.setVariableRepresentationId(objectId);
            }
        };
    }

    @Override
    protected void createReferencingObjects(final @NonNull VariableRepresentation variableRepresentation) {
        // VR has no referencing objects.
    }

    @Override
    protected void updateDependingObjects(final @NonNull VariableRepresentation variableRepresentation) {
        long objectId = variableRepresentation.getObjectId();
        CommonDaoUtil.insertOrUpdateById(getUnitDao(), variableRepresentation.getUnitList(), createUnitDaoHelper(objectId));
    }

    @Override
    protected void updateReferencingObjects(final @NonNull VariableRepresentation variableRepresentation) {
        // VR has no referencing objects.
    }

    @Override
    protected void convertReferencedObjectValues(final @NonNull VariableRepresentation modelValue, final @NonNull ContentValues contentValues) {
        // Splits the flat row into a map of ContentValues so convertUnit can read the unit columns
        // under the vr_un key.
        Map<String, ContentValues> projection = getVariableRepresentationContract().convertProjectionToMap(contentValues);
        convertUnit(modelValue, projection);
    }

    @Override
    protected void convertAdditionalObjectValues(final @NonNull VariableRepresentation modelValue, final @NonNull ContentValues contentValues) {
        Map<String, ContentValues> projection = getVariableRepresentationContract().convertProjectionToMap(contentValues);
        convertUnit(modelValue, projection);
    }

    @Override
    protected void updateReferencedObjectTimestamp(final @NonNull VariableRepresentation variableRepresentation) {
        CommonDaoUtil.refreshObjectListTimestamp(getUnitDao(), variableRepresentation.getUnitList());
    }

    /**
     * Adds at most one unit per call, and a null result from convertObject leaves the unit list
     * unchanged.
     */
    private void convertUnit(VariableRepresentation modelValue, Map<String, ContentValues> projection) {
        Unit unit = CommonDaoUtil.convertObject(projection, Unit.class, getUnitContract(), "vr_un");
        if (unit != null) {
            modelValue.addUnit(unit);
        }
    }
}
