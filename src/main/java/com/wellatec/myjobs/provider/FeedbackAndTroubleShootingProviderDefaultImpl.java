/*
 * Fills in the user's full display name on a feedback item when it is missing, then returns the
 * item to the listener. The name comes from FeedbackAndTroubleShootingConversionUtil using the
 * stored context. initialize and unInitialize only flip a flag, and fetchData does not check it.
 */
package com.wellatec.myjobs.provider;

import android.content.Context;

import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleShootingProviderInitializeException;
import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleShootingProviderUnInitializeException;
import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleshootingBaseException;
import com.wellatec.components.menu.provider.FeedbackAndTroubleShootingProvider;
import com.wellatec.components.menu.provider.FeedbackAndTroubleShootingProviderListener;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.components.menu.util.FeedbackAndTroubleShootingConversionUtil;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Feedback and Trouble shooting provider default implementation class.
 */
public class FeedbackAndTroubleShootingProviderDefaultImpl implements FeedbackAndTroubleShootingProvider {

    /**
     * Instance of the Log system.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * the context of the calling instance.
     */
    private Context mContext = null;

    /**
     * the initialization flag for this provider.
     */
    private boolean mIsInitialized = false;

    private MyJobsSessionManager mMyJobsSessionManager = null;

    /**
     * The default constructor.
     *
     * @param context the calling Instance context.
     */
    public FeedbackAndTroubleShootingProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws FeedbackAndTroubleShootingProviderInitializeException {
        // check whether the provider is already initialized
        if (!mIsInitialized) {
            // initialize the provider
            mIsInitialized = true;
            // print a trace message that the provider was initialize,
            LOG.trace(getClass().getSimpleName() + " is now initialized");
        } else {
            // A second initialize logs at error level but throws nothing and leaves the flag set.
            LOG.error(getClass().getSimpleName() + " was already " +
                "initialized");
        }
    }

    @Override
    public void unInitialize() throws FeedbackAndTroubleShootingProviderUnInitializeException {
        // Calling this when not initialized has no effect.
        if (mIsInitialized) {
            // un-initialize the Provider
            mIsInitialized = false;
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(FeedbackAndTroubleShootingProviderListener providerListener, FeedbackAndTroubleShootingItem
        item) {
        // The name is looked up only when the item has none, so a name already present is kept as
        // is.
        if (item.getFullNameValue() == null) {
            try {
                // set the user display name
                item.setFullNameValue(FeedbackAndTroubleShootingConversionUtil.getTheCurrentUserDisplayName(mContext));
                LOG.debug("The User display name is: " + FeedbackAndTroubleShootingConversionUtil
                    .getTheCurrentUserDisplayName(mContext));
            } catch (MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
                // create the Error message
                final String message = FeedbackAndTroubleShootingProviderDefaultImpl.this.getClass().getName() + " " +
                    "failed to initialize because " + e.getMessage();
                LOG.error(message);
                // After onError, execution continues to onFetchData with the name still null, so
                // on failure the listener receives both calls.
                providerListener.onError(new FeedbackAndTroubleshootingBaseException(message));
            }
        }
        // This runs on every path: name already present, name just filled in, or lookup failed.
        providerListener.onFetchData(item);
    }
}
