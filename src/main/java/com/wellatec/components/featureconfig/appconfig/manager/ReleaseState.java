package com.wellatec.components.featureconfig.appconfig.manager;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps these lowercase strings from the JSON. A string with no matching constant yields null
 * rather than UNKNOWN, in which case equals checks return false.
 */
public enum ReleaseState {

    /**
     * Initial status or if no mapping from server content to supported enumerated states is
     * applicable Default state if another state is not provided by the server.
     */
    @SerializedName("unknown")
    UNKNOWN("unknown"),

    /**
     * Indicates that the API on the server has been deprecated, client app developers should
     * schedule plans to move to other versions.
     */
    @SerializedName("deprecated")
    DEPRECATED("deprecated"),

    /**
     * Indicates that the API on the server is experimental and client app developers should be
     * wary of using until more stable releases are made available.
     */
    @SerializedName("develop")
    DEVELOP("develop"),

    /**
     * Indicates that the API on the server is in a testing or beta status.
     */
    @SerializedName("beta")
    BETA("beta"),

    /**
     * Configuration is recommended for use.
     */
    @SerializedName("store")
    STORE("store"),

    /**
     * Configuration is revoked, we strongly recommend to update immediately.
     */
    @SerializedName("revoked")
    REVOKED("revoked");

    private String mName;

    ReleaseState(String name) {
        mName = name;
    }

    /**
     * Returns the same lowercase name used in the JSON.
     */
    @Override
    public String toString() {
        return mName;
    }
}
