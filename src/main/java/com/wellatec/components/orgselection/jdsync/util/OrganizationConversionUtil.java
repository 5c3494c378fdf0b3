/*
 * Turns Organization objects into OrganizationItem UI models, one per input and in input order.
 * Each item gets a job-list permission flag and a status label that is set only for restricted
 * organizations.
 */
package com.wellatec.components.orgselection.jdsync.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.utils.PermissionUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.TermsAndConditionsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to convert a {@link com.wellatec.jdsync.model.organization.Organization}
 * to an {@link com.wellatec.components.orgselection.api.uimodel.OrganizationItem}
 */
public final class OrganizationConversionUtil {

    private OrganizationConversionUtil() {
    }

    @NonNull
    public static List<OrganizationItem> convertToOrganizationItemList(@NonNull List<Organization> orgList, Context context) {
        List<OrganizationItem> resultList = new ArrayList<>();

        for (Organization organization : orgList) {

            // Permission is checked separately for each organization, using its object id.
            boolean hasPermissionJobList = PermissionUtil.hasPermissionJobList(organization.getObjectId());

            OrganizationItem item = new OrganizationItem(
                    organization.getObjectId(),
                    organization.getName(),
                    getStatusText(organization.getStatus(), context),
                    hasPermissionJobList
            );
            resultList.add(item);
        }

        return resultList;
    }

    /**
     * Returns the localized terms-and-conditions title when the status has a first or second level
     * restriction; otherwise it returns null, so unrestricted organizations have a null status
     * text.
     */
    private static String getStatusText(String status, Context context) {
        String result = null;
        boolean isTermsAndConditionShown = TermsAndConditionsHelper.getInstance().doesOrganizationHasFirstOrSecondLevelRestriction(status);
        if (isTermsAndConditionShown) {
            result = context.getResources().getString(R.string.jdm_terms_and_conditions_alert_dialog_title);
        }

        return result;
    }
}
