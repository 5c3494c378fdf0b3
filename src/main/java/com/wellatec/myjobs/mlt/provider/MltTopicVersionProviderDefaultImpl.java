/*
 * Builds the topic version choice list from the version stored in shared preferences and announces
 * a chosen version on the default event bus. The initialized flag is only bookkeeping: neither
 * fetchData nor selectTopicVersion checks it. Each fetch reads preferences again, so the list
 * reflects the latest stored value.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.myjobs.common.events.mlt.IotTopicVersionChangedEvent;
import com.wellatec.myjobs.mlt.enums.MltTopicVersion;
import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltTopicVersionProviderDefaultImpl implements MltTopicVersionProvider {

    // Logging
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Member

    private boolean mIsInitialized = false;
    /**
     * Used only to build a preferences helper on each fetch.
     */
    private Context mContext;

    /**
     * @param pContext the context
     */
    public MltTopicVersionProviderDefaultImpl(Context pContext) {
        mContext = pContext;
    }

    @Override
    public void initialize() {
        if (!mIsInitialized) {
            mIsInitialized = true;
            LOG.trace("MltTopicVersionProviderDefaultImpl is now initialized");
        } else {
            LOG.debug("MltTopicVersionProviderDefaultImpl was already initialized");
        }
    }

    @Override
    public void unInitialize() {
        if (mIsInitialized) {
            mIsInitialized = false;
            LOG.debug("MltTopicVersionProviderDefaultImpl is now unInitialized");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(MltTopicVersionProviderListener pListener) {
        SharedPreferencesHelper mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
        String mltTopicVersion = mSharedPreferencesHelper.readIotTopicVersion();

        // An empty read is treated as "v2", so the entry whose version string equals "v2" comes
        // out selected.
        if(mltTopicVersion.equals("")){
            mltTopicVersion = "v2";
        }
        List<MltTopicVersionItem> topicVersionItemList = new ArrayList<>();
        // Builds one item per enum constant in declaration order and selects by exact string
        // match, so a stored value that matches no constant leaves every item unselected.
        for (MltTopicVersion currentMltTopicVersion : MltTopicVersion.values()) {
            MltTopicVersionItem newTopicVersionItem = new MltTopicVersionItem(currentMltTopicVersion.getTopicVersion());
            if (currentMltTopicVersion.getTopicVersion().equals(mltTopicVersion)) {
                newTopicVersionItem.setSelected(true);
            } else {
                newTopicVersionItem.setSelected(false);
            }
            topicVersionItemList.add(newTopicVersionItem);
        }
        pListener.onFetchDataFromMltTopicVersionProvider(topicVersionItemList);
    }

    @Override
    public void selectTopicVersion(MltTopicVersionItem pTopicVersionItem, MltTopicVersionProviderListener pListener) {
        // The change event is posted only when the item's version string matches a constant, and
        // nothing is written to preferences here.
        for (MltTopicVersion topicVersion : MltTopicVersion.values()) {
            if (topicVersion.getTopicVersion().equals(pTopicVersionItem.getTopicVersion())) {
                IotTopicVersionChangedEvent iotTopicVersionChangedEvent = new IotTopicVersionChangedEvent(pTopicVersionItem);
                EventBus.getDefault().post(iotTopicVersionChangedEvent);
                LOG.debug("Value should be set to mlt");

            }
        }
        // The listener is notified even when no constant matched and no event was posted.
        pListener.onTopicVersionSelected(pTopicVersionItem);
    }
}
