package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleshootingBaseException;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;

/**
 * A provider listener can be used to get informed when certain data has been successfully fetched
 */
public interface FeedbackAndTroubleShootingProviderListener {

    /**
     * Get's triggered when the FeedbackAndTroubleShootingItems was fetched successfully from the provider and as been prepared for display
     * @param feedbackAndTroubleShootingItem The fetched feedback and troubleshooting item
     */
    void onFetchData(final FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem);

    /**
     * Get's triggered on depending errors.
     * @param feedbackAndTroubleshootingBaseException The base exception that should be caught.
     */
    void onError(FeedbackAndTroubleshootingBaseException feedbackAndTroubleshootingBaseException);
}
