/*
 * Maps WorkAssignment objects to and from the database by filling in the hooks of BaseDao. On
 * writes, the user is stored by id and the machine by ident through their own DAOs. Implements are
 * then stored, the assignment-implement mapping rows are rebuilt, and work records are stored with
 * this assignment's id set as their foreign key. On reads, the flat joined row is split into value
 * sets by prefix and rebuilt into the user and a machine with its equipment type, make, icon,
 * model and apex type. Each collaborator DAO and contract is created lazily by its own getter and
 * kept in a field.
 */
package com.wellatec.jdsync.dao.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.assignment.WorkAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.ImplementDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.mapping.WorkAssignmentImplementMappingDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.mapping.WorkAssignmentImplementMapping;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Persistence access object for work assignment.
 */
public class WorkAssignmentDao extends BaseDao<WorkAssignment> {

    /**
     * Collaborators filled in lazily by the matching getters below; use them only through those
     * getters, because a field stays null until its getter first runs.
     */
    private UserDao mUserDao;
    private UserContract mUserContract;
    private MachineDao mMachineDao;
    private MachineContract mMachineContract;
    private EquipmentTypeContract mEquipmentTypeContract;
    private EquipmentMakeContract mEquipmentMakeContract;
    private EquipmentIconContract mEquipmentIconContract;
    private EquipmentModelContract mEquipmentModelContract;
    private EquipmentApexTypeContract mEquipmentApexTypeContract;
    private WorkAssignmentContract mWorkAssignmentContract;
    private ImplementDao mImplementDao;
    private WorkAssignmentImplementMappingDao mWorkAssignmentImplementMappingDao;
    private WorkRecordDao mWorkRecordDao;

    public WorkAssignmentDao() {
        super(WorkAssignment.class);
    }

    /**
     * Each getter passes its current field to getOrCreateImpl and stores the returned instance
     * back, so the field is set after the first call and is handed back in on later calls.
     */
    @NonNull
    private ImplementDao getImplementDao() {
        mImplementDao = CommonDaoUtil.getOrCreateImpl(mImplementDao, ImplementDao.class);
        return mImplementDao;
    }

    @NonNull
    private MachineContract getMachineContract() {
        mMachineContract = CommonDaoUtil.getOrCreateImpl(mMachineContract, MachineContract.class);
        return mMachineContract;
    }

    @NonNull
    private MachineDao getMachineDao() {
        mMachineDao = CommonDaoUtil.getOrCreateImpl(mMachineDao, MachineDao.class);
        return mMachineDao;
    }

    @NonNull
    private UserContract getUserContract() {
        mUserContract = CommonDaoUtil.getOrCreateImpl(mUserContract, UserContract.class);
        return mUserContract;
    }

    @NonNull
    private UserDao getUserDao() {
        mUserDao = CommonDaoUtil.getOrCreateImpl(mUserDao, UserDao.class);
        return mUserDao;
    }

    @NonNull
    private WorkAssignmentContract getWorkAssignmentContract() {
        mWorkAssignmentContract = CommonDaoUtil.getOrCreateImpl(mWorkAssignmentContract, WorkAssignmentContract.class);
        return mWorkAssignmentContract;
    }

    @NonNull
    private WorkAssignmentImplementMappingDao getWorkAssignmentImplementMappingDao() {
        mWorkAssignmentImplementMappingDao = CommonDaoUtil.getOrCreateImpl(mWorkAssignmentImplementMappingDao, WorkAssignmentImplementMappingDao.class);
        return mWorkAssignmentImplementMappingDao;
    }

    @NonNull
    private WorkRecordDao getWorkRecordDao() {
        mWorkRecordDao = CommonDaoUtil.getOrCreateImpl(mWorkRecordDao, WorkRecordDao.class);
        return mWorkRecordDao;
    }

    @NonNull
    private EquipmentTypeContract getEquipmentTypeContract() {
        mEquipmentTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentTypeContract, EquipmentTypeContract.class);
        return mEquipmentTypeContract;
    }

    @NonNull
    private EquipmentApexTypeContract getEquipmentApexTypeContract() {
        mEquipmentApexTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentApexTypeContract, EquipmentApexTypeContract.class);
        return mEquipmentApexTypeContract;
    }

    @NonNull
    private EquipmentMakeContract getEquipmentMakeContract() {
        mEquipmentMakeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentMakeContract, EquipmentMakeContract.class);
        return mEquipmentMakeContract;
    }

    @NonNull
    private EquipmentIconContract getEquipmentIconContract() {
        mEquipmentIconContract = CommonDaoUtil.getOrCreateImpl(mEquipmentIconContract, EquipmentIconContract.class);
        return mEquipmentIconContract;
    }

    @NonNull
    private EquipmentModelContract getEquipmentModelContract() {
        mEquipmentModelContract = CommonDaoUtil.getOrCreateImpl(mEquipmentModelContract, EquipmentModelContract.class);
        return mEquipmentModelContract;
    }

    /**
     * Hands BaseDao the work assignment contract, which this class also uses to split joined rows
     * and to qualify the work plan column.
     */
    @Override
    @NonNull
    protected BaseContract getContract() {
        return getWorkAssignmentContract();
    }

    /**
     * User is stored by id and machine by ident; updateReferencingObjects does exactly the same
     * two calls.
     */
    @Override
    protected void createReferencingObjects(@NonNull WorkAssignment obj) {
        CommonDaoUtil.insertOrUpdateById(getUserDao(), obj.getUser());
        CommonDaoUtil.insertOrUpdateByIdent(getMachineDao(), obj.getMachine());
    }

    @Override
    protected void createDependingObjects(@NonNull WorkAssignment obj) {
        // The assignment's object id is read once here for the mapping rows, while work records
        // get the id read later through their own helper.
        final long workAssignmentId = obj.getObjectId();
        // Implements are written before the mapping step, which reads each implement's object id
        // for its mapping row.
        CommonDaoUtil.insertOrUpdateByIdent(getImplementDao(), obj.getImplementList());
        insertWorkAssignmentImplementMapping(obj, workAssignmentId);
        // The helper sets each work record's work assignment id to this assignment's id as part of
        // writing it.
        CommonDaoUtil.insertOrUpdateByIdent(getWorkRecordDao(), obj.getWorkRecordList(), getWorkRecordDaoHelper(obj));
    }

    /**
     * Same two calls as createReferencingObjects, so creating and updating an assignment store its
     * user and machine the same way.
     */
    @Override
    protected void updateReferencingObjects(@NonNull WorkAssignment obj) {
        CommonDaoUtil.insertOrUpdateById(getUserDao(), obj.getUser());
        CommonDaoUtil.insertOrUpdateByIdent(getMachineDao(), obj.getMachine());
    }

    /**
     * Same steps as createDependingObjects: mappings are deleted and rebuilt rather than compared,
     * so an update that drops an implement from the list also drops its mapping row.
     */
    @Override
    protected void updateDependingObjects(@NonNull WorkAssignment obj) {
        final long workAssignmentId = obj.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(getImplementDao(), obj.getImplementList());
        insertWorkAssignmentImplementMapping(obj, workAssignmentId);
        CommonDaoUtil.insertOrUpdateByIdent(getWorkRecordDao(), obj.getWorkRecordList(), getWorkRecordDaoHelper(obj));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkAssignment obj, @NonNull ContentValues contentValues) {
        final WorkAssignmentContract workAssignmentContract = getWorkAssignmentContract();
        // The contract splits the flat row into one ContentValues per prefix; the converters below
        // look up their part by keys such as wa_us and wa_ma.
        final Map<String, ContentValues> valuesMap = workAssignmentContract.convertProjectionToMap(contentValues);
        convertUserValues(obj, valuesMap);
        convertMachineValues(obj, valuesMap);
    }

    /**
     * Nothing beyond the user and machine is filled in from a row; implements and work records are
     * not set on the object here.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkAssignment obj, @NonNull ContentValues contentValues) {
    }

    /**
     * Refreshes timestamps on every related object the assignment holds: the implement and work
     * record lists first, then the user and the machine.
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkAssignment obj) {
        CommonDaoUtil.refreshObjectListTimestamp(getImplementDao(), obj.getImplementList());
        CommonDaoUtil.refreshObjectListTimestamp(getWorkRecordDao(), obj.getWorkRecordList());
        CommonDaoUtil.refreshObjectTimestamp(getUserDao(), obj.getUser());
        CommonDaoUtil.refreshObjectTimestamp(getMachineDao(), obj.getMachine());
    }

    /**
     * The returned helper reads object.getObjectId() each time setForeignKey runs, not when the
     * helper is built, so each work record gets the id the assignment has at that moment.
     */
    @NonNull
    private DaoUtilFkHelper<WorkRecord> getWorkRecordDaoHelper(@NonNull WorkAssignment object) {
        return new DaoUtilFkHelper<WorkRecord>() {
            @Override
            public void setForeignKey(WorkRecord objectToSetFk) {
                objectToSetFk.setWorkAssignmentId(object.getObjectId());
            }
        };
    }

    /**
     * Replace-all approach: every mapping row for the assignment is removed first, then one row
     * per implement is inserted. An empty implement list leaves the assignment with no mapping
     * rows, and an implement listed twice gets two rows.
     */
    private void insertWorkAssignmentImplementMapping(@NonNull WorkAssignment obj, long workAssignmentId) {
        getWorkAssignmentImplementMappingDao().deleteByWorkAssignment(workAssignmentId);

        final List<Implement> implementList = obj.getImplementList();
        final List<WorkAssignmentImplementMapping> omList = new ArrayList<>();
        for (final Implement implement : implementList) {
            // Only the implement id is set here; the work assignment id is filled in by the helper
            // passed to insertObjectList.
            final WorkAssignmentImplementMapping wim = new WorkAssignmentImplementMapping();
            wim.setImplementId(implement.getObjectId());
            omList.add(wim);
        }
        CommonDaoUtil.insertObjectList(getWorkAssignmentImplementMappingDao(), omList, createImplementMappingDaoHelper(workAssignmentId));
    }

    private void convertMachineValues(@NonNull WorkAssignment obj, Map<String, ContentValues> valuesMap) {
        final Machine machine = CommonDaoUtil.convertObject(valuesMap, Machine.class, getMachineContract(), "wa_ma");

        // Equipment parts are read only when a machine came back; with no machine, the
        // assignment's machine is set to null, replacing any earlier value.
        if (machine != null) {
            // Each equipment part comes from its own prefix under the machine prefix, and the
            // setters below take whatever convertObject returns, null included.
            final EquipmentType equipmentType = CommonDaoUtil.convertObject(valuesMap, EquipmentType.class, getEquipmentTypeContract(), "wa_ma_et");
            final EquipmentMake equipmentMake = CommonDaoUtil.convertObject(valuesMap, EquipmentMake.class, getEquipmentMakeContract(), "wa_ma_em");
            final EquipmentIcon equipmentIcon = CommonDaoUtil.convertObject(valuesMap, EquipmentIcon.class, getEquipmentIconContract(), "wa_ma_ei");
            final EquipmentModel equipmentModel = CommonDaoUtil.convertObject(valuesMap, EquipmentModel.class, getEquipmentModelContract(), "wa_ma_emo");
            final EquipmentApexType equipmentApexType = CommonDaoUtil.convertObject(valuesMap, EquipmentApexType.class, getEquipmentApexTypeContract(), "wa_ma_eat");
            machine.setEquipmentType(equipmentType);
            machine.setEquipmentMake(equipmentMake);
            machine.setEquipmentIcon(equipmentIcon);
            machine.setEquipmentModel(equipmentModel);
            machine.setEquipmentApexType(equipmentApexType);
        }

        obj.setMachine(machine);
    }

    private void convertUserValues(@NonNull WorkAssignment obj, Map<String, ContentValues> valuesMap) {
        // Sets the user from the wa_us part of the row, even when the conversion returns null.
        obj.setUser(CommonDaoUtil.convertObject(valuesMap, User.class, getUserContract(), "wa_us"));
    }

    /**
     * Unlike the work record helper, this one captures the id value when it is built, so every
     * mapping row in one insert gets that same id.
     */
    @NonNull
    private DaoUtilFkHelper<WorkAssignmentImplementMapping> createImplementMappingDaoHelper(final long workAssignmentId) {
        return new DaoUtilFkHelper<WorkAssignmentImplementMapping>() {
            @Override
            public void setForeignKey(WorkAssignmentImplementMapping objectToSetFk) {
                objectToSetFk.setWorkAssignmentId(workAssignmentId);
            }
        };
    }

    /**
     * Find work assignments for a certain work plan.
     *
     * @param workPlan id of work plan.
     * @return List of {@link WorkAssignment}
     */
    @NonNull
    public List<WorkAssignment> findByWorkPlan(long workPlan) {
        // The column is qualified with the work assignment table name, unlike the bare column in
        // WorkQuestionAssignmentDao; for example, workPlan 7 returns every assignment whose
        // fk_work_plan is 7.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(getWorkAssignmentContract()
                .createFullTableColumnNameWithPointDelimiter("fk_work_plan"), workPlan));
    }
}
