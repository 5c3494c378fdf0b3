/*
 * Stores and loads job types through BaseDao and adds one lookup of the job types mapped to a
 * given work question. Job types carry no referenced or dependent objects, so each persistence and
 * conversion hook overridden here does nothing.
 */
package com.wellatec.jdsync.dao.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.JobTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class JobTypeDao extends BaseDao<JobType> {

    // Join point description used for execution tracing
    private static final JoinPoint.StaticPart sFindByWorkQuestionJoinPoint;

    static {
        // Describes findByWorkQuestion once at class load so each call can hand TraceAspect a join
        // point with the question id.
        Factory factory = new Factory("JobTypeDao.java", JobTypeDao.class);
        sFindByWorkQuestionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByWorkQuestion", "com.wellatec.jdsync.dao.job.JobTypeDao", "long",
                        "questionId", "", "java.util.List"), 111);
    }

    private JobTypeContract mJobTypeContract;

    public JobTypeDao() {
        super(JobType.class);
    }

    @NonNull
    private JobTypeContract getJobTypeContract() {
        // Stores whatever CommonDaoUtil.getOrCreateImpl returns in the field, so the next call
        // passes it back in.
        mJobTypeContract = CommonDaoUtil.getOrCreateImpl(mJobTypeContract, JobTypeContract.class);
        return mJobTypeContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getJobTypeContract();
    }

    @NonNull
    public List<JobType> findByWorkQuestion(final long questionId) {
        JoinPoint joinPoint = Factory.makeJP(sFindByWorkQuestionJoinPoint, this, this,
                Conversions.longObject(questionId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // The alias jt_wq_mp has to match the mapping table alias in the select from
        // createSelectTableStatementWithWorkQuestion; without that join the condition refers to no
        // table.
        whereBuilder.match("jt_wq_mp.fk_work_question", questionId);
        // Uses the joined select statement instead of the plain table select, and passes no
        // projection map.
        return findEntitiesWhereValuesEquals(whereBuilder, getJobTypeContract().createSelectTableStatementWithWorkQuestion(), null);
    }

    @Override
    protected void createReferencingObjects(@NonNull JobType entity) {

    }

    @Override
    protected void createDependingObjects(@NonNull JobType entity) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull JobType entity) {

    }

    @Override
    protected void updateDependingObjects(@NonNull JobType entity) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull JobType entity, @NonNull ContentValues values) {

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull JobType entity, @NonNull ContentValues values) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull JobType object) {

    }

}
