/*
 * Decides from an organization's stored status whether it must accept terms before use. When it
 * must, the helper posts an event carrying the address of its terms page on the default EventBus
 * instead of showing anything itself. The organization is loaded through OrganizationDao by its
 * local id, and the address is built from the host of the active login environment and the
 * organization's ident. The check returns whether the event was posted. One lazily created
 * instance also holds the id of the organization whose selection waits for the acceptance.
 */
package com.wellatec.myjobs.common.util;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.myjobs.common.events.common.TermsAndConditionsEvent;
import com.wellatec.myjobs.main.login.LoginHandler;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Knows whether an organization is restricted until its terms and conditions are accepted, and
 * asks for them: it posts a {@link TermsAndConditionsEvent} with the location of the terms page,
 * on which MainActivity shows its terms and conditions dialog.
 * <p>
 * The restriction is the organization's status as the API sends it (embed STATUS): the first
 * and the second restriction level both block the organization's data until the terms are
 * accepted. The terms page of an organization is
 * {@code <API host>organizations/<organization id>/termsAndConditions}; it leads to a page whose
 * URL contains "/map" once the terms are accepted.
 */
public final class TermsAndConditionsHelper {

    /**
     * Organization status of the first restriction level.
     */
    public static final String STATUS_FIRST_LEVEL_RESTRICTION = "RESTRICTED_FIRST_LEVEL";

    /**
     * Organization status of the second restriction level.
     */
    public static final String STATUS_SECOND_LEVEL_RESTRICTION = "RESTRICTED_SECOND_LEVEL";

    /**
     * Value of the remembered organization id while no organization waits for the terms.
     */
    public static final long NO_ORGANIZATION_ID = -1L;

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Created on the first getInstance call and kept for the life of the process; the remembered
     * organization id lives in it.
     */
    private static TermsAndConditionsHelper sInstance;

    /**
     * Starts at NO_ORGANIZATION_ID and changes only through the setter.
     */
    private long mSelectedOrgIdBeforeAcceptingTermsAndConditions = NO_ORGANIZATION_ID;

    private TermsAndConditionsHelper() {
    }

    /**
     * @return the only instance
     */
    public static synchronized TermsAndConditionsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TermsAndConditionsHelper();
        }
        return sInstance;
    }

    /**
     * @param status the status of an organization
     * @return true if the status is the first or the second restriction level
     */
    public boolean doesOrganizationHasFirstOrSecondLevelRestriction(final String status) {
        // Calling equals on the constants means a null status simply counts as not restricted. The
        // match is exact and case-sensitive.
        return STATUS_FIRST_LEVEL_RESTRICTION.equals(status) || STATUS_SECOND_LEVEL_RESTRICTION.equals(status);
    }

    /**
     * Posts a {@link TermsAndConditionsEvent} for the organization if it is restricted.
     *
     * @param organizationId the local id of the organization
     * @return true if the organization is restricted and the terms are asked for
     */
    public boolean showTermsAndConditionsDialogIfOrgIsRestricted(final long organizationId) {
        final Organization organization = new OrganizationDao().findById(organizationId);
        // An unknown id or an unrestricted status returns false without posting, so the caller can
        // go on as usual.
        if (organization == null || !doesOrganizationHasFirstOrSecondLevelRestriction(organization.getStatus())) {
            return false;
        }
        // The host comes from the active environment of the login setup, so the terms page is
        // requested from the server the user is signed in to.
        final LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
        final String host = loginHandler.getLoginManager().getLoginSetup().getActiveEnvironment().getHost();
        // The path holds the organization's ident rather than the local database id passed in.
        final String termsLocation = UriUtil.createUri(host, "organizations", organization.getIdent(),
                "termsAndConditions").toString();
        LOG.info("Organization " + organization.getIdent() + " is restricted, asking for the terms at " + termsLocation);
        EventBus.getDefault().post(new TermsAndConditionsEvent(termsLocation));
        return true;
    }

    /**
     * Remembers the organization that was selected while its terms were asked for, so that its
     * selection can go on once they are accepted.
     */
    public void setSelectedOrgIdBeforeAcceptingTermsAndConditions(final long organizationId) {
        mSelectedOrgIdBeforeAcceptingTermsAndConditions = organizationId;
    }

    /**
     * @return the organization remembered by {@link #setSelectedOrgIdBeforeAcceptingTermsAndConditions(long)},
     * or {@link #NO_ORGANIZATION_ID}
     */
    public long getSelectedOrgIdBeforeAcceptingTermsAndConditions() {
        return mSelectedOrgIdBeforeAcceptingTermsAndConditions;
    }
}
