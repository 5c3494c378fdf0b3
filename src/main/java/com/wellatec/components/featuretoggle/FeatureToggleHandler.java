package com.wellatec.components.featuretoggle;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Interface used to handle feature toggles.
 */

public interface FeatureToggleHandler {

/*
 * ===========================================================================================
 * Public abstract methods
 * ===========================================================================================
 */

	/*
	 * Used to define the default features to be used.
	 * */
	void setup(Set<String> pDefaultEnabledFeatureSet);


	/*
	 * Used to restore the default features, by removing the user overridden features.
	 * */
	void restoreDefaultFeatures();


	/*
	 * Used to change the feature status, storing the given state for the feature key.
	 * */
	void changeFeatureStatus(boolean pFeatureState, @NonNull String pFeatureKey);


	/*
	 * Used to change the feature status, enabling the given feature.
	 * */
	void enableFeature(@NonNull String pFeatureKey);


	/*
	 * Used to change the feature status, disabling the given feature.
	 * */
	void disableFeature(@NonNull String pFeatureKey);


	/*
	 * Used to check if feature is enabled based on given feature key.
	 * @return true if feature is enabled.
	 * */
	boolean isFeatureEnabled(@NonNull String pFeatureKey);


	/*
	 * Used to clear all the features even the default ones.
	 * */
	void clearFeatures();
}
