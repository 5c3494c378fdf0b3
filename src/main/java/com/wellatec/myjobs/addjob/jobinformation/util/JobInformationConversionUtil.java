/*
 * Turns a loaded Job into the rows of the job information list and the configurations for the
 * selection screens behind them. convertJobToJobInformationConversionUtilResult builds two
 * parallel lists in a fixed order, task then client, so row n and configuration n describe the
 * same entry. Each row shows a localized title and either the chosen value or a nothing-selected
 * text. Each configuration pairs a selection list provider with a search provider, and
 * ClassManager looks both up by the ordinal of their type.
 */
package com.wellatec.myjobs.addjob.jobinformation.util;

import android.content.Context;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.jobinformation.model.JobInformationConversionUtilResult;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;
import com.wellatec.myjobs.search.provider.SearchProviderBase;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class JobInformationConversionUtil {

    private JobInformationConversionUtil() {
        // private util constructor
    }

    public static JobInformationConversionUtilResult convertJobToJobInformationConversionUtilResult
            (Job job, Context context) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<DoubleTextContentItem> doubleTextContentItemList = new ArrayList<>();
        List<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationList = new ArrayList<>();

        FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceIfNeededForInterface
                (FeatureToggleHandler.class, context);

        // Adding each row directly before its configuration keeps both lists in the same index
        // order; moving one call without the other would misalign positions.
        addTaskUiItem(job, context, doubleTextContentItemList);
        addProvider(context, initialAddJobSubViewConfigurationList, AddJobSelectionListProviderTypes.TASKS.ordinal(),
                SearchProviderType.TASK_ADD_JOB.ordinal());
        addClientUiItem(job, context, doubleTextContentItemList);
        addProvider(context, initialAddJobSubViewConfigurationList, AddJobSelectionListProviderTypes.CLIENT.ordinal(),
                SearchProviderType.CLIENT_ADD_JOB.ordinal());

        return new JobInformationConversionUtilResult(doubleTextContentItemList, initialAddJobSubViewConfigurationList);
    }

    private static void addClientUiItem(Job job, Context context, List<DoubleTextContentItem> doubleTextContentItemList) {
        // The title appears twice: as the row's first text and, lowercased, inside the default
        // second text.
        final String clientTitle = context.getString(R.string.jdm_selection_client);

        DoubleTextContentItem doubleTextContentItem;
        Client client = job.getClient();

        // The default item is always built but used only when the job has no client.
        DoubleTextContentItem defaultItem = new DoubleTextContentItem(
                clientTitle, String.format(context.getString(R.string.jdm_main_selection_list_no_selected_item_text),
                clientTitle.toLowerCase(Locale.ENGLISH)));

        // Only a null client selects the default; otherwise the client's name is formatted into
        // the selected text.
        if (client != null) {
            doubleTextContentItem = new DoubleTextContentItem(
                    clientTitle,
                    String.format(context.getString(R.string.jdm_selection_list_selected), client.getName()));
        } else {
            doubleTextContentItem = defaultItem;
        }

        doubleTextContentItemList.add(doubleTextContentItem);
    }

    private static void addTaskUiItem(Job job, Context context, List<DoubleTextContentItem> doubleTextContentItemList) {
        final String taskTitle = context.getString(R.string.jdm_tasks_title);

        DoubleTextContentItem doubleTextContentItem;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale, so a
        // title such as "Tasks" becomes "tasks" before it is inserted.
        String defaultText = String.format(context
                .getString(R.string.jdm_main_selection_list_no_selected_item_text), taskTitle.toLowerCase
                (Locale.ENGLISH));

        // Both the task and its name must be present; a task without a name still shows the
        // default text.
        if (job.getTask() != null && job.getTask().getName() != null) {
            String name = job.getTask().getName();
            doubleTextContentItem = new DoubleTextContentItem(taskTitle,
                    String.format(context.getString(R.string.jdm_selection_list_selected), name));

        } else {
            doubleTextContentItem = new DoubleTextContentItem(taskTitle, defaultText);
        }

        doubleTextContentItemList.add(doubleTextContentItem);
    }

    private static void addProvider(Context context, List<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationList,
                                    int provider, int searchProvider) {
        // Types arrive as enum ordinals, so the order of the AddJobSelectionListProviderTypes
        // constants decides the key used for this lookup.
        AddJobSelectionListProvider clientAddJobSelectionListProvider = ClassManager.createInstanceForInterface
                (provider, AddJobSelectionListProvider.class, new Object[]{context});

        InitialAddJobSubViewConfiguration initialAddJobSubViewConfiguration = new InitialAddJobSubViewConfiguration
                (clientAddJobSelectionListProvider, false);

        // Search settings are applied before the configuration joins the list.
        JobInformationConversionUtil.addSearchProvider(context, initialAddJobSubViewConfiguration, searchProvider);

        initialAddJobSubViewConfigurationList.add(initialAddJobSubViewConfiguration);
    }

    private static void addSearchProvider(Context context,
                                          InitialAddJobSubViewConfiguration initialAddJobSubViewConfiguration,
                                          int searchProviderType) {
        SearchProviderBase searchProvider = ClassManager.createInstanceForInterface(
                searchProviderType, SearchProviderBase.class, new Object[]{context});

        initialAddJobSubViewConfiguration.setSearchProvider(searchProvider);
        // Set to true for every configuration built here; the fragment reads it to decide whether
        // the selection list shows its search bar.
        initialAddJobSubViewConfiguration.setHasSearchView(true);
    }
}
