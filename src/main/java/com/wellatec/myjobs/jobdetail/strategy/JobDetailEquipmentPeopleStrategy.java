/*
 * Builds the equipment-and-people fragment. It records an analytics event, logs the user action,
 * then wires a JobDetailListSubViewProvider for EQUIPMENT_AND_PEOPLE into a
 * DetailSubViewEquipmentAndPeopleFragment.
 */
package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.JobDetailListSubViewProviderTypes;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewEquipmentAndPeopleFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list item in the job detail list.
 * It returns a list fragment that contains the equipment and people information of a dataId
 */
public class JobDetailEquipmentPeopleStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context)
            throws JobDetailListSubViewProviderInitializeException {

        // The analytics event is sent before any fragment is built, so it is recorded even if
        // creating the provider throws.
        AnalyticsHelper helper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, context);
        helper.logEventWithName("job_item_equipment_and_people_clicked");
        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Work assignment list (equipment and people) was selected in job detail view.");
        LOG.trace(
                "JobDetailContentItemSelectionStrategy was called for Equipment and people");
        // The enum ordinal is what gets passed, so the constant order in
        // JobDetailListSubViewProviderTypes matters; the checked initialize exception is declared
        // for callers.
        JobDetailListSubViewProvider provider = ClassManager.createInstanceForInterface(
                JobDetailListSubViewProviderTypes.EQUIPMENT_AND_PEOPLE.ordinal(),
                JobDetailListSubViewProvider.class, context);
        // Unlike the plain list strategies, this uses the dedicated equipment-and-people fragment
        // class, which takes the provider through the same setter.
        DetailSubViewEquipmentAndPeopleFragment listFragment =
                new DetailSubViewEquipmentAndPeopleFragment();
        listFragment.setJobDetailListSubViewProvider(provider);
        // The data id is added by the base class once this returns.
        return listFragment;
    }
}
