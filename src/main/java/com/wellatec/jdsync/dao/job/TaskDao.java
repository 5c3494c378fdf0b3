/*
 * Stores and loads tasks through BaseDao and adds a name-sorted lookup of the tasks of one
 * organization. findActiveOrderByName fixes the active flag to true and delegates to
 * findOrderByName, which filters on the active flag and organization, optionally narrows the
 * result by a name search, sorts by name ascending and runs the query with the task select
 * statement and projection map. Tasks carry no related objects, so each persistence and conversion
 * hook overridden here does nothing.
 */
package com.wellatec.jdsync.dao.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.TaskContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.TaskSortOption;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TaskDao extends BaseDao<Task> {

    // Join point descriptions used for execution tracing
    private static final JoinPoint.StaticPart sFindActiveOrderByNameJoinPoint;
    private static final JoinPoint.StaticPart sFindOrderByNameJoinPoint;

    static {
        // Built once at class load, these describe both finder methods so each call can pass
        // TraceAspect a join point with its arguments.
        Factory factory = new Factory("TaskDao.java", TaskDao.class);
        sFindActiveOrderByNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findActiveOrderByName", "com.wellatec.jdsync.dao.job.TaskDao",
                        "java.lang.String:long", "name:organizationId", "", "java.util.List"), 114);
        sFindOrderByNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findOrderByName", "com.wellatec.jdsync.dao.job.TaskDao",
                        "boolean:java.lang.String:long", "active:name:organizationId", "", "java.util.List"), 128);
    }

    private TaskContract mTaskContract;

    public TaskDao() {
        super(Task.class);
    }

    @NonNull
    private TaskContract getTaskContract() {
        // Stores whatever CommonDaoUtil.getOrCreateImpl returns, so later calls hand it back in.
        mTaskContract = CommonDaoUtil.getOrCreateImpl(mTaskContract, TaskContract.class);
        return mTaskContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getTaskContract();
    }

    /**
     * Shortcut for findOrderByName with active set to true; both methods pass their own join point
     * to TraceAspect, one per method.
     */
    public List<Task> findActiveOrderByName(String searchString, long organizationId) {
        JoinPoint joinPoint = Factory.makeJP(sFindActiveOrderByNameJoinPoint, this, this, searchString,
                Conversions.longObject(organizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return findOrderByName(true, searchString, organizationId);
    }

    public List<Task> findOrderByName(boolean active, String searchString, long organizationId) {
        JoinPoint joinPoint = Factory.makeJP(sFindOrderByNameJoinPoint, this, this,
                new Object[]{Conversions.booleanObject(active), searchString, Conversions.longObject(organizationId)});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Results are ordered by name ascending, and callers cannot change that order.
        SortOptionContainer<TaskSortOption> sortOptions = new SortOptionContainer<TaskSortOption>();
        sortOptions.add(TaskSortOption.NAME, "ASC");

        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Base filter is active equal to the given flag AND fk_organization equal to the given id,
        // so tasks of other organizations are never returned.
        sqlWhereBuilder.match("active", active);
        sqlWhereBuilder.and();
        sqlWhereBuilder.match("fk_organization", organizationId);

        // A null or empty search string adds no name condition; the extra and() is appended only
        // in this branch, so the clause does not end in a dangling AND.
        if (searchString != null && !searchString.isEmpty()) {
            sqlWhereBuilder.and();
            List<String> columnsToSearch = new ArrayList<String>();
            columnsToSearch.add("name");
            // Only the name column is searched; adding columns to this list widens the search.
            applyFindByNameSearchString(sqlWhereBuilder, searchString, columnsToSearch);
        }
        // Sorting is added once all conditions are in place.
        applySortOptions(sqlWhereBuilder, sortOptions);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder, getTaskContract().createSelectTableStatement(),
                getTaskContract().createProjectionMap());
    }

    @Override
    protected void createReferencingObjects(@NonNull Task entity) {

    }

    @Override
    protected void createDependingObjects(@NonNull Task entity) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull Task entity) {

    }

    @Override
    protected void updateDependingObjects(@NonNull Task entity) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Task entity, @NonNull ContentValues values) {

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Task entity, @NonNull ContentValues values) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Task object) {

    }
}
