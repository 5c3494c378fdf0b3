/*
 * Adapts the per-user key-value store of SessionManager to organization data: the selected
 * organization ID and that organization's language, measurement system and timezone. initialize
 * passes the stored context to ClassManager to get a SessionManager and initializes it. Every
 * later read, write and removal looks the SessionManager up again through getSessionManager and
 * goes through the private getValue, setValue and removeKey helpers, which turn the session
 * manager's missing-user exception into this API's own exception. The three preference values are
 * keyed by the selected organization, so the ID should be stored before they are written or read.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrganizationSessionManagerDefaultImpl implements OrganizationSessionManager
{
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final String SELECTED_ORGANIZATION_ID_KEY = "selected_organization_id";
    private static final String ORGANIZATION_LANUGAGE_KEY = "organization_language";
    private static final String ORGANIZATION_UOM_KEY = "organization_uom";
    private static final String ORGANIZATION_TIMEZONE_KEY = "organization_timezone";

    private Context mContext = null;
    /**
     * Read only by isInitialized; the storage methods below run whether or not it is set.
     */
    private boolean mIsInitialized = false;

    public OrganizationSessionManagerDefaultImpl(Context context)
    {
        mContext = context;
    }

    @Override
    public void initialize() throws OrganizationSessionManagerInitializeException
    {
        if (!mIsInitialized) {
            LOG.debug("Initializing organization session manager.");

            // The constructor's context is handed to ClassManager here, and this is the only place
            // mContext is used.
            SessionManager sessionManager =
                    ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

            try {
                sessionManager.initialize();
            } catch (SessionManagerInitializeException e) {
                throw new OrganizationSessionManagerInitializeException(
                        "Initialization of the session manager failed.", e);
            }
            // The flag is set only after the session manager is initialized, so a failed
            // initialization is retried on the next call.
            mIsInitialized = true;
        } else {
            LOG.debug("Organization session manager has already been initialized.");
        }
    }

    @Override
    public boolean isInitialized()
    {
        return mIsInitialized;
    }

    @Override
    public void setSelectedOrganizationId(Long selectedOrganizationId) throws OrganizationSessionManagerNoCurrentUserException
    {
        // The ID is stored as decimal text, e.g. 42 becomes "42", under a plain key that is not
        // combined with any organization ID, because this value is itself the suffix for the other
        // keys.
        setValue(String.valueOf(selectedOrganizationId), SELECTED_ORGANIZATION_ID_KEY);
    }

    @Override
    public Long getSelectedOrganizationId() throws OrganizationSessionManagerNoCurrentUserException
    {
        // Defaults to 0 so a missing entry yields 0 rather than null; a stored "42" is parsed back
        // to 42.
        Long selectedOrganizationId = 0L;
        String selectedOrganizationIdAsString = getValue(SELECTED_ORGANIZATION_ID_KEY);

        if (null != selectedOrganizationIdAsString) {
            selectedOrganizationId = Long.valueOf(selectedOrganizationIdAsString);
        }

        return selectedOrganizationId;
    }

    @Override
    public void removeSelectedOrganizationId() throws OrganizationSessionManagerNoCurrentUserException
    {
        removeKey(SELECTED_ORGANIZATION_ID_KEY);
    }

    /**
     * Logs and always throws with the original exception as cause, so no caller continues past
     * this call after a missing-user failure.
     */
    private void throwOrganizationSessionManagerNoCurrentUserException(SessionManagerNoCurrentUserException e)
            throws OrganizationSessionManagerNoCurrentUserException
    {
        LOG.error("NO current user was found in SessionManager");
        throw new OrganizationSessionManagerNoCurrentUserException(e);
    }

    /**
     * No reference is kept in a field; each storage call looks the SessionManager up through
     * ClassManager here.
     */
    private SessionManager getSessionManager()
    {
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }

    @Override
    public void setOrganizationLanguage(String language) throws OrganizationSessionManagerNoCurrentUserException
    {
        // With selected organization 42 the language is stored under organization_language42;
        // selecting another organization makes reads and writes use a separate entry, while the
        // old value stays stored.
        setValue(language, getCombinedKey(ORGANIZATION_LANUGAGE_KEY));
    }

    @Override
    public void setOrganizationMeasurementSystem(String uom) throws OrganizationSessionManagerNoCurrentUserException
    {
        setValue(uom, getCombinedKey(ORGANIZATION_UOM_KEY));
    }

    @Override
    public void setOrganizationTimezone(String timezone) throws OrganizationSessionManagerNoCurrentUserException
    {
        setValue(timezone, getCombinedKey(ORGANIZATION_TIMEZONE_KEY));
    }

    @Override
    public String getOrganizationLanguage() throws OrganizationSessionManagerNoCurrentUserException
    {
        return getValue(getCombinedKey(ORGANIZATION_LANUGAGE_KEY));
    }

    @Override
    public String getOrganizationMeasurementSystem() throws OrganizationSessionManagerNoCurrentUserException
    {
        return getValue(getCombinedKey(ORGANIZATION_UOM_KEY));
    }

    @Override
    public String getOrganizationTimezone() throws OrganizationSessionManagerNoCurrentUserException
    {
        return getValue(getCombinedKey(ORGANIZATION_TIMEZONE_KEY));
    }

    @Override
    public void removeOrganizationLanguage() throws OrganizationSessionManagerNoCurrentUserException
    {
        removeKey(getCombinedKey(ORGANIZATION_LANUGAGE_KEY));
    }

    @Override
    public void removeOrganizationMeasurementSystem() throws OrganizationSessionManagerNoCurrentUserException
    {
        removeKey(getCombinedKey(ORGANIZATION_UOM_KEY));
    }

    @Override
    public void removeOrganizationTimezone() throws OrganizationSessionManagerNoCurrentUserException
    {
        removeKey(getCombinedKey(ORGANIZATION_TIMEZONE_KEY));
    }

    private void removeKey(String key) throws OrganizationSessionManagerNoCurrentUserException
    {
        try {
            getSessionManager().removeValueForKey(key);
        } catch (SessionManagerNoCurrentUserException e) {
            throwOrganizationSessionManagerNoCurrentUserException(e);
        }
    }

    @Nullable
    private String getValue(String key) throws OrganizationSessionManagerNoCurrentUserException
    {
        // Stays null when the session manager has no value for the key; the catch branch never
        // reaches the return because the helper always throws.
        String value = null;

        try {
            value = getSessionManager().getValueForKey(key);
        } catch (SessionManagerNoCurrentUserException e) {
            throwOrganizationSessionManagerNoCurrentUserException(e);
        }

        return value;
    }

    private void setValue(String value, String key) throws OrganizationSessionManagerNoCurrentUserException
    {
        try {
            // The session manager takes the key first, the reverse of this helper's parameter
            // order.
            getSessionManager().setValueForKey(key, value);
        } catch (SessionManagerNoCurrentUserException e) {
            throwOrganizationSessionManagerNoCurrentUserException(e);
        }
    }

    // Organization preferences are stored per organization by appending the selected organization ID to the key.
    private String getCombinedKey(String property) throws OrganizationSessionManagerNoCurrentUserException
    {
        // The selected ID is read through getValue, so a missing current user fails here before
        // the preference itself is touched.
        String selectedOrganizationId = getValue(SELECTED_ORGANIZATION_ID_KEY);
        if (null == selectedOrganizationId) {
            // With no selected organization the suffix is empty and the bare property name becomes
            // the key, e.g. organization_timezone.
            selectedOrganizationId = "";
        }
        return property.concat(selectedOrganizationId);
    }
}
