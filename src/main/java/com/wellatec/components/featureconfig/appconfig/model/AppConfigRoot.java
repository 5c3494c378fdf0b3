/*
 * Top-level Gson model holding an integer version and a map from string keys to AppConfig entries,
 * with value-based equals, hashCode and toString over both fields.
 */
package com.wellatec.components.featureconfig.appconfig.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AppConfigRoot {

    @SerializedName("version")
    private int mVersion;
    @SerializedName("appVersions")
    private Map<String, AppConfig> mAppVersionMap = new HashMap<>();

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }

    @NonNull
    public Map<String, AppConfig> getAppVersionMap() {
        return mAppVersionMap;
    }

    public void setAppVersionMap(Map<String, AppConfig> appVersionMap) {
        mAppVersionMap = appVersionMap;
    }

    @Override
    public int hashCode() {
        // Starts from the version and folds in the map's hash, e.g. version 2 with an empty map
        // gives 31 * 2 + 0 = 62.
        int result = mVersion;
        result = 31 * result + (mAppVersionMap != null ? mAppVersionMap.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppConfigRoot that = (AppConfigRoot) o;

        if (mVersion != that.mVersion) {
            return false;
        }
        return mAppVersionMap != null ? mAppVersionMap.equals(that.mAppVersionMap) : that.mAppVersionMap == null;

    }

    @Override
    public String toString() {
        return "AppConfigRoot{" + "mVersion=" + mVersion + ", mAppVersionMap=" + mAppVersionMap + '}';
    }
}
