/*
 * Lists a job's work questions in two sections, general and operation-specific, and saves the
 * selected questions to the job. fetchData initializes the helper and loads the job. It then sorts
 * each work question into a group by comparing the number of jobs mapped to the question with the
 * helper's total operation count. Both groups are converted under their section headers and
 * concatenated into the shared list, which passes through AddJobSelectionListSectionHelper before
 * reaching the listener. saveData deletes the question assignments of the job's work plan before
 * applying the new selection, so each save replaces the previous selection.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobInvoicingInformationConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobInvoicingInformationProviderDefaultImpl
        extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobInvoicingInformationProviderDefaultImpl(final Context pContext) {
        super(pContext);
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedItemCount,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // Unused in this use case
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        // The helper is initialized on every fetch, before the job is loaded and before any count
        // is read from it.
        mAddJobHelper.initialize();

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId()
                    + " was not found in database";
            LOG.error(errorMessage);
            pListener.onError(new JdSyncJobNotFoundException(errorMessage));
            // Stops the fetch after the error callback, so no list data is sent for a missing job.
            return;
        }
        List<WorkQuestion> workQuestionList = mAddJobHelper.getWorkQuestionsListForJob(job);
        List<WorkQuestionIdentJobTypeCountMapping> workQuestionIdentJobTypeCountMappings =
                mAddJobHelper.getWorkQuestionIdentJobTypeCount(job.getJobType().getObjectId());
        // This is the reference value for the classification below: a question mapped to exactly
        // this many jobs counts as general.
        int totalJobsCount = mAddJobHelper.getTotalOperationCount();
        List<WorkQuestion> generalQuestions = new ArrayList<>();
        List<WorkQuestion> jobSpecificQuestions  = new ArrayList<>();

        /**
         * Fill up work questions for the operations
         */
        for (WorkQuestion workQuestion : workQuestionList) {

            // Scans the mappings for one whose ident equals the question's ident. A question with
            // no matching mapping ends up in neither section and so is not listed.
            for (WorkQuestionIdentJobTypeCountMapping workQuestionIdentJobTypeCountMapping
                    : workQuestionIdentJobTypeCountMappings) {

                if (workQuestionIdentJobTypeCountMapping.getWorkQuestionIdent().equals(workQuestion.getIdent())) {

                    // Example: with a total of 3, a question mapped to 3 jobs goes to the general
                    // group, and one mapped to 2 jobs goes to the job-specific group.
                    if (workQuestionIdentJobTypeCountMapping.getJobsMappedToWorkQuestionCount() == totalJobsCount) {
                        generalQuestions.add(workQuestion);
                    } else {
                        jobSpecificQuestions.add(workQuestion);
                    }
                    // Only the first matching mapping decides the group, so a later mapping with
                    // the same ident cannot add the question a second time.
                    break;
                }
            }
        }

        // The general section is built first; the operation-specific items are appended after it,
        // which fixes the order of the sections in the list.
        mAddJobSelectionListBaseItemList = AddJobInvoicingInformationConversionUtil.convertWorkQuestionToAddJobSelectionListItemList(job, generalQuestions, mContext.getString(R.string.jdm_work_questions_section_general));
        // addAll writes into the list returned by the first conversion call, so that list must be
        // modifiable.
        mAddJobSelectionListBaseItemList.addAll(AddJobInvoicingInformationConversionUtil.convertWorkQuestionToAddJobSelectionListItemList(job, jobSpecificQuestions, mContext.getString(R.string.jdm_work_questions_section_operation_specific)));

        LOG.debug("Fetched InvoicingListData with {} items.", mAddJobSelectionListBaseItemList.size());

        AddJobSelectionListSectionHelper sectionHelper = new AddJobSelectionListSectionHelper();
        // The listener receives the sectioned list produced by the helper, while the field keeps
        // the flat list.
        pListener.onUpdateListData(sectionHelper.createSectionedListWithSectionSize(mAddJobSelectionListBaseItemList));
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItemSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        // Existing assignments are cleared first, so questions deselected since the last save do
        // not remain after the new list is applied.
        deleteLastSelectedWorkQuestions();
        List<WorkQuestion> workQuestionList = AddJobInvoicingInformationConversionUtil.convertAddJobSelectionContentItemSetToSelectedWorkQuestionList(pSelectedItemSet);
        LOG.debug("Saved workQuestionList with {} items to job with identifier: {}", workQuestionList.size(), mJobIdentifier);
        // The new questions are applied by job id, while the deletion above is keyed by the work
        // plan id.
        mAddJobHelper.applyWorkQuestionsListForJobId(workQuestionList, mJobIdentifier.getJobId());

        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_invoicing_information_title);
    }

    private void deleteLastSelectedWorkQuestions() {
        LOG.trace("Deleting last selected work questions.");
        // The work plan is looked up by job id, and its object id keys the deletion, so a work
        // plan must exist for the job.
        WorkPlan lastWorkPlan = mAddJobHelper.getWorkPlanForJobId(mJobIdentifier.getJobId());
        mAddJobHelper.deleteWorkQuestionAssignmentByWorkPlanId(lastWorkPlan.getObjectId());
    }
}
