/*
 * Stores and loads work questions through the hooks of the generic base DAO. On create, the
 * question's possible answers and localized question texts are inserted with the question id as
 * their foreign key, and one job-type mapping row is written per job type. On update, answers and
 * texts are upserted by ident, and the mapping rows are rebuilt. When reading, a joined row is
 * split by column alias so the variable representation and unit can be built alongside the
 * question. Collaborator DAOs and contracts are created on first use and cached in fields, and two
 * finders select questions by work plan or by job type.
 */
package com.wellatec.jdsync.dao.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.WorkQuestionContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.contract.value.VariableRepresentationContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.job.work.answer.PossibleAnswerDao;
import com.wellatec.jdsync.dao.localized.WorkReportLocalizedTextDao;
import com.wellatec.jdsync.dao.mapping.WorkQuestionJobTypeMappingDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;
import com.wellatec.jdsync.model.mapping.WorkQuestionJobTypeMapping;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.dao.WorkQuestionOrderUtil;

import java.util.List;
import java.util.Map;

public class WorkQuestionDao extends BaseDao<WorkQuestion> {

    /**
     * These collaborators stay null until their getter first runs; code should reach them through
     * the getters, not the fields.
     */
    private JobTypeDao mJobTypeDao;
    private PossibleAnswerDao mPossibleAnswerDao;
    private UnitContract mUnitContract;
    private VariableRepresentationContract mVariableRepresentationContract;
    private VariableRepresentationDao mVariableRepresentationDao;
    private WorkQuestionContract mWorkQuestionContract;
    private WorkQuestionJobTypeMappingDao mWorkQuestionJobTypeMappingDao;
    private WorkReportLocalizedTextDao mWorkReportLocalizedTextDao;

    public WorkQuestionDao() {
        super(WorkQuestion.class);
    }

    @NonNull
    private WorkReportLocalizedTextDao getWorkReportLocalizedTextDao() {
        // The result is written back to the field, so every later call passes the cached instance
        // in again instead of starting from null.
        mWorkReportLocalizedTextDao = CommonDaoUtil.getOrCreateImpl(mWorkReportLocalizedTextDao, WorkReportLocalizedTextDao.class);
        return mWorkReportLocalizedTextDao;
    }

    @NonNull
    private PossibleAnswerDao getPossibleAnswerDao() {
        mPossibleAnswerDao = CommonDaoUtil.getOrCreateImpl(mPossibleAnswerDao, PossibleAnswerDao.class);
        return mPossibleAnswerDao;
    }

    @NonNull
    private VariableRepresentationContract getVariableRepresentationContract() {
        mVariableRepresentationContract = CommonDaoUtil.getOrCreateImpl(mVariableRepresentationContract, VariableRepresentationContract.class);
        return mVariableRepresentationContract;
    }

    @NonNull
    private VariableRepresentationDao getVariableRepresentationDao() {
        mVariableRepresentationDao = CommonDaoUtil.getOrCreateImpl(mVariableRepresentationDao, VariableRepresentationDao.class);
        return mVariableRepresentationDao;
    }

    @NonNull
    private WorkQuestionContract getWorkQuestionContract() {
        mWorkQuestionContract = CommonDaoUtil.getOrCreateImpl(mWorkQuestionContract, WorkQuestionContract.class);
        return mWorkQuestionContract;
    }

    @NonNull
    private UnitContract getUnitContract() {
        mUnitContract = CommonDaoUtil.getOrCreateImpl(mUnitContract, UnitContract.class);
        return mUnitContract;
    }

    @NonNull
    private WorkQuestionJobTypeMappingDao getWorkQuestionJobTypeMappingDao() {
        mWorkQuestionJobTypeMappingDao = CommonDaoUtil.getOrCreateImpl(mWorkQuestionJobTypeMappingDao, WorkQuestionJobTypeMappingDao.class);
        return mWorkQuestionJobTypeMappingDao;
    }

    @NonNull
    private JobTypeDao getJobTypeDao() {
        mJobTypeDao = CommonDaoUtil.getOrCreateImpl(mJobTypeDao, JobTypeDao.class);
        return mJobTypeDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // Returns the same cached contract that the converters and finders below use.
        return getWorkQuestionContract();
    }

    @Override
    protected void createDependingObjects(@NonNull WorkQuestion object) {
        long workQuestionId = object.getObjectId();
        // Each helper captures the question id and writes it into the child's workQuestionId. For
        // a question with id 7, every answer and text passed with it gets workQuestionId 7.
        DaoUtilFkHelper<PossibleAnswer> possibleAnswerFkHelper = createPossibleAnswerDaoHelper(workQuestionId);
        CommonDaoUtil.insertObjectList(getPossibleAnswerDao(), object.getPossibleAnswerList(), possibleAnswerFkHelper);

        DaoUtilFkHelper<WorkReportLocalizedText> workReportTextFkHelper = createLocalizedTextDaoHelper(workQuestionId);
        CommonDaoUtil.insertObjectList(getWorkReportLocalizedTextDao(), object.getQuestionList(), workReportTextFkHelper);

        insertWorkQuestionJobTypeMapping(object);
    }

    @Override
    protected void createReferencingObjects(@NonNull WorkQuestion object) {
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkQuestion object) {
        long workQuestionId = object.getObjectId();
        DaoUtilFkHelper<PossibleAnswer> possibleAnswerFkHelper = createPossibleAnswerDaoHelper(workQuestionId);
        CommonDaoUtil.insertOrUpdateByIdent(getPossibleAnswerDao(), object.getPossibleAnswerList(), possibleAnswerFkHelper);

        DaoUtilFkHelper<WorkReportLocalizedText> workReportTextFkHelper = createLocalizedTextDaoHelper(workQuestionId);
        CommonDaoUtil.insertOrUpdateByIdent(getWorkReportLocalizedTextDao(), object.getQuestionList(), workReportTextFkHelper);

        // Mapping rows are cleared by the question id before the current job type list is written
        // again, so the stored mappings follow that list rather than keep earlier entries.
        getWorkQuestionJobTypeMappingDao().deleteById(object.getObjectId());
        insertWorkQuestionJobTypeMapping(object);
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkQuestion object) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkQuestion object, @NonNull ContentValues values) {
        Map<String, ContentValues> projectionMap = getWorkQuestionContract().convertProjectionToMap(values);
        convertVariableRepresentation(object, projectionMap);
        convertUnit(object, projectionMap);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkQuestion object, @NonNull ContentValues values) {
        Map<String, ContentValues> projectionMap = getWorkQuestionContract().convertProjectionToMap(values);
        convertUnit(object, projectionMap);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkQuestion object) {
        CommonDaoUtil.refreshObjectTimestamp(getVariableRepresentationDao(), object.getVariableRepresentation());
        CommonDaoUtil.refreshObjectListTimestamp(getPossibleAnswerDao(), object.getPossibleAnswerList());
        CommonDaoUtil.refreshObjectListTimestamp(getWorkReportLocalizedTextDao(), object.getQuestionList());
        CommonDaoUtil.refreshObjectListTimestamp(getJobTypeDao(), object.getJobTypeList());
    }

    /**
     * Writes one mapping per job type, pairing that type's id with the question id. For question 7
     * with job types 3 and 5, this gives the pairs (7, 3) and (7, 5). An empty job type list
     * writes nothing.
     */
    private void insertWorkQuestionJobTypeMapping(@NonNull final WorkQuestion object) {
        for (JobType jobType : object.getJobTypeList()) {
            WorkQuestionJobTypeMapping workQuestionJobTypeMapping = new WorkQuestionJobTypeMapping();
            workQuestionJobTypeMapping.setJobTypeId(jobType.getObjectId());
            workQuestionJobTypeMapping.setWorkQuestionId(object.getObjectId());
            getWorkQuestionJobTypeMappingDao().insertOrUpdateById(workQuestionJobTypeMapping);
        }
    }

    @NonNull
    private DaoUtilFkHelper<WorkQuestionJobTypeMapping> createWorkQuestionOperationTypeDaoHelper(final long fkId) {
        return new DaoUtilFkHelper<WorkQuestionJobTypeMapping>() {
            @Override
            public void setForeignKey(WorkQuestionJobTypeMapping objectToSetFk) {
                objectToSetFk.setWorkQuestionId(fkId);
            }
        };
    }


    @NonNull
    private DaoUtilFkHelper<WorkReportLocalizedText> createLocalizedTextDaoHelper(final long fkId) {
        return new DaoUtilFkHelper<WorkReportLocalizedText>() {
            @Override
            public void setForeignKey(WorkReportLocalizedText objectToSetFk) {
                objectToSetFk.setWorkQuestionId(fkId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<PossibleAnswer> createPossibleAnswerDaoHelper(final long fkId) {
        return new DaoUtilFkHelper<PossibleAnswer>() {
            @Override
            public void setForeignKey(PossibleAnswer objectToSetFk) {
                objectToSetFk.setWorkQuestionId(fkId);
            }
        };
    }

    private void convertVariableRepresentation(@NonNull final WorkQuestion object, Map<String, ContentValues> projectionMap) {
        // Builds the representation from the columns under the "wq_vr" alias and replaces whatever
        // representation the object held before.
        VariableRepresentation variableRepresentation = CommonDaoUtil.convertObject(
                projectionMap, VariableRepresentation.class, getVariableRepresentationContract(), "wq_vr");
        object.setVariableRepresentation(variableRepresentation);
    }

    private void convertUnit(@NonNull final WorkQuestion object, Map<String, ContentValues> projectionMap) {
        // Reads the unit from the "wq_unit" alias. When convertObject returns null, the
        // representation keeps its current units unchanged.
        Unit unit = CommonDaoUtil.convertObject(projectionMap, Unit.class, getUnitContract(), "wq_unit");
        if (unit != null) {
            object.getVariableRepresentation().addUnit(unit);
        }
    }

    @NonNull
    public List<WorkQuestion> findByWorkPlan(long workPlanId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        sqlWhereBuilder.match("wq_wa.fk_work_plan", workPlanId);
        WorkQuestionOrderUtil.addOrder(sqlWhereBuilder, "wq_lt");
        List<WorkQuestion> entities = findEntitiesWhereValuesEquals(sqlWhereBuilder, getWorkQuestionContract().createSelectTableStatementWithAssignments(), null);
        return entities;
    }

    @NonNull
    public List<WorkQuestion> findByJobType(long jobTypeId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        sqlWhereBuilder.match("wq_jtm.fk_job_type", jobTypeId);
        WorkQuestionOrderUtil.addOrder(sqlWhereBuilder, "wq_lt");
        List<WorkQuestion> entities = findEntitiesWhereValuesEquals(sqlWhereBuilder, getWorkQuestionContract().createSelectTableStatementWithJobType(), null);
        return entities;
    }
}
