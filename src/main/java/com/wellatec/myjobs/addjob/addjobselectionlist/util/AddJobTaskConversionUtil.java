/*
 * Turns a job's candidate tasks into selection list items, marking as selected the item whose
 * object id equals the id of the job's current task.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

import java.util.ArrayList;
import java.util.List;

public class AddJobTaskConversionUtil {

    /**
     * Keeps the order of taskList and returns an empty list when taskList is empty; if the job has
     * no task, every item is unselected.
     */
    public static List<AddJobSelectionListBaseItem> convertTaskListToAddJobSelectionBaseItemList(
            final Job job, final List<Task> taskList) {
        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();

        for (Task task : taskList) {
            // A task is selected if it is the task of the job
            boolean isTaskSelected;
            Task preSelectedTask = job.getTask();
            // For tasks with ids 3 and 7 and a job task of id 7, the first item comes out
            // unselected and the second selected.
            isTaskSelected = preSelectedTask != null && preSelectedTask.getObjectId() == task.getObjectId();

            AddJobSelectionListContentItem listItem = new AddJobSelectionListContentItem(
                    task.getObjectId(), task.getName(), isTaskSelected, false);

            convertedList.add(listItem);
        }

        return convertedList;
    }
}
