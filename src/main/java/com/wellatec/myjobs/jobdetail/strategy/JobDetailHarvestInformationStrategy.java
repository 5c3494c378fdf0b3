/*
 * Builds the list fragment for the harvest-information entry. It logs the user action, obtains a
 * JobDetailListSubViewProvider for HARVEST_INFORMATION through ClassManager, and attaches it to a
 * new DetailSubViewListFragment.
 */
package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.JobDetailListSubViewProviderTypes;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list item in the job detail list.
 * It returns a list fragment that contains the harvest information of a dataId
 */
public class JobDetailHarvestInformationStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context)
            throws JobDetailListSubViewProviderInitializeException {

        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Harvest information was selected in job detail view.");
        LOG.trace(
                "JobDetailContentItemSelectionStrategy was called for Equipment and people");
        // The provider type travels as its enum ordinal, so the constant order matters;
        // JobDetailListSubViewProviderInitializeException is declared and goes up to the
        // base-class caller.
        JobDetailListSubViewProvider provider = ClassManager.createInstanceForInterface(
                JobDetailListSubViewProviderTypes.HARVEST_INFORMATION.ordinal(),
                JobDetailListSubViewProvider.class, context);
        // This is the same plain list fragment class used for application, seeding and tillage
        // information; only the provider type differs, and the base class adds the data id
        // afterwards.
        DetailSubViewListFragment listFragment = new DetailSubViewListFragment();
        listFragment.setJobDetailListSubViewProvider(provider);
        return listFragment;
    }
}
