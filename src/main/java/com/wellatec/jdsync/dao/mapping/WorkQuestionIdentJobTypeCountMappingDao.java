/*
 * Reads work-question mapping rows for the work questions linked to one job type. The single query
 * method first hands a join point built from its argument to TraceAspect. It then builds a where
 * clause whose IN subquery selects work-question keys from work_question_job_type_mapping, groups
 * by work question, and runs it through BaseDao with the select statement from the ident/job-type
 * count contract. The contract is resolved lazily and kept in an instance field, and every BaseDao
 * hook for related objects is left empty.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.WorkQuestionIdentJobTypeCountContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkQuestionIdentJobTypeCountMappingDao extends BaseDao<WorkQuestionIdentJobTypeCountMapping> {

    // join point handed to the trace aspect on method execution
    private static JoinPoint.StaticPart sGetWorkQuestionIdentJobTypeCountJoinPoint;

    private WorkQuestionIdentJobTypeCountContract mWorkQuestionIdentJobTypeCountContract;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory is keyed by this class and its source file name, and the static part is
        // derived from it.
        final Factory factory = new Factory("WorkQuestionIdentJobTypeCountMappingDao.java",
                WorkQuestionIdentJobTypeCountMappingDao.class);
        sGetWorkQuestionIdentJobTypeCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorkQuestionIdentJobTypeCount",
                        "com.wellatec.jdsync.dao.mapping.WorkQuestionIdentJobTypeCountMappingDao", "long", "jobId", "",
                        "java.util.List"), 110);
    }

    public WorkQuestionIdentJobTypeCountMappingDao() {
        super(WorkQuestionIdentJobTypeCountMapping.class);
    }

    /**
     * Lets a caller pass the entity class to BaseDao instead of the fixed mapping class used by
     * the no-argument constructor.
     */
    public WorkQuestionIdentJobTypeCountMappingDao(final Class<WorkQuestionIdentJobTypeCountMapping> pEntityClass) {
        super(pEntityClass);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        // Goes through the lazy getter, so BaseDao receives a contract even if no query has run
        // yet.
        return getWorkQuestionIdentJobTypeCountContract();
    }

    @Override
    protected void updateDependingObjects(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject) {
        //no dependent objects
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject) {
        //no referenced objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject) {
        //no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject) {
        //no depending objects
    }

    @Override
    protected void createReferencingObjects(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject) {
        //no referencing objects
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject,
            @NonNull final ContentValues pOut) {
        //no referenced objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final WorkQuestionIdentJobTypeCountMapping pObject,
            @NonNull final ContentValues pOut) {
        //do nothing
    }

    public List<WorkQuestionIdentJobTypeCountMapping> getWorkQuestionIdentJobTypeCount(final long pJobId) {
        // Boxes the job id and pairs it with this instance, so the aspect sees the actual argument
        // before any query work starts.
        final JoinPoint joinPoint = Factory.makeJP(sGetWorkQuestionIdentJobTypeCountJoinPoint, this, this,
                Conversions.longObject(pJobId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        final SqlWhereBuilder whereBuilderWorkQuestions = new SqlWhereBuilder();
        // The long id is appended directly to the subquery text. For job id 7 it ends in "WHERE
        // fk_job_type = 7".
        final String rawQuery = " SELECT fk_work_question FROM work_question_job_type_mapping WHERE fk_job_type = " + pJobId;
        // Yields "fk_work_question IN (subquery)" followed by a group on fk_work_question. A work
        // question linked to the job type by several mapping rows therefore forms a single group.
        whereBuilderWorkQuestions.beginIn("fk_work_question")
                .addRawInQuery(rawQuery)
                .finishIn()
                .groupBy("fk_work_question");
        // Runs the clause against the select statement built by the count contract, passing null
        // as the third argument.
        return findEntitiesWhereValuesEquals(whereBuilderWorkQuestions, getWorkQuestionIdentJobTypeCountContract().createSelectTableStatement(), null);
    }

    @NonNull
    private WorkQuestionIdentJobTypeCountContract getWorkQuestionIdentJobTypeCountContract() {
        // The current field is passed in and the result stored back. The contract is resolved on
        // first use, and the stored instance is handed in on later calls.
        mWorkQuestionIdentJobTypeCountContract = CommonDaoUtil.getOrCreateImpl(
                mWorkQuestionIdentJobTypeCountContract, WorkQuestionIdentJobTypeCountContract.class);
        return mWorkQuestionIdentJobTypeCountContract;
    }
}
