/*
 * Persists WorkPlan rows and the child records attached to a work plan: a planned-area Value, work
 * assignments, operations and work question assignments. The base DAO calls the create and update
 * hooks, and both pass each child collection to a CommonDaoUtil routine with a helper that stamps
 * the plan's object id as the child's foreign key. On reading, the joined planned-area columns are
 * split out of the row and rebuilt into a Value. The DAOs and contracts for related tables are
 * fetched lazily through getters, and every use in the class goes through those getters, never the
 * fields.
 */
package com.wellatec.jdsync.dao.job.work;

import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.convertObject;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.getOrCreateImpl;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.insertObjectList;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.insertOrUpdateById;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.insertOrUpdateByIdent;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.refreshObjectListTimestamp;
import static com.wellatec.jdsync.utils.dao.CommonDaoUtil.refreshObjectTimestamp;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.WorkPlanContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.assignment.WorkQuestionAssignmentDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.Map;

public class WorkPlanDao extends BaseDao<WorkPlan>
{
	/**
	 * Lazily filled by the matching getter below; read only through that getter so it is never
	 * used while still unset.
	 */
	private OperationDao mOperationDao;
	private ValueContract mValueContract;
	private ValueDao mValueDao;
	private WorkAssignmentDao mWorkAssignmentDao;
	private WorkPlanContract mWorkPlanContract;
	private WorkQuestionAssignmentDao mWorkQuestionAssignmentDao;

	public WorkPlanDao()
	{
		super(WorkPlan.class);
	}

	@NonNull
	private OperationDao getOperationDao()
	{
		// The result of getOrCreateImpl is written back into the field, so the next call passes
		// the stored instance in again.
		mOperationDao = getOrCreateImpl(mOperationDao, OperationDao.class);
		return mOperationDao;
	}

	@NonNull
	private ValueContract getValueContract()
	{
		mValueContract = getOrCreateImpl(mValueContract, ValueContract.class);
		return mValueContract;
	}

	@NonNull
	private ValueDao getValueDao()
	{
		mValueDao = getOrCreateImpl(mValueDao, ValueDao.class);
		return mValueDao;
	}

	@NonNull
	private WorkAssignmentDao getWorkAssignmentDao()
	{
		mWorkAssignmentDao = getOrCreateImpl(mWorkAssignmentDao, WorkAssignmentDao.class);
		return mWorkAssignmentDao;
	}

	@NonNull
	private WorkPlanContract getWorkPlanContract()
	{
		mWorkPlanContract = getOrCreateImpl(mWorkPlanContract, WorkPlanContract.class);
		return mWorkPlanContract;
	}

	@NonNull
	private WorkQuestionAssignmentDao getWorkQuestionAssignmentDao()
	{
		mWorkQuestionAssignmentDao = getOrCreateImpl(mWorkQuestionAssignmentDao, WorkQuestionAssignmentDao.class);
		return mWorkQuestionAssignmentDao;
	}

	@NonNull
	@Override
	protected BaseContract getContract()
	{
		// Points the base DAO at the work plan table's contract, which it uses for column names
		// and the table.
		return getWorkPlanContract();
	}

	@Override
	protected void createDependingObjects(@NonNull WorkPlan workPlan)
	{
		// Read once so that every child written below gets the same foreign key value; the plan
		// must already carry its object id at this point.
		long workPlanId = workPlan.getObjectId();

		CommonDaoUtil.insertOrUpdateById(getValueDao(), workPlan.getPlannedArea(),
				createValueDaoHelper(workPlanId));
		CommonDaoUtil.insertOrUpdateByIdent(getWorkAssignmentDao(), workPlan.getWorkAssignmentList(),
				createWorkAssignmentDaoHelper(workPlanId));
		CommonDaoUtil.insertOrUpdateByIdent(getOperationDao(), workPlan.getOperationList(),
				createOperationDaoHelper(workPlanId));
		// Question assignments are added here with a plain list insert, while the update path
		// below matches them by ident and inserts or updates.
		insertObjectList(getWorkQuestionAssignmentDao(), workPlan.getWorkQuestionAssignmentList(),
				createWorkQuestionAssignmentDaoHelper(workPlanId));
	}

	@Override
	protected void updateDependingObjects(@NonNull WorkPlan workPlan)
	{
		long workPlanId = workPlan.getObjectId();

		// Same order as the create path: planned area first, then assignments, operations and
		// question assignments, each linked through the same plan id.
		CommonDaoUtil.insertOrUpdateById(getValueDao(), workPlan.getPlannedArea(),
				createValueDaoHelper(workPlanId));
		CommonDaoUtil.insertOrUpdateByIdent(getWorkAssignmentDao(), workPlan.getWorkAssignmentList(),
				createWorkAssignmentDaoHelper(workPlanId));
		CommonDaoUtil.insertOrUpdateByIdent(getOperationDao(), workPlan.getOperationList(),
				createOperationDaoHelper(workPlanId));
		CommonDaoUtil.insertOrUpdateByIdent(getWorkQuestionAssignmentDao(), workPlan.getWorkQuestionAssignmentList(),
				createWorkQuestionAssignmentDaoHelper(workPlanId));
	}

	@Override
	protected void convertReferencedObjectValues(@NonNull WorkPlan workPlan, @NonNull ContentValues contentValues)
	{
		// The flat row is split into groups of columns per joined table, keyed by prefix, so each
		// referenced object can be rebuilt from its own group.
		Map<String, ContentValues> convertedProjection = getWorkPlanContract().convertProjectionToMap(contentValues);
		convertPlannedArea(workPlan, convertedProjection);
	}

	@Override
	protected void updateReferencedObjectTimestamp(@NonNull WorkPlan workPlan)
	{
		// Each referenced child has its timestamp refreshed through its own DAO, covering the one
		// planned-area Value and each of the three lists.
		refreshObjectTimestamp(getValueDao(), workPlan.getPlannedArea());
		refreshObjectListTimestamp(getWorkAssignmentDao(), workPlan.getWorkAssignmentList());
		refreshObjectListTimestamp(getOperationDao(), workPlan.getOperationList());
		refreshObjectListTimestamp(getWorkQuestionAssignmentDao(), workPlan.getWorkQuestionAssignmentList());
	}

	@NonNull
	private DaoUtilFkHelper<WorkQuestionAssignment> createWorkQuestionAssignmentDaoHelper(final long workPlanId)
	{
		// Each helper captures the plan id in a final parameter; the four factories differ only in
		// the child type they accept.
		return new DaoUtilFkHelper<WorkQuestionAssignment>()
		{
			@Override
			public void setForeignKey(WorkQuestionAssignment objectToSetFk)
			{
				objectToSetFk.setWorkPlanId(workPlanId);
			}
		};
	}

	@NonNull
	private DaoUtilFkHelper<Operation> createOperationDaoHelper(final long workPlanId)
	{
		return new DaoUtilFkHelper<Operation>()
		{
			@Override
			public void setForeignKey(Operation objectToSetFk)
			{
				objectToSetFk.setWorkPlanId(workPlanId);
			}

		};
	}

	@NonNull
	private DaoUtilFkHelper<WorkAssignment> createWorkAssignmentDaoHelper(final long workPlanId)
	{
		return new DaoUtilFkHelper<WorkAssignment>()
		{
			@Override
			public void setForeignKey(WorkAssignment objectToSetFk)
			{
				objectToSetFk.setWorkPlanId(workPlanId);
			}

		};
	}

	@NonNull
	private DaoUtilFkHelper<Value> createValueDaoHelper(final long workPlanId)
	{
		return new DaoUtilFkHelper<Value>()
		{
			@Override
			public void setForeignKey(Value objectToSetFk)
			{
				objectToSetFk.setWorkPlanId(workPlanId);
			}

		};
	}

	private void convertPlannedArea(@NonNull WorkPlan workPlan, Map<String, ContentValues> convertedProjection)
	{
		// The "wp_va" key selects the planned-area column group from the split projection, and the
		// Value contract maps those columns onto a Value instance.
		Value plannedArea = convertObject(convertedProjection, Value.class,
				getValueContract(), "wp_va");
		// Whatever convertObject returns is set as-is, replacing any planned area the work plan
		// already held.
		workPlan.setPlannedArea(plannedArea);
	}

	/**
	 * Work plans have no extra computed values beyond the columns and the planned area.
	 */
	@Override
	protected void convertAdditionalObjectValues(@NonNull WorkPlan object, @NonNull ContentValues contentValues)
	{
		// Nothing to convert
	}

	/**
	 * Left empty because a work plan holds no outgoing references that must be written before it;
	 * its children are written in createDependingObjects.
	 */
	@Override
	protected void createReferencingObjects(@NonNull WorkPlan object)
	{
		// WorkPlan does not reference an object
	}

	@Override
	protected void updateReferencingObjects(@NonNull WorkPlan objectId)
	{
		// WorkPlan does not reference an object
	}

	public WorkPlan findByJob(long jobId)
	{
		// The fk_job column is qualified with the table name, so it stays unambiguous in joined
		// queries; if several plans share a job, only the first match is returned.
		return findFirstWhereValuesEquals(
				new SqlWhereBuilder().match(getWorkPlanContract().createFullTableColumnNameWithPointDelimiter(
						"fk_job"), jobId));
	}
}
