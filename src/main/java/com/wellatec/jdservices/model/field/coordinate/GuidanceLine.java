/*
 * Model of a guidance line known only by its id, name and archived flag, read from JSON by Gson.
 * Unlike Field, Boundary and AccessPoint, it compares and hashes on all three values, not the id
 * alone.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

/**
 * Model for guidance line.
 */
public class GuidanceLine extends ApiBaseObject {

    /**
     * The unique ID of an object.
     */
    @SerializedName("id")
    private String mId;

    /**
     * An optional string identifying the object.
     */
    @SerializedName("name")
    private String mName;

    /**
     * The status of if an object is archived or not.
     */
    @SerializedName("archived")
    private boolean mArchived;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        this.mArchived = archived;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GuidanceLine that = (GuidanceLine) o;

        // The archived flag is checked first, so lines with the same id and name but different
        // archived states are not equal.
        if (mArchived != that.mArchived) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;

    }

    @Override
    public int hashCode() {
        // Combines all three members in equals' order, id then name then flag; with id hash 3,
        // name hash 4 and archived true the result is 31 * (31 * 3 + 4) + 1 = 3008.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mArchived ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unlike the other models' toString methods, this one does not append super.toString(),
        // and it prints the archived flag inside quotes.
        final StringBuffer sb = new StringBuffer("GuidanceLine{");
        sb.append("mId='").append(mId).append('\'');
        sb.append(", mName='").append(mName).append('\'');
        sb.append(", mArchived='").append(mArchived).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
