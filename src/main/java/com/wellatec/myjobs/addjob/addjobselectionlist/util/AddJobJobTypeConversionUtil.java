/*
 * Turns job types into selection rows named by their localized name, and checks the row whose
 * object id matches the job's current job type.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for converting {@link JobType} model objects into
 * {@link AddJobSelectionListContentItem}s.
 * 
 */
public final class AddJobJobTypeConversionUtil {

	private AddJobJobTypeConversionUtil() {
		// no instance allowed
	}

	/**
	 * Rows follow the input order. The job must have a job type, because that type's object id is
	 * read for every entry. Only rows carrying that id are checked.
	 */
	public static List<AddJobSelectionListBaseItem>
	convertjobTypeListToAddJobSelectionBaseItemList(Job p_Job, List<JobType> p_JobTypeList, Context p_Context) {
		List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();
		boolean jobTypeIsSelected;
		String name;
		long id;
		for (JobType jobType : p_JobTypeList) {
			name = LocalizableNameUtil.getLocalizedName(jobType);
			id = jobType.getObjectId();
			jobTypeIsSelected = p_Job.getJobType().getObjectId() == id;
			addJobSelectionItemList.add(new AddJobSelectionListContentItem(id, name, jobTypeIsSelected, false));
		}
		return addJobSelectionItemList;
	}
}
