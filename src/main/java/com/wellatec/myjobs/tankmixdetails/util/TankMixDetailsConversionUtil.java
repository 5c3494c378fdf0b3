/*
 * Turns tank mix data into display text. One method builds one detail row per component, with
 * three localized labels plus the chemical name, company and rate found by the component ident.
 * The other builds a single detail item from the mix's solution rate, the carrier's name and rate,
 * and the mix notes. Both look up chemicals through a newly created and initialized AddJobHelper.
 * Both render a rate as the display-formatted value, a space and the unit name, and leave it null
 * when no rate is set.
 */
package com.wellatec.myjobs.tankmixdetails.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.chemical.Chemical;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.tankmix.TankMixComponent;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.model.TankMixDetailItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TankMixDetailsConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Only static methods are offered, so no instance is created.
     */
    private TankMixDetailsConversionUtil() {
    }

    @NonNull
    public static List<DetailSubViewContentItem> convertTankMixDetailsListToDetailSubViewContentItemList(List<TankMixComponent> pTankMixComponentList, @NonNull Context pContext) {
        LOG.trace("TankMixComponents list is being converted to DetailSubViewContentItem list");
        List<DetailSubViewContentItem> detailSubViewContentItems = new ArrayList<>();
        for (TankMixComponent tankMixComponent : pTankMixComponentList) {
            // A new helper is created and initialized for each component, and initialize runs
            // before findChemicalByIdent, in the same order as the single-mix method.
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();
            Chemical chemical = addJobHelper.findChemicalByIdent(tankMixComponent.getIdent());
            DetailSubViewContentItem detailSubViewContentItem;
            String chemicalName = chemical.getName();

            String companyName = chemical.getCompanyName();

            // This stays null when the component has no rate, so the row then carries a null rate
            // text.
            String rate = null;
            Value tankMixComponentRate = tankMixComponent.getRate();
            if (tankMixComponentRate != null) {
                // For example, a value string of 2.5 with a unit key gives forDisplay("2.5"), then
                // one space, then the name RegexUtil maps that key to.
                rate = DecimalSeparatorUtil.forDisplay(tankMixComponentRate.getValueAsString()) + " " + RegexUtil.nameForUnitOfMeasureKey(tankMixComponentRate.getUnit());
            }
            // The labels are read from string resources in the order product, company, application
            // rate, which matches the order of the three values that follow.
            detailSubViewContentItem = new DetailSubViewContentItem(pContext.getString(R.string.jdm_job_detail_application_product),
                    pContext.getString(R.string.jdm_tankmix_details_company), pContext.getString(R.string.jdm_tankmix_details_application_rate), chemicalName, companyName, rate);
            detailSubViewContentItems.add(detailSubViewContentItem);
            LOG.debug("Tankmixdetails with name " + chemicalName + " has been converted");
        }
        return detailSubViewContentItems;
    }

    /**
     * This works on a whole mix rather than a component list, and reads the carrier and the
     * mix-level solution rate and notes.
     */
    public static TankMixDetailItem convertTanMixToTankMixDetailItem(TankMix pTankMixComponentsList, Context pContext) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        Chemical chemicalCarrier = addJobHelper.findChemicalByIdent(pTankMixComponentsList.getCarrier().getIdent());

        String solutionRate = null;
        // The solution rate is read from the mix itself, not from the carrier component.
        Value carrierComponentSolutionRate = pTankMixComponentsList.getSolutionRate();
        if (carrierComponentSolutionRate != null) {
            solutionRate = DecimalSeparatorUtil.forDisplay(carrierComponentSolutionRate.getValueAsString()) + " " + RegexUtil.nameForUnitOfMeasureKey(carrierComponentSolutionRate.getUnit());
        }
        String carrierComponentName = chemicalCarrier.getName();
        String carrierComponentRefData = null;
        // The carrier's own rate is formatted the same way as the solution rate and stays null
        // when unset.
        Value carrierComponentRate = pTankMixComponentsList.getCarrier().getRate();
        if (carrierComponentRate != null) {
            carrierComponentRefData = DecimalSeparatorUtil.forDisplay(carrierComponentRate.getValueAsString()) + " " + RegexUtil.nameForUnitOfMeasureKey(carrierComponentRate.getUnit());
        }
        String carrierComponentNotes = pTankMixComponentsList.getNotes();
        // The argument order is solution rate, carrier name, carrier rate text, then the mix
        // notes.
        return new TankMixDetailItem(solutionRate, carrierComponentName, carrierComponentRefData, carrierComponentNotes);
    }

}
