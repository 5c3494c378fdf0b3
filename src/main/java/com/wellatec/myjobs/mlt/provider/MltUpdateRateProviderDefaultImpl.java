/*
 * Presents the upload rate choices and applies a chosen one to the current tracking session and to
 * shared preferences. The constructor obtains and initializes the session manager and creates the
 * preferences helper, so both are ready before initialize is called. Neither fetchData nor
 * selectUpdateRate checks the initialized flag. The constant KEY_FOR_VARIABLE_UPLOAD_RATE marks
 * variable rate mode, both when reading the session setting and when applying a choice.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.constants.Constants;
import com.wellatec.myjobs.mlt.enums.MltUpdateRate;
import com.wellatec.myjobs.mlt.manager.MltSessionManager;
import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltUpdateRateProviderDefaultImpl implements MltUpdateRateProvider {

    // Logging
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Member

    private boolean mIsInitialized = false;
    private Context mContext;
    private MltSessionManager mMltSessionManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;

    /**
     * @param pContext the context
     */
    public MltUpdateRateProviderDefaultImpl(Context pContext) {
        mContext = pContext;
        mMltSessionManager = ClassManager.createInstanceIfNeededForInterface(MltSessionManager.class);
        mMltSessionManager.initialize();

        mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
    }

    @Override
    public void initialize() {
        if (!mIsInitialized) {
            mIsInitialized = true;
            LOG.trace("MltUpdateRateProviderDefaultImpl is now initialized");
        } else {
            LOG.debug("MltUpdateRateProviderDefaultImpl was already initialized");
        }
    }

    @Override
    public void unInitialize() {
        if (mIsInitialized) {
            mIsInitialized = false;
            LOG.debug("MltUpdateRateProviderDefaultImpl is now unInitialized");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(MltUpdateRateProviderListener pListener) {
        double uploadRate = 0.0;

        // When the session has variable rate enabled, the stored rate is ignored and the enum
        // entry whose rate equals the variable-rate constant is marked instead.
        boolean isVariableUploadRateEnabled = mMltSessionManager.getCurrentSessionManager().getSessionConfiguration().getIsVariableUploadRateEnabled();
        if(isVariableUploadRateEnabled){
            uploadRate = Constants.KEY_FOR_VARIABLE_UPLOAD_RATE;
        } else{
            uploadRate = mSharedPreferencesHelper.readMltUploadRate();
        }


        List<MltUpdateRateItem> mltUpdateRateItemList = new ArrayList<>();
        // Rates are compared by exact double equality, and items are only ever set selected here,
        // so if no entry's rate matches, no item is marked. For example, a stored rate equal to
        // one entry's value marks only that entry.
        for (MltUpdateRate mltUpdateRate : MltUpdateRate.values()) {
            MltUpdateRateItem newMltUpdateRateItem = new MltUpdateRateItem(mltUpdateRate.getUpdateRateString());
            if (mltUpdateRate.getUpdateRate() == uploadRate) {
                newMltUpdateRateItem.setSelected(true);
            }
            mltUpdateRateItemList.add(newMltUpdateRateItem);
        }
        pListener.onFetchDataFromMltUpdateRateProvider(mltUpdateRateItemList);
    }

    @Override
    public void selectUpdateRate(MltUpdateRateItem pUpdateRateItem, MltUpdateRateProviderListener pListener) {
        boolean disableVariableUploadRate = false;
        for (MltUpdateRate updateRate : MltUpdateRate.values()) {
            if (updateRate.getUpdateRateString().equals(pUpdateRateItem.getUpdateRate())) {
                // On the first entry whose display string equals the item's, the rate goes to the
                // session as the breadcrumb upload interval and to preferences, then the loop
                // stops.
                mMltSessionManager.getCurrentSessionManager().setBreadcrumbUploadInterval(updateRate.getUpdateRate());
                mSharedPreferencesHelper.storeMltUploadRate(updateRate.getUpdateRate());
                // Choosing the variable-rate entry leaves the flag false, which turns variable
                // mode on below; any other matched rate turns it off.
                if(!(Constants.KEY_FOR_VARIABLE_UPLOAD_RATE == updateRate.getUpdateRate())){
                    disableVariableUploadRate = true;
                }
                break;

            }
        }

        // If no entry matched the item's string, variable upload rate is enabled.
        if(disableVariableUploadRate){
            mMltSessionManager.getCurrentSessionManager().disableVariableUploadRate();
        } else{
            mMltSessionManager.getCurrentSessionManager().enableVariableUploadRate();
        }

        // The listener receives the passed item in every case, including when nothing matched.
        pListener.onUpdateRateSelected(pUpdateRateItem);
    }
}
