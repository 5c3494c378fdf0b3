/*
 * Persists work records and rebuilds them from query rows, with the work-record contract as this
 * DAO's contract. Creating a record inserts its work answers and status changes through their own
 * DAOs. Updating inserts or updates them by ident. In both cases each child gets the record's
 * object id as its foreign key. Reading splits the flat projection into per-prefix value maps and
 * attaches the machine (with its equipment type and apex type) and the operator user.
 * Collaborators are created lazily by the getters and kept in fields, and the finders match on the
 * record's foreign-key columns.
 */
package com.wellatec.jdsync.dao.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.job.work.WorkRecordContract;
import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.model.job.work.StatusChange;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

public class WorkRecordDao extends BaseDao<WorkRecord> {

    /**
     * Each collaborator field starts null and is filled by its getter, which passes the current
     * value to CommonDaoUtil.getOrCreateImpl and stores the result, so later calls get the same
     * instance; code here reads these fields only through the getters.
     */
    private MachineContract mMachineContract;
    private UserContract mUserContract;
    private WorkAnswerDao mWorkAnswerDao;
    private StatusChangeDao mStatusChangeDao;
    private WorkRecordContract mWorkRecordContract;
    private EquipmentTypeContract mEquipmentTypeContract;
    private EquipmentApexTypeContract mEquipmentApexTypeContract;

    public WorkRecordDao() {
        super(WorkRecord.class);
    }

    @NonNull
    private MachineContract getMachineContract() {
        mMachineContract = CommonDaoUtil.getOrCreateImpl(mMachineContract, MachineContract.class);
        return mMachineContract;
    }

    @NonNull
    private UserContract getUserContract() {
        mUserContract = CommonDaoUtil.getOrCreateImpl(mUserContract, UserContract.class);
        return mUserContract;
    }

    @NonNull
    private WorkAnswerDao getWorkAnswerDao() {
        mWorkAnswerDao = CommonDaoUtil.getOrCreateImpl(mWorkAnswerDao, WorkAnswerDao.class);
        return mWorkAnswerDao;
    }

    @NonNull
    private StatusChangeDao getStatusChangeDao() {
        mStatusChangeDao = CommonDaoUtil.getOrCreateImpl(mStatusChangeDao, StatusChangeDao.class);
        return mStatusChangeDao;
    }

    @NonNull
    private WorkRecordContract getWorkRecordContract() {
        mWorkRecordContract = CommonDaoUtil.getOrCreateImpl(mWorkRecordContract,
                WorkRecordContract.class);
        return mWorkRecordContract;
    }

    @NonNull
    private EquipmentTypeContract getEquipmentTypeContract() {
        mEquipmentTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentTypeContract,
                EquipmentTypeContract.class);
        return mEquipmentTypeContract;
    }

    @NonNull
    private EquipmentApexTypeContract getEquipmentApexTypeContract() {
        mEquipmentApexTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentApexTypeContract,
                EquipmentApexTypeContract.class);
        return mEquipmentApexTypeContract;
    }

    /**
     * Hands BaseDao the cached work-record contract, the same one used below to split projections
     * and build the work-plan select.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getWorkRecordContract();
    }

    /**
     * Left empty: creating a work record creates nothing it references, and the two empty update
     * hooks below likewise leave referenced objects untouched.
     */
    @Override
    protected void createReferencingObjects(@NonNull WorkRecord objectToCreate) {
    }

    @Override
    protected void createDependingObjects(@NonNull WorkRecord objectToCreate) {
        // The parent's object id is read once and captured by both helpers, which write it as
        // workRecordId into every answer and status change before they are stored.
        long workRecordId = objectToCreate.getObjectId();
        CommonDaoUtil.insertObjectList(getWorkAnswerDao(), objectToCreate.getWorkAnswerList(),
                createWorkAnswerDaoHelper(workRecordId));
        CommonDaoUtil.insertObjectList(getStatusChangeDao(), objectToCreate.getStatusChangeList(),
                createStatusChangerDaoHelper(workRecordId));
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkRecord objectToUpdate) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkRecord objectToUpdate) {
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkRecord objectToUpdate) {
        // The same foreign-key helpers are used as on create, but children are matched by ident
        // and inserted or updated instead of always being inserted.
        long workRecordId = objectToUpdate.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(getWorkAnswerDao(), objectToUpdate.getWorkAnswerList(),
                createWorkAnswerDaoHelper(workRecordId));
        CommonDaoUtil.insertOrUpdateByIdent(getStatusChangeDao(),
                objectToUpdate.getStatusChangeList(), createStatusChangerDaoHelper(workRecordId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkRecord object,
            @NonNull ContentValues projectionValues) {
        // The contract turns the single projection into one ContentValues per table prefix, so
        // each related object below is converted from its own map by keys such as "wr_ma" or
        // "wr_op".
        Map<String, ContentValues> valueMap = getWorkRecordContract().convertProjectionToMap(
                projectionValues);
        convertMachineValues(object, valueMap);
        convertUserValues(object, valueMap);
    }

    private void convertMachineValues(@NonNull WorkRecord object,
            Map<String, ContentValues> valueMap) {
        Machine machine = CommonDaoUtil.convertObject(valueMap, Machine.class, getMachineContract(),
                "wr_ma");
        // Equipment type ("wr_ma_eq") and apex type ("wr_ma_eaq") are read only when a machine was
        // found; if the machine conversion returns null, setMachine receives null and no equipment
        // data is attached.
        if (machine != null) {
            EquipmentType equipmentType = CommonDaoUtil.convertObject(valueMap,
                    EquipmentType.class, getEquipmentTypeContract(), "wr_ma_eq");
            machine.setEquipmentType(equipmentType);
            EquipmentApexType equipmentApexType = CommonDaoUtil.convertObject(valueMap,
                    EquipmentApexType.class, getEquipmentApexTypeContract(), "wr_ma_eaq");
            machine.setEquipmentApexType(equipmentApexType);
        }
        object.setMachine(machine);
    }

    private void convertUserValues(@NonNull WorkRecord object,
            Map<String, ContentValues> projectionValues) {
        // Whatever convertObject returns for the "wr_op" prefix, null included, is set as the
        // operator.
        User operator = CommonDaoUtil.convertObject(projectionValues, User.class, getUserContract(),
                "wr_op");
        object.setOperator(operator);
    }

    /**
     * Empty because all related objects are filled in convertReferencedObjectValues.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkRecord object,
            @NonNull ContentValues projectionValues) {
    }

    /**
     * Returns a helper that captures workRecordId and writes it into each WorkAnswer; both the
     * insert path and the insert-or-update path use it.
     */
    @NonNull
    private DaoUtilFkHelper<WorkAnswer> createWorkAnswerDaoHelper(final long workRecordId) {
        return new DaoUtilFkHelper<WorkAnswer>() {
            @Override
            public void setForeignKey(WorkAnswer objectToSetFk) {
                objectToSetFk.setWorkRecordId(workRecordId);
            }
        };
    }

    /**
     * Same pattern as the work-answer helper, applied to StatusChange children.
     */
    @NonNull
    private DaoUtilFkHelper<StatusChange> createStatusChangerDaoHelper(final long workRecordId) {
        return new DaoUtilFkHelper<StatusChange>() {
            @Override
            public void setForeignKey(StatusChange objectToSetFk) {
                objectToSetFk.setWorkRecordId(workRecordId);
            }
        };
    }

    /**
     * Returns the records whose fk_job equals the argument, e.g. findByJob(7) matches rows with
     * fk_job = 7; these simple finders use bare column names against the default table and
     * projection.
     */
    public List<WorkRecord> findByJob(long jobObjectId) {
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(
                "fk_job", jobObjectId));
    }

    public List<WorkRecord> findByWorkOrder(long workOrderObjectId) {
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(
                "fk_work_order", workOrderObjectId));
    }

    /**
     * Both conditions must hold: fk_work_assignment equals the first argument and fk_work_order
     * equals the second.
     */
    public List<WorkRecord> findByWorkAssignmentAndWorkOrder(long workAssignmentObjectId,
            long workOrderObjectId) {
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(
                "fk_work_assignment",
                workAssignmentObjectId).and().match("fk_work_order",
                workOrderObjectId));
    }

    public List<WorkRecord> findByWorkAssignmentAndWorkPlan(long workAssignmentObjectId,
            long workPlanObjectId) {

        // The work-plan id is not a column of the default selection, so this finder swaps in the
        // contract's select statement and projection map that carry the plan id, and passes both
        // to findEntitiesWhereValuesEquals.
        SqlSelectBuilder tableName = getWorkRecordContract().createSelectTableStatementWithWorkPlan();
        Map<String, String> projectionMap = getWorkRecordContract()
                .createProjectionMapWithWorkPlanId();

        // Work plan id is matched on the joined work plan table
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(
                "fk_work_assignment",
                workAssignmentObjectId).and().match("wr_wp.object_id",
                workPlanObjectId), tableName, projectionMap);
    }
}
