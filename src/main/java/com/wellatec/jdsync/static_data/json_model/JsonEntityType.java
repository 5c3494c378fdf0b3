/*
 * Gson target for one static-data JSON record, exposing its apiType and localizedKey through
 * read-only getters.
 */
package com.wellatec.jdsync.static_data.json_model;

import com.google.gson.annotations.SerializedName;

public class JsonEntityType {

    @SerializedName("apiType")
    private String mApiType;

    @SerializedName("localizedKey")
    private String mLocalizedKey;

    public String getApiType() {
        return mApiType;
    }

    public String getLocalizedKey() {
        return mLocalizedKey;
    }
}
