/*
 * Model of one field as Gson reads it from JSON: each @SerializedName key fills the matching
 * m-prefixed member, and members whose key is missing keep their initial values. The field holds
 * its access points, boundaries, guidance lines, client and farm data, identifier, name and
 * archived flag. Equality and hashing rest on the identifier alone, so collections of fields treat
 * two objects with the same id as one field.
 */
package com.wellatec.jdservices.model.field;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.client.Clients;
import com.wellatec.jdservices.model.farm.Farms;
import com.wellatec.jdservices.model.field.coordinate.AccessPoint;
import com.wellatec.jdservices.model.field.coordinate.Boundary;
import com.wellatec.jdservices.model.field.coordinate.GuidanceLine;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@IgnoreGetSetLog
public class Field extends ApiBaseObject {

    @SerializedName("accessPoints")
    private Set<AccessPoint> mAccessPointSet = new LinkedHashSet<>();

    @SerializedName("boundaries")
    private List<Boundary> mBoundarys = new ArrayList<>();

    @SerializedName("clients")
    private Clients mClients;

    @SerializedName("farms")
    private Farms mFarms;

    @SerializedName("guidanceLines")
    private List<GuidanceLine> mGuidanceLines = new ArrayList<>();

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("archived")
    private boolean mArchived;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Clients getClients() {
        return mClients;
    }

    public void setClients(Clients clients) {
        mClients = clients;
    }

    public Farms getFarms() {
        return mFarms;
    }

    public void setFarms(Farms farms) {
        mFarms = farms;
    }

    public List<Boundary> getBoundarys() {
        return mBoundarys;
    }

    /**
     * Unlike setAccessPointSet, this setter and the other list setters store the caller's
     * reference itself, so a null argument makes the getter return null and later changes through
     * either reference are seen by both.
     */
    public void setBoundarys(List<Boundary> boundarys) {
        mBoundarys = boundarys;
    }

    public Set<AccessPoint> getAccessPointSet() {
        return mAccessPointSet;
    }

    /**
     * Empties and refills the existing set instead of swapping the reference, so anyone holding
     * the set from getAccessPointSet sees the new contents; addAll on a null argument throws
     * NullPointerException after the clear has already run.
     */
    public void setAccessPointSet(Set<AccessPoint> accessPointSet) {
        mAccessPointSet.clear();
        mAccessPointSet.addAll(accessPointSet);
    }

    public List<GuidanceLine> getGuidanceLines() {
        return mGuidanceLines;
    }

    public void setGuidanceLines(List<GuidanceLine> guidanceLines) {
        mGuidanceLines = guidanceLines;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        mArchived = archived;
    }

    @Override
    public int hashCode() {
        // Hashes only the id to match equals; a field with no id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Field field = (Field) o;

        // Two fields with null ids count as equal, whatever their other contents.
        return mId != null ? mId.equals(field.mId) : field.mId == null;
    }

    @Override
    public String toString() {
        // Nests the toString output of every access point, boundary and guidance line, then
        // appends the superclass's own text after a space.
        return new StringBuilder("Field{")
                .append("mAccessPointSet=").append(mAccessPointSet)
                .append(", mBoundarys=").append(mBoundarys)
                .append(", mClients=").append(mClients)
                .append(", mFarms=").append(mFarms)
                .append(", mGuidanceLines=").append(mGuidanceLines)
                .append(", mId='").append(mId).append('\'')
                .append(", mName='").append(mName).append('\'')
                .append(", mArchived='").append(mArchived).append('\'')
                .append('}')
                .append(" ").append(super.toString())
                .toString();
    }
}
