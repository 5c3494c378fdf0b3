/*
 * Searches application products for the add-job selection list and, when the tank-mix feature is
 * switched on, also searches tank mixes, turning both into selection list items. The base class
 * loads the job and passes it here with the search phrase. Products are looked up by the job's
 * organization, and tank mixes by the crop type selected in the job. A filtered-list analytics
 * event tagged "products" is logged on every search before the toggle is checked, so it fires
 * whichever branch runs.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobApplicationInfoConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

public class AddJobApplicationInfoSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    /**
     * Constructor.
     *
     * @param context The context for the impl
     */
    public AddJobApplicationInfoSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // A helper is obtained and initialized inside each search call, and initialize() runs
        // before any lookup on it, as in every provider here.
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The product list is fetched before the toggle check because both branches below need it;
        // only the tank mix lookup depends on the toggle.
        final List<Product> productList = addJobHelper.searchApplicationProducts(job.getOrganizationId(),
                                                                                 searchPhrase);
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "products");
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        final FeatureToggleHandler featureToggleHandler
                = ClassManager.createInstanceForInterface(FeatureToggleHandler.class,
                                                          mContext);
        // With JOBS_TANK_MIXES on, tank mixes matching the phrase for the job's selected crop type
        // are searched and handed to the conversion together with the products; with the toggle
        // off, no tank mix query runs at all.
        if (featureToggleHandler.isFeatureEnabled("JOBS_TANK_MIXES")) {
            return AddJobApplicationInfoConversionUtil
                    .convertProductListAndTankMixListToAddJobSelectionListBaseItemList(job,
                                                                                       productList,
                                                                                       addJobHelper.searchTankMix(addJobHelper.getSelectedCropTypeId(job),
                                                                                                                  searchPhrase),
                                                                                       mContext,
                                                                                       false,
                                                                                       false);
        } else {
            // Toggle off: only the products are converted, with the same job, context and flag
            // values as in the tank mix branch.
            return AddJobApplicationInfoConversionUtil
                    .convertProductListToAddJobSelectionListBaseItemList(job,
                                                                         productList,
                                                                         mContext,
                                                                         false,
                                                                         false);
        }
    }
}
