/*
 * Shows the analytics consent fragment only when the analytics feature toggle is on and the
 * session manager reports that the prompt was never presented. The user's button choice is written
 * back to the session manager, which stores both the activation flag and the presented flag,
 * before the listener is asked to dismiss the fragment. Displaying and removing the fragment are
 * left to the listener.
 */
package com.wellatec.myjobs.analytics;

import android.content.Context;

import com.wellatec.components.analytics.ui.AnalyticsOptInFragment;
import com.wellatec.components.analytics.ui.AnalyticsOptInListener;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.orgselection.api.exceptions.session.AnalyticsSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.session.AnalyticsSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsOptInHelperDefaultImpl implements AnalyticsOptInHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;

    public AnalyticsOptInHelperDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void showOptInView(final AnalyticsOptInHelperListener analyticsOptInHelperListener) {
        FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceIfNeededForInterface(
                FeatureToggleHandler.class, mContext);
        // With the toggle off, nothing is shown and the listener is never called.
        if (featureToggleHandler.isFeatureEnabled("FIREBASE_ANALYTICS")) {
            final AnalyticsSessionManager analyticsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                    AnalyticsSessionManager.class, mContext);

            try {
                // Must run before the presented check; a failed initialization skips the prompt
                // entirely and goes to the catch below.
                analyticsSessionManager.initialize();

                if (!analyticsSessionManager.hasAnalyticsAlreadyBeenPresented()) {
                    final AnalyticsOptInFragment analyticsOptInFragment = new
                            AnalyticsOptInFragment();
                    analyticsOptInFragment.setAnalyticsOptInListener(new AnalyticsOptInListener() {
                        @Override
                        public void onAnalyticsButtonClicked(boolean isAgreedToAnalytics) {
                            // Records the choice and the presented flag before dismissal, so a
                            // later showOptInView call finds the flag set and shows nothing.
                            analyticsSessionManager.setAnalyticsActivated(isAgreedToAnalytics);
                            analyticsSessionManager.setHasAnalyticsAlreadyBeenPresented(true);
                            analyticsOptInHelperListener.onDismissOptInView(analyticsOptInFragment);
                        }
                    });
                    analyticsOptInHelperListener.onShowOptInView(analyticsOptInFragment);
                }
            } catch (AnalyticsSessionManagerInitializeException e) {
                LOG.error("Initialization of analytics session manager failed");
                // The failure is also posted as an error event on the default event bus for
                // subscribers to handle.
                EventBus.getDefault().post(new ErrorEvent(e));
            }
        }
    }
}
