/*
 * Converts work questions into selection rows labelled with their first localized question text,
 * and maps chosen rows back to work questions. Questions are refreshed for the default locale
 * before their text is read. A row is checked when its question is among those stored for the
 * job's work plan. The overloads without a header title pass an empty string as the section
 * identifier.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddJobInvoicingInformationConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobInvoicingInformationConversionUtil() {
        // no instance allowed
    }

    /**
     * Delegates with an empty header title, so every row gets an empty section identifier.
     */
    public static List<AddJobSelectionListBaseItem> convertWorkQuestionToAddJobSelectionListItemList(
            Job p_Job, List<WorkQuestion> p_WorkQuestionList) {
        return convertWorkQuestionToAddJobSelectionListItemList(p_Job, p_WorkQuestionList, "");
    }

    /**
     * Skips every question whose localized list is empty in the default locale, so the result can
     * be shorter than the input. For example, four questions where one has no text in the current
     * locale give three rows.
     */
    public static List<AddJobSelectionListBaseItem>
            convertWorkQuestionToAddJobSelectionListItemList(Job p_Job, List<WorkQuestion> p_WorkQuestionList,
                                                             String headerTitle) {
        LOG.trace("convertWorkQuestion() was called with the job with the ident: " + p_Job.getIdent());

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        AddJobSelectionListContentItem addJobSelectionListContentItem = null;
        List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();

        // Convert all work questions to AddJobSelectionListBaseItems
        for (WorkQuestion workQuestion : p_WorkQuestionList) {
            LOG.trace("add a work question to the selection list base item with the ident: " + workQuestion
                    .getIdent());
            // The refresh must come before the emptiness check, because the question list is read
            // from what this call loads.
            workQuestion.refreshQuestions(Locale.getDefault().toString());
            if (!workQuestion.getQuestionList().isEmpty()) {
                // convertWorkQuestion refreshes the question again and reloads the work plan's
                // questions, once for each question converted here.
                addJobSelectionListContentItem = convertWorkQuestion(p_Job, workQuestion, headerTitle);
                addJobSelectionItemList.add(addJobSelectionListContentItem);
                LOG.debug("Converted product item to AddJobSelectionListFieldContentItem: " +
                                  addJobSelectionListContentItem.toString());
            }
        }

        LOG.trace("returns the list: " + addJobSelectionItemList.toString());
        return addJobSelectionItemList;
    }

    public static AddJobSelectionListContentItem convertWorkQuestion(Job p_Job, WorkQuestion p_WorkQuestion) {
        return convertWorkQuestion(p_Job, p_WorkQuestion, "");
    }

    /**
     * Loads the job's work plan, then the questions stored for it, and marks the row selected if
     * an object id matches. The label is the text of the first localized question. If there is
     * none, the label stays null; only direct calls can produce that, since the list converter
     * filters such questions out.
     */
    public static AddJobSelectionListContentItem
        convertWorkQuestion(Job p_Job, WorkQuestion p_WorkQuestion, String headerTitle) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        boolean isSelected = false;

        long workPlanId = addJobHelper.getWorkPlanForJob(p_Job).getObjectId();

        List<WorkQuestion> selectedQuestion =
                addJobHelper.findWorkQuestionsByWorkPlanId(workPlanId);

        for (WorkQuestion eachWorkQuestion : selectedQuestion) {
            if (p_WorkQuestion.getObjectId() == eachWorkQuestion.getObjectId()) {
                isSelected = true;
            }
        }
        p_WorkQuestion.refreshQuestions(Locale.getDefault().toString());
        List<WorkReportLocalizedText> questionList = p_WorkQuestion.getQuestionList();

        String questionString = null;
        // If the list is empty, questionString stays null and the row is created with a null name.
        if (!questionList.isEmpty()) {
            questionString = questionList.get(0).getText();
        }

        AddJobSelectionListContentItem addJobSelectionListContentItem =
                new AddJobSelectionListContentItem(p_WorkQuestion.getObjectId(), questionString, isSelected, true);
        addJobSelectionListContentItem.setSectionIdentifier(headerTitle);
        LOG.trace("a work question with the text: " + questionString + " was added to the list");

        return addJobSelectionListContentItem;
    }

    /**
     * Only rows flagged selected are turned back into work questions, each looked up by its id;
     * unselected rows are dropped. The result follows the set's iteration order.
     */
    public static List<WorkQuestion> convertAddJobSelectionContentItemSetToSelectedWorkQuestionList
            (Set<AddJobSelectionListContentItem> p_SelectedLocationList) {
        LOG.trace("Converting SelectionBaseItemList to LocationList");
        List<WorkQuestion> listToReturn = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (AddJobSelectionListContentItem selectedLocation : p_SelectedLocationList) {
            if (selectedLocation.isSelected()) {
                listToReturn.add(addJobHelper.findWorkQuestionById(selectedLocation.getId()));
            }
        }
        return listToReturn;
    }

}
