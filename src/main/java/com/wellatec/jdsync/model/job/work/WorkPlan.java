/*
 * Keeps one work plan in sync between its own database row, a server work plan object and the
 * plan's child operations, work assignments and work question assignments. addAdditionalValues and
 * applyAdditionalValues copy the scalar fields to and from a ContentValues row. applyApiValues
 * merges a server object in: it updates the scalars, then reconciles each child collection through
 * its DAO, keyed on mObjectId. createUploadObject goes the other way and re-reads the children
 * from the database before converting them. The organization mapping provider is only handed to
 * assignments during those two calls, so it has to be set first to reach them.
 */
package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.constants.Constants;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.assignment.WorkQuestionAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.WorkPlanDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.operation.OperationFactoryImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@IgnoreGetSetLog
public class WorkPlan extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.work.WorkPlan> {

	/**
	 * In-memory child lists. refreshOperations, refreshWorkAssignments and
	 * refreshWorkQuestionAssignments replace them with the DAO result, and the apply steps clear
	 * and rebuild them, so a reference taken earlier can go stale.
	 */
	@NonNull
	private List<Operation> mOperationList = new ArrayList<>();

	@NonNull
	private List<WorkAssignment> mWorkAssignmentList = new ArrayList<>();

	@NonNull
	private List<WorkQuestionAssignment> mWorkQuestionAssignmentList = new ArrayList<>();

	private String mComments;

	private long mJobId;

	/**
	 * Not stored in this plan's row; it lives as a separate Value record that ValueDao looks up by
	 * the plan's object id.
	 */
	private Value mPlannedArea;

	private Date mPlannedEndDate;

	private Date mPlannedStartDate;

	private long mPriority;

	/**
	 * Passed to each work assignment and work question assignment during sync and upload; toString
	 * shows only the organization id it provides.
	 */
	private OrganizationMappingProvider mOrganizationMappingProvider;

	public String getComments() {
		return mComments;
	}

	public void setComments(String comments) {
		mComments = comments;
	}

	@NonNull
	public List<Operation> getOperationList() {
		return mOperationList;
	}

	public void setOperationList(@NonNull List<Operation> operationList) {
		mOperationList = operationList;
	}

	public Value getPlannedArea() {
		return mPlannedArea;
	}

	public void setPlannedArea(Value plannedArea) {
		mPlannedArea = plannedArea;
	}

	public Date getPlannedEndDate() {
		return mPlannedEndDate;
	}

	public void setPlannedEndDate(Date plannedEndDate) {
		mPlannedEndDate = plannedEndDate;
	}

	public Date getPlannedStartDate() {
		return mPlannedStartDate;
	}

	public void setPlannedStartDate(Date plannedStartDate) {
		mPlannedStartDate = plannedStartDate;
	}

	public long getPriority() {
		return mPriority;
	}

	public void setPriority(long priority) {
		mPriority = priority;
	}

	@NonNull
	public List<WorkAssignment> getWorkAssignmentList() {
		return mWorkAssignmentList;
	}

	public void setWorkAssignmentList(@NonNull List<WorkAssignment> workAssignmentList) {
		mWorkAssignmentList = workAssignmentList;
	}

	@NonNull
	public List<WorkQuestionAssignment> getWorkQuestionAssignmentList() {
		return mWorkQuestionAssignmentList;
	}

	public void setWorkQuestionAssignmentList(@NonNull List<WorkQuestionAssignment> workQuestionAssignmentList) {
		mWorkQuestionAssignmentList = workQuestionAssignmentList;
	}

	public long getJobId() {
		return mJobId;
	}

	public void setJobId(long jobId) {
		mJobId = jobId;
	}

	public void setOrganizationMappingProvider(OrganizationMappingProvider organizationMappingProvider) {
		mOrganizationMappingProvider = organizationMappingProvider;
	}

	@Override
	protected void addAdditionalValues(@NonNull ContentValues row) {
		row.put("comments", mComments);
		row.put("fk_job", mJobId);
		row.put("priority", mPriority);
		putDateOrNullValue("planned_end_date", row, mPlannedEndDate);
		putDateOrNullValue("planned_start_date", row, mPlannedStartDate);
	}

	@Override
	protected void applyAdditionalValues(@NonNull ContentValues row) {
		mComments = row.getAsString("comments");
		mJobId = row.getAsLong("fk_job");
		mPriority = row.getAsLong("priority");

		// Dates are stored as epoch milliseconds. When a column is null the field keeps its
		// previous value instead of being cleared.
		Long plannedStartDate = row.getAsLong("planned_start_date");
		if (plannedStartDate != null) {
			Calendar cal = Calendar.getInstance(Constants.DEFAULT_TIME_ZONE);
			cal.setTimeInMillis(plannedStartDate);
			mPlannedStartDate = cal.getTime();
		}

		Long plannedEndDate = row.getAsLong("planned_end_date");
		if (plannedEndDate != null) {
			Calendar cal = Calendar.getInstance(Constants.DEFAULT_TIME_ZONE);
			cal.setTimeInMillis(plannedEndDate);
			mPlannedEndDate = cal.getTime();
		}
	}

	@Override
	public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
		// If the base step rejects the object, nothing below runs and the entity is left
		// unchanged.
		if (!applyApiBaseValues(apiBaseObject, "work_plan", WorkPlan.class, WorkPlanDao.class)) {
			return false;
		}

		// The cast assumes the API object is the services work plan type; any other subclass
		// throws ClassCastException. mJobId is not taken from the server object.
		com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan = (com.wellatec.jdservices.model.job.work.WorkPlan) apiBaseObject;
		mIdent = apiWorkPlan.getId();
		mComments = apiWorkPlan.getComments();
		mPlannedEndDate = apiWorkPlan.getPlannedEndDate();
		mPlannedStartDate = apiWorkPlan.getPlannedStartDate();
		mPriority = apiWorkPlan.getPriority();

		// Each step keys its DAO lookups and deletes on mObjectId, so it must already identify
		// this plan's row.
		applyArea(apiWorkPlan);
		applyOperations(apiWorkPlan);
		applyWorkAssignments(apiWorkPlan);
		applyWorkQuestionAssignments(apiWorkPlan);

		return true;
	}

	@Override
	public String toString() {
		return "WorkPlan{" + "mComments='" + mComments + '\'' + ", mJobId=" + mJobId + ", mOperationList="
				+ mOperationList + ", mPlannedArea=" + mPlannedArea + ", mPlannedEndDate=" + mPlannedEndDate
				+ ", mPlannedStartDate=" + mPlannedStartDate + ", mPriority=" + mPriority
				+ ", mOrganizationMappingProvider="
				+ (mOrganizationMappingProvider != null ? mOrganizationMappingProvider.getProvidedOrganizationId()
						: "null")
				+ ", mWorkAssignmentList=" + mWorkAssignmentList + ", mWorkQuestionAssignmentList="
				+ mWorkQuestionAssignmentList + "} " + super.toString();
	}

	private void applyArea(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// When the server sends an area, the stored Value for this plan is reused, or a new one is
		// created. A null area clears the field and deletes the stored row.
		SimpleDoubleUnitValue apiArea = apiWorkPlan.getPlannedArea();
		if (apiArea != null) {
			mPlannedArea = new ValueDao().findByWorkPlan(mObjectId);
			if (mPlannedArea == null) {
				mPlannedArea = new Value();
			}
			mPlannedArea.applyApiValues(apiArea);
		} else {
			mPlannedArea = null;
			new ValueDao().deleteByWorkPlan(mObjectId);
		}
	}

	private void applyOperations(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// Stale operations are removed first, then the list is rebuilt in the server's order.
		// Example: stored idents A and B, server sends A and C; B is deleted, A is found by ident
		// and updated, and C is created by the factory from its type.
		deleteNotFoundOperations(apiWorkPlan);

		mOperationList.clear();
		OperationDao operationDao = new OperationDao();

		for (com.wellatec.jdservices.model.job.operation.Operation apiOperation : apiWorkPlan.getOperations()) {
			Operation operation = operationDao.findByIdent(apiOperation.getId());
			if (operation == null) {
				operation = new OperationFactoryImpl().createOperation(apiOperation.getType());
			}
			operation.applyApiValues(apiOperation);

			mOperationList.add(operation);
		}
	}

	private void deleteNotFoundOperations(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// Delete no more existing other sync objects
		refreshOperations();
		List<Long> deleteList = new ArrayList<>();
		for (Operation operation : mOperationList) {
			boolean found = false;
			for (com.wellatec.jdservices.model.job.operation.Operation apiOperation : apiWorkPlan.getOperations()) {
				if (operation.getIdent().equals(apiOperation.getId())) {
					found = true;
				}
			}
			if (!found) {
				deleteList.add(operation.getObjectId());
			}
		}
		new OperationDao().deleteById(deleteList);
	}

	private void applyWorkAssignments(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// Same reconcile as for operations, except that createOrFetchByIdent returns the stored
		// assignment or a new one. The provider is set before applyApiValues so the assignment can
		// use it while applying.
		deleteNotFoundWorkAssignments(apiWorkPlan);

		mWorkAssignmentList.clear();
		WorkAssignmentDao dao = new WorkAssignmentDao();

		for (com.wellatec.jdservices.model.job.work.WorkAssignment apiWorkAssignment : apiWorkPlan.getWorkAssignments()) {
			WorkAssignment workAssignment = dao.createOrFetchByIdent(apiWorkAssignment.getId());
			workAssignment.setOrganizationMappingProvider(mOrganizationMappingProvider);
			workAssignment.applyApiValues(apiWorkAssignment);

			mWorkAssignmentList.add(workAssignment);
		}
	}

	private void deleteNotFoundWorkAssignments(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// Delete no more existing other sync objects
		refreshWorkAssignments();
		List<Long> deleteList = new ArrayList<>();
		for (WorkAssignment workAssignment : mWorkAssignmentList) {
			boolean found = false;
			for (com.wellatec.jdservices.model.job.work.WorkAssignment apiWorkAssignment : apiWorkPlan
					.getWorkAssignments()) {
				if (workAssignment.getIdent().equals(apiWorkAssignment.getId())) {
					found = true;
					break;
				}
			}
			if (!found) {
				deleteList.add(workAssignment.getObjectId());
			}
		}
		new WorkAssignmentDao().deleteById(deleteList);
	}

	private void applyWorkQuestionAssignments(com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan) {
		// Question assignments are not matched by ident. Every stored one for this plan is
		// deleted, and a fresh object is built for each server entry, so any local-only entries
		// are dropped.
		new WorkQuestionAssignmentDao().deleteByWorkPlan(mObjectId);

		mWorkQuestionAssignmentList.clear();

		for (com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment apiWorkQuestionAssignment : apiWorkPlan
				.getWorkQuestionAssignments()) {
			WorkQuestionAssignment workAssignment = new WorkQuestionAssignment();
			workAssignment.setOrganizationMappingProvider(mOrganizationMappingProvider);
			workAssignment.applyApiValues(apiWorkQuestionAssignment);

			mWorkQuestionAssignmentList.add(workAssignment);
		}
	}

	/**
	 * Replaces the field with the DAO result and returns that same list.
	 */
	public List<Operation> refreshOperations() {
		mOperationList = new OperationDao().findByWorkPlan(mObjectId);
		return mOperationList;
	}

	public List<WorkAssignment> refreshWorkAssignments() {
		mWorkAssignmentList = new WorkAssignmentDao().findByWorkPlan(mObjectId);
		return mWorkAssignmentList;
	}

	public List<WorkQuestionAssignment> refreshWorkQuestionAssignments() {
		mWorkQuestionAssignmentList = new WorkQuestionAssignmentDao().findByWorkPlan(mObjectId);
		return mWorkQuestionAssignmentList;
	}

	@NonNull
	@Override
	public com.wellatec.jdservices.model.job.work.WorkPlan createUploadObject() {
		com.wellatec.jdservices.model.job.work.WorkPlan workPlan = new com.wellatec.jdservices.model.job.work.WorkPlan();
		workPlan.setId(mIdent);
		workPlan.setComments(mComments);
		workPlan.setPlannedStartDate(mPlannedStartDate);
		workPlan.setPlannedEndDate(mPlannedEndDate);
		workPlan.setPriority(mPriority);
		setOperationToUpload(workPlan);
		// Uses the in-memory planned area; unlike the child lists, it is not reloaded.
		setPlannetAreaToUpload(workPlan);
		setWorkAssignmentsToUpload(workPlan);
		setWorkQuestionAssignmentsToUpload(workPlan);

		// Links are built by the base class under the same type key that applyApiValues passes to
		// applyApiBaseValues.
		workPlan.setLinks(createApiLinkList("work_plan"));
		return workPlan;
	}

	private void setWorkQuestionAssignmentsToUpload(com.wellatec.jdservices.model.job.work.WorkPlan workPlan) {
		refreshWorkQuestionAssignments();

		List<com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment> workQuestionAssignments = new ArrayList<>();

		for (WorkQuestionAssignment workQuestionAssignment : mWorkQuestionAssignmentList) {
			workQuestionAssignments.add(workQuestionAssignment.createUploadObject());
		}
		workPlan.setWorkQuestionAssignments(workQuestionAssignments);
	}

	private void setWorkAssignmentsToUpload(com.wellatec.jdservices.model.job.work.WorkPlan workPlan) {
		refreshWorkAssignments();

		List<com.wellatec.jdservices.model.job.work.WorkAssignment> workAssignments = new ArrayList<>();

		for (WorkAssignment workAssignment : mWorkAssignmentList) {
			// Assignments reloaded from the DAO come back without a provider, so it is attached
			// again before each one is converted.
			workAssignment.setOrganizationMappingProvider(mOrganizationMappingProvider);
			workAssignments.add(workAssignment.createUploadObject());
		}
		workPlan.setWorkAssignments(workAssignments);
	}

	private void setPlannetAreaToUpload(com.wellatec.jdservices.model.job.work.WorkPlan workPlan) {
		// With no planned area, the upload object's area is simply left unset.
		if (mPlannedArea != null) {
			workPlan.setPlannedArea(mPlannedArea.createDoubleValueUploadObject());
		}
	}

	private void setOperationToUpload(com.wellatec.jdservices.model.job.work.WorkPlan workPlan) {
		refreshOperations();

		List<com.wellatec.jdservices.model.job.operation.Operation> operations = new ArrayList<>();

		for (Operation operation : mOperationList) {
			operations.add(operation.createUploadObject());
		}
		workPlan.setOperations(operations);
	}

	/**
	 * These add methods only append to the in-memory lists. The next refresh or apply step
	 * replaces those lists from the database.
	 */
	public boolean addWorkQuestionAssignment(@NonNull WorkQuestionAssignment assignment) {
		return mWorkQuestionAssignmentList.add(assignment);
	}

	public boolean addWorkAssignment(@NonNull WorkAssignment assignment) {
		return mWorkAssignmentList.add(assignment);
	}

	public boolean addOperation(@NonNull Operation operation) {
		return mOperationList.add(operation);
	}

	/**
	 * Gives the planned span in whole seconds, truncated by integer division, and 0 if either date
	 * is missing. Example: start 10:00:00, end 11:30:00 gives 5,400,000 ms, which is 5400. If the
	 * end is before the start, the result is negative.
	 */
	public long getPlannedDuration() {
		if ((mPlannedStartDate != null) && (mPlannedEndDate != null)) {
			return (mPlannedEndDate.getTime() - mPlannedStartDate.getTime()) / 1000;
		} else {
			return 0;
		}
	}

}
