package com.wellatec.components.featuretoggle;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * Default implementation of the {@link FeatureToggleHandler} base class.
 */

public class FeatureToggleHandlerDefaultImp implements FeatureToggleHandler{

/*
 * ===========================================================================================
 * Constants
 * ===========================================================================================
 */
	/*
	 * Shared preferences identifier
	 * */
	private final static String FEATURE_TOGGLE_SHARED_PREFERENCES_IDENTIFIER = "JDFeatureToggleHandler";

/*
 * ===========================================================================================
 * Private members
 * ===========================================================================================
 */

	/*
	 * The context used to access the shared preferences
	 * */
	private Context mContext;

	/*
	 * Set contains the features used by default
	 * */
	private Set<String> mDefaultEnabledFeatureSet = new HashSet<>();

/*
 * ===========================================================================================
 * Constructors
 * ===========================================================================================
 */

	/*
	 * Constructor that gets as parameter the context
	 * */
	public FeatureToggleHandlerDefaultImp (@NonNull Context pContext) {
		mContext = pContext;
	}

/*
 * ===========================================================================================
 * Public abstract methods
 * ===========================================================================================
 */
	/*
	 * Used to define the default features to be used.
	 * */
	@Override
	public void setup(Set<String> pDefaultEnabledFeatureSet) {
		// The given set is kept by reference, not copied, so later changes to it affect
		// restoreDefaultFeatures.
		mDefaultEnabledFeatureSet = pDefaultEnabledFeatureSet;
		// Defaults are written as true and overwrite any stored false for the same keys.
		enableDefaultFeatures();
	}

	/*
	 * Used to restore the default features, by removing the user overridden features.
	 * */
	@Override
	public void restoreDefaultFeatures() {
		// Clearing first drops every user override, including keys outside the default set, before
		// the defaults are written again.
		clearFeatures();
		enableDefaultFeatures();
	}

	/*
	 * Used to change the feature status, storing the given state for the feature key.
	 * */
	@Override
	public void changeFeatureStatus(boolean pFeatureState, @NonNull String pFeatureKey) {
		// apply writes asynchronously, but the in-memory preferences change at once, so a
		// following isFeatureEnabled sees the new value.
		mContext.getSharedPreferences(FEATURE_TOGGLE_SHARED_PREFERENCES_IDENTIFIER,
				Context.MODE_PRIVATE).edit().putBoolean(pFeatureKey, pFeatureState).apply();
	}

	/*
	 * Used to change the feature status, enabling the given feature.
	 * */
	@Override
	public void enableFeature(@NonNull String pFeatureKey) {
		changeFeatureStatus(true, pFeatureKey);
	}

	/*
	 * Used to change the feature status, disabling the given feature.
	 * */
	@Override
	public void disableFeature(@NonNull String pFeatureKey) {
		changeFeatureStatus(false, pFeatureKey);
	}

	/*
	 * Used to check if feature is enabled based on given feature key.
	 * @return true if feature is enabled.
	 * */
	@Override
	public boolean isFeatureEnabled(@NonNull String pFeatureKey) {
		SharedPreferences sharedPreferences = mContext.getSharedPreferences
				(FEATURE_TOGGLE_SHARED_PREFERENCES_IDENTIFIER, Context.MODE_PRIVATE);
		// A key that was never stored counts as disabled, the same as an explicit false.
		boolean isFeatureEnabled = sharedPreferences.contains(pFeatureKey);
		if (isFeatureEnabled) {
			isFeatureEnabled = sharedPreferences.getBoolean(pFeatureKey, false);
		}
		return isFeatureEnabled;
	}

	/*
	 * Used to clear all the features even the default ones.
	 * */
	@Override
	public void clearFeatures() {
		// This wipes defaults too, so every feature reads as disabled until setup or
		// restoreDefaultFeatures runs again.
		mContext.getSharedPreferences(FEATURE_TOGGLE_SHARED_PREFERENCES_IDENTIFIER,
				Context.MODE_PRIVATE).edit().clear().apply();
	}

/*
 * ===========================================================================================
 * Private methods
 * ===========================================================================================
 */

	/*
	 * Used to enable the default features using the features key set.
	 * */
	private void enableDefaultFeatures() {
		// An empty default set leaves every key untouched.
		for (String featureKey : mDefaultEnabledFeatureSet) {
			this.enableFeature(featureKey);
		}
	}
}
