/*
 * Builds the opening UI model of the add-job flow from an existing Job: a list of
 * headline/subtitle items, a list of sub-view configurations and a completeness flag, all packed
 * into one InitialAddJobConversionUtilResult. The entry method appends the job type, then the
 * client, then, for job type object ids 4 and 8 only, the crop type. Each item is immediately
 * followed by its matching configuration, so index i in both lists refers to the same step. The
 * completeness flag starts true and is threaded through the client and crop helpers, which can
 * only lower it to false, never raise it back.
 */
package com.wellatec.myjobs.addjob.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.model.InitialAddJobConversionUtilResult;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;
import com.wellatec.myjobs.search.provider.SearchProviderBase;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util for creating the initial ui models of the add job flow.
 * It creates the information for the selection list and the data for the sub-views
 */
@SuppressWarnings("Duplicates")
public final class InitialAddJobConversionUtil {

    /**
     * Looked up by a fixed name rather than by class, so output is grouped under that name; in
     * this class it is only used for the debug lines of the crop type selection.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Passed as providerType only together with hasSearchProvider=false, so addProvider never
     * hands this 0 to ClassManager.
     */
    private static final int NO_SEARCH_PROVIDER_ORDINAL = 0;

    /**
     * Private so the class stays a holder of static helpers and cannot be instantiated.
     */
    private InitialAddJobConversionUtil() {
    }

    /**
     * Converting {@link com.wellatec.jdsync.model.job.Job} object to data structure for the add job ui.
     *
     * @param job         The job to decode.
     * @param context     The context to use.
     * @return The data structure for ui model
     */
    public static InitialAddJobConversionUtilResult convertJobToInitialAddJobConversionUtilResult(Job job, Context context) {
        // The helper comes from ClassManager by interface and is initialized before its operation
        // list is read at the work-plan step below.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // The two lists grow in step: every addXUiItem call here is followed by one addProvider
        // call, keeping item and configuration indices aligned.
        ArrayList<DoubleTextContentItem> selectionListDoubleTextItems = new ArrayList<>();
        ArrayList<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationArrayList = new ArrayList<>();
        boolean isCompleteConfiguration = true, isValid;

        // The job type item is always added and never touches the completeness flag; its provider
        // is configured without a search view.
        addJobTypeUiItem(job, context, selectionListDoubleTextItems);
        addProvider(context, initialAddJobSubViewConfigurationArrayList, AddJobSelectionListProviderTypes.JOB_TYPE.ordinal(), NO_SEARCH_PROVIDER_ORDINAL, false);

        /*
         * Add client UI-item. The configuration is only complete if a client is set.
         */
        isCompleteConfiguration = addClientUiItem(job, context, selectionListDoubleTextItems, isCompleteConfiguration);

        // The client step gets a search view backed by the CLIENT_ADD_JOB search provider.
        addProvider(context, initialAddJobSubViewConfigurationArrayList, AddJobSelectionListProviderTypes.CLIENT.ordinal(), SearchProviderType.CLIENT_ADD_JOB.ordinal(), true);

        // Operations are read from the job's refreshed work plan for every job, although only the
        // crop branch below consumes them.
        List<Operation> operations = addJobHelper.getOperationListForWorkPlan(job.refreshWorkPlan());
        // A job without a job type throws NullPointerException here; addJobTypeUiItem above also
        // relies on it being set.
        long jobTypeObjectId = job.getJobType().getObjectId();

        // Crop type selection is only offered for these job types
        if (4L == jobTypeObjectId
                || 8L == jobTypeObjectId) {

            // The crop result replaces the flag; e.g. a missing client gives false going in and
            // false out, while a present client with no crop type on any operation also ends as
            // false.
            isValid = addCropTypeUiItem(context, selectionListDoubleTextItems, isCompleteConfiguration, operations);
            isCompleteConfiguration = isValid;

            // Appended right after the crop item so the crop configuration sits at the same index
            // as its item.
            addProvider(context, initialAddJobSubViewConfigurationArrayList, AddJobSelectionListProviderTypes.CROP_TYPE.ordinal(), SearchProviderType.CROP_TYPE.ordinal(), true);
        }

        return new InitialAddJobConversionUtilResult(selectionListDoubleTextItems, initialAddJobSubViewConfigurationArrayList, isCompleteConfiguration);
    }

    /**
     * Collects crop types from seeding and harvest operations and writes one item; returns false
     * when none is found, otherwise returns the incoming flag unchanged.
     */
    private static boolean addCropTypeUiItem(Context context, List<DoubleTextContentItem> selectionListDoubleTextItems, boolean isValid, List<Operation> operations) {

        String headline = context.getString(R.string.jdm_create_job_title_select_crop_type);
        // Locale.ENGLISH keeps lower-casing independent of the device locale, where rules such as
        // Turkish dotted/dotless i would change the letters.
        String subtitle = String.format(context.getString(R.string.jdm_main_selection_list_no_selected_item_text), headline.toLowerCase(Locale.ENGLISH));

        List<CropType> selectedCropTypes = new ArrayList<>();

        for (Operation operation : operations) {
            // The cast below relies on both SeedingOperation and HarvestOperation being
            // BaseCropOperation subtypes; an operation whose crop type is null is skipped.
            if (operation instanceof SeedingOperation || operation instanceof HarvestOperation) {
                CropType cropType = ((BaseCropOperation) operation).getCropType();
                if (cropType != null) {
                    selectedCropTypes.add(cropType);
                }
            }
        }

        // Each non-null crop type counts once per operation, so the same crop on two operations
        // gives 2.
        int selectedItemCount = selectedCropTypes.size();
        // Zero crops leaves the "nothing selected" subtitle and forces the result to false.
        if (selectedItemCount == 0) {
            LOG.debug("Selected count is 0. Adding appropriate subtitle");
            isValid = false;
        } else if (selectedItemCount == 1) {
            CropType cropType = selectedCropTypes.get(0);
            String cropTypeName = LocalizableNameUtil.getLocalizedName(cropType);
            subtitle = String.format(context.getString(R.string.jdm_selection_list_selected), cropTypeName);
            LOG.debug("Selected count is 1. subtitle = " + subtitle);
        } else {
            LOG.debug("Selected count is " + selectedItemCount + ". Adding appropriate subtitle");
        }

        // The item is added in all three cases, so the selection list always gets a crop row when
        // this method runs.
        selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));

        return isValid;
    }

    /**
     * Same pattern as the crop step for tillage operations; when several have a tillage type, the
     * last one in list order sets the subtitle.
     */
    private static boolean addTillageTypeUiItem(Context context, List<DoubleTextContentItem> selectionListDoubleTextItems, boolean isValid, List<Operation> operations) {
        String headline = context.getString(R.string.jdm_create_job_title_select_tillage_type);
        String subtitle = String.format(context.getString(R.string.jdm_main_selection_list_no_selected_item_text), headline.toLowerCase(Locale.ENGLISH));
        boolean tillageTypeSelected = false;

        for (Operation operation : operations) {
            if (operation instanceof TillageOperation) {
                TillageOperation tillageOperation = (TillageOperation) operation;
                if (tillageOperation.getTillageType() != null) {
                    String tillageTypeName = LocalizableNameUtil.getLocalizedName(tillageOperation.getTillageType());
                    subtitle = String.format(context.getString(R.string.jdm_selection_list_selected), tillageTypeName);
                    tillageTypeSelected = true;
                }
            }
        }

        selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));

        /*
         * If no 'tillage type' is selected don't allow continue with the creation
         * process.
         */
        if (isValid && !tillageTypeSelected) {
            // Only lowers the flag; an incoming false stays false regardless of the tillage type.
            isValid = false;
        }

        return isValid;
    }

    /**
     * Add an UI-item to the selection list for selecting the client of the job.
     *
     * @param job  The job to decode.
     * @param context The context to use.
     * @param selectionListDoubleTextItems The item list to add the new UI-item.
     * @param isValid false if any mandatory value is missing.
     *
     * @return isValid, false if the job has no client.
     */
    private static boolean addClientUiItem(Job job, Context context, List<DoubleTextContentItem> selectionListDoubleTextItems, boolean isValid) {
        // The placeholder subtitle embeds the lower-cased headline and is kept when no client is
        // set.
        String headline = context.getString(R.string.jdm_selection_client);
        String subtitle = String.format(context.getString(R.string.jdm_main_selection_list_no_selected_item_text), headline.toLowerCase(Locale.ENGLISH));

        Client client = job.getClient();
        if (client == null) {
            isValid = false;
        } else {
            // With a client present the flag is returned exactly as received.
            subtitle = String.format(context.getString(R.string.jdm_selection_list_selected), client.getName());
        }

        selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));
        return isValid;
    }

    /**
     * Always uses the "selected" format, because the job's type is shown as already chosen.
     */
    private static void addJobTypeUiItem(Job job, Context context, List<DoubleTextContentItem> selectionListDoubleTextItems) {
        String headline = context.getString(R.string.jdm_selection_jobType);
        String jobTypeName = CommonConversionUtil.getJobTypeDescriptionString(job.getJobType(), context);
        String subtitle = String.format(context.getString(R.string.jdm_selection_list_selected), jobTypeName);
        selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));
    }

    /**
     * A task that is null or has a null name both produce the placeholder subtitle; otherwise the
     * task name is shown.
     */
    private static void addTaskUiItem(Job job, Context context, List<DoubleTextContentItem> selectionListDoubleTextItems) {
        String headline = context.getString(R.string.jdm_tasks_title);
        String subtitle = String.format(context.getString(R.string.jdm_main_selection_list_no_selected_item_text), headline.toLowerCase(Locale.ENGLISH));

        if (job.getTask() == null || job.getTask().getName() == null) {
            selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));
            return;
        }

        String taskName = job.getTask().getName();
        subtitle = String.format(context.getString(R.string.jdm_selection_list_selected), taskName);
        selectionListDoubleTextItems.add(new DoubleTextContentItem(headline, subtitle));
    }

    /**
     * Creates the selection-list provider from ClassManager by ordinal; providerType is used only
     * when hasSearchProvider is true, and the configuration is appended last.
     */
    private static void addProvider(Context context, List<InitialAddJobSubViewConfiguration> configurations, int selectionListProviderType, int providerType, boolean hasSearchProvider) {
        AddJobSelectionListProvider provider = ClassManager.createInstanceForInterface(selectionListProviderType, AddJobSelectionListProvider.class, context);
        InitialAddJobSubViewConfiguration initialAddJobSubViewConfiguration = new InitialAddJobSubViewConfiguration(provider, false);
        if (hasSearchProvider) {
            addSearchProvider(context, initialAddJobSubViewConfiguration, providerType);
        }
        configurations.add(initialAddJobSubViewConfiguration);
    }

    /**
     * Setting the search provider and turning on the search view happen together, so a
     * configuration never has one without the other from this path.
     */
    private static void addSearchProvider(Context context, InitialAddJobSubViewConfiguration initialAddJobSubViewConfiguration, int providerType) {
        SearchProviderBase searchProviderBase = ClassManager.createInstanceForInterface(providerType, SearchProviderBase.class, context);
        initialAddJobSubViewConfiguration.setSearchProvider(searchProviderBase);
        initialAddJobSubViewConfiguration.setHasSearchView(true);
    }
}
