/*
 * Builds the list fragment for the tillage-information entry. It logs the user action, creates a
 * JobDetailListSubViewProvider for TILLAGE_INFORMATION through ClassManager, and hands it to a new
 * DetailSubViewListFragment.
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
 * Strategy for tillage information which will show a list of the tillage information.
 */
public class JobDetailTillageInfoStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context)
            throws JobDetailListSubViewProviderInitializeException {
        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Tillage information was selected in job detail view.");
        LOG.trace(
                "JobDetailContentItemSelectionStrategy was called for Tillage Information");
        // The enum ordinal is passed rather than the constant, so the constant order in
        // JobDetailListSubViewProviderTypes matters; the checked initialize exception is declared
        // for callers.
        JobDetailListSubViewProvider provider = ClassManager.createInstanceForInterface(
                JobDetailListSubViewProviderTypes.TILLAGE_INFORMATION.ordinal(),
                JobDetailListSubViewProvider.class, context);
        // This is the same plain list fragment as the other information strategies; no data id is
        // set here, since the base class sets it on return.
        DetailSubViewListFragment listFragment = new DetailSubViewListFragment();
        listFragment.setJobDetailListSubViewProvider(provider);
        return listFragment;
    }
}
