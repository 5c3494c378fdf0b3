/*
 * Holds the names of enabled toggles from the names key as a string array and compares by array
 * content. equals and hashCode use Arrays.equals and Arrays.hashCode, so two objects with the same
 * names in the same order are equal; ApiBaseObject state takes no part.
 */
package com.wellatec.jdservices.model.toggles;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class EnabledToggles extends ApiBaseObject {

    @SerializedName("names")
    private String[] mNames;

    public String[] getNames() {
        return mNames;
    }

    public void setNames(String[] names) {
        mNames = names;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to an
        // EnabledToggles.
        if (o == null || getClass() != o.getClass()) return false;

        EnabledToggles that = (EnabledToggles) o;

        return Arrays.equals(mNames, that.mNames);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mNames);
    }

    @Override
    public @NonNull String toString() {
        final StringBuffer sb = new StringBuffer("EnabledToggles{");
        // A null array prints as null; otherwise Arrays.asList gives the contents, such as [a, b],
        // instead of the array's identity string.
        sb.append("mNames=").append(mNames == null ? "null" : Arrays.asList(mNames).toString());
        sb.append('}');
        return sb.toString();
    }
}
