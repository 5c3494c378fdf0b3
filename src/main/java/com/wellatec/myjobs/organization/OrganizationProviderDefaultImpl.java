package com.wellatec.myjobs.organization;

import android.content.Context;

import com.wellatec.components.organization.provider.OrganizationProvider;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManagerDefaultImpl;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves the name and country of the selected organization on each call. Nothing is cached, and
 * initialize only sets a flag.
 */
public class OrganizationProviderDefaultImpl implements OrganizationProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;
    private boolean mIsInitialized = false;

    public OrganizationProviderDefaultImpl(final Context context) {
        this.mContext = context;
    }

    @Override
    public void initialize() {
        // Only the flag is set here; the getters below do not check it.
        mIsInitialized = true;
        LOG.trace(getClass().getSimpleName() + " is initialized now");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * This method gets the name of the {@link Organization} that is currently selected (also called
     * "active" organization). The organization id is retrieved by the ::class:
     * OrganizationSessionManagerDefaultImpl.getSelectedOrganizationId
     *
     * @return name of the current selected organization
     * @throws OrganizationSessionManagerNoCurrentUserException if no user is logged in it is
     *                                                          not possible to get an organization name. An exception will be thrown.
     */
    @Override
    public String getOrganizationName() throws OrganizationSessionManagerNoCurrentUserException {
        LOG.trace("getOrganizationName() was called");

        // get current organization id
        Long organizationId = new OrganizationSessionManagerDefaultImpl(mContext).getSelectedOrganizationId();
        LOG.trace("the organization id is: " + organizationId);

        // get AddJobHelper
        AddJobHelper mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();

        // get organization
        Organization organization = mAddJobHelper.findOrganizationById(organizationId);

        // get organization name
        String name = organization != null ? organization.getName() : null;
        LOG.trace("the organization name is: " + name);

        return name;
    }

    /**
     * This method gets the country name of the {@link Organization} that is currently selected (also called
     * "active" organization). The organization id is retrieved by the ::class:
     * OrganizationSessionManagerDefaultImpl.getSelectedOrganizationId
     *
     * @return name of the country of the current selected organization
     * @throws OrganizationSessionManagerNoCurrentUserException if no user is logged in it is
     *                                                          not possible to get a country name. An exception will be thrown.
     */
    @Override
    public String getOrganizationCountry() throws OrganizationSessionManagerNoCurrentUserException {
        LOG.trace("getOrganizationCountry() was called");

        // get current organization id
        Long organizationId = new OrganizationSessionManagerDefaultImpl(mContext).getSelectedOrganizationId();
        LOG.trace("the organization id is: " + organizationId);

        // get AddJobHelper
        AddJobHelper mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();

        // get organization
        Organization organization = mAddJobHelper.findOrganizationById(organizationId);

        // get country name
        String name = organization != null ? organization.getOrganizationAddress().getCountry() : null;
        LOG.trace("the organization country is: " + name);

        return name;
    }
}
