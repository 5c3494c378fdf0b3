package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleShootingProviderInitializeException;
import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleShootingProviderUnInitializeException;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;

/**
 * Provides the data for the feedback and troubleshooting item models
 */
public interface FeedbackAndTroubleShootingProvider {
    /**
     * Initializes the provider.
     * @throws FeedbackAndTroubleShootingProviderInitializeException if the provider could not initialize
     */
    void initialize() throws FeedbackAndTroubleShootingProviderInitializeException;

    /**
     * Only initialize and unInitialize declare checked exceptions, so a failure during fetching
     * arrives through the listener's onError instead.
     */
    boolean isInitialized();

    /**
     * The item is passed in and a prepared item comes back through onFetchData, so the listener
     * should use the returned item.
     */
    void fetchData(FeedbackAndTroubleShootingProviderListener feedbackAndTroubleShootingProviderListener,
                   FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem);

    /**
     * Unitializes the provider.
     * @throws FeedbackAndTroubleShootingProviderUnInitializeException if the provider could not uninitialize
     */
    void unInitialize() throws FeedbackAndTroubleShootingProviderUnInitializeException;
}
