/*
 * Holds one tank mix record that Gson reads from and writes to JSON, with each @SerializedName key
 * mapped to an m-prefixed field. A carrier and a list of components, both TankMixComponent, sit
 * beside the overall solution rate, and TankMixRoot wraps a list of these records. equals,
 * hashCode and toString all work over the same declared fields, so two records match when their
 * JSON-level contents match, whatever state ApiBaseObject holds.
 */
package com.wellatec.jdservices.model.tankmix;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@IgnoreGetSetLog
public class TankMix extends ApiBaseObject {

    // region ##### FIELDS #####
    @SerializedName("name")
    private String mName;
    @SerializedName("orgUniqueId")
    private String mOrgUniqueId;
    @SerializedName("solutionRate")
    private SimpleDoubleUnitValue mSolutionRate;
    @SerializedName("carrier")
    private TankMixComponent mCarrier;
    /**
     * Unlike mTargetCrops this has no initializer, so it is null until set; equals and hashCode
     * tolerate that through Objects.
     */
    @SerializedName("components")
    private List<TankMixComponent> mComponents;
    @SerializedName("sourceNode")
    private String mSourceNode;
    /**
     * Primitive, so it reads false rather than null when never set.
     */
    @SerializedName("archived")
    private boolean mArchived;
    @SerializedName("notes")
    private String mNotes;
    /**
     * equals compares this field with == rather than Objects.equals, so it relies on identity for
     * MaterialClassification values.
     */
    @SerializedName("materialClassification")
    private MaterialClassification mMaterialClassification;
    /**
     * The setters store and the getters return the caller's Date instance, so changing that Date
     * later also changes this record and its hashCode.
     */
    @SerializedName("createdTime")
    private Date mCreatedTime;
    @SerializedName("modifiedTime")
    private Date mModifiedTime;

    /**
     * Starts as an empty list, so a TankMix made with new, such as the empty object
     * TankMixDeserializer creates, returns an empty list rather than null until replaced.
     */
    @SerializedName("targetCrops")
    private List<String> mTargetCrops = new ArrayList<>();
    // endregion

    // region ##### GETTER & SETTER #####
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getOrgUniqueId() {
        return mOrgUniqueId;
    }

    public void setOrgUniqueId(String orgUniqueId) {
        mOrgUniqueId = orgUniqueId;
    }

    public SimpleDoubleUnitValue getSolutionRate() {
        return mSolutionRate;
    }

    public void setSolutionRate(SimpleDoubleUnitValue solutionRate) {
        mSolutionRate = solutionRate;
    }

    public TankMixComponent getCarrier() {
        return mCarrier;
    }

    public void setCarrier(TankMixComponent carrier) {
        mCarrier = carrier;
    }

    /**
     * Returns the live list, so adding to it changes this object's equals and hashCode, which
     * matters while it sits in a HashSet or serves as a HashMap key.
     */
    public List<TankMixComponent> getComponents() {
        return mComponents;
    }

    public void setComponents(List<TankMixComponent> components) {
        mComponents = components;
    }

    public String getSourceNode() {
        return mSourceNode;
    }

    public void setSourceNode(String sourceNode) {
        mSourceNode = sourceNode;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        mArchived = archived;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public MaterialClassification getMaterialClassification() {
        return mMaterialClassification;
    }

    public void setMaterialClassification(MaterialClassification materialClassification) {
        mMaterialClassification = materialClassification;
    }

    public Date getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(Date createdTime) {
        mCreatedTime = createdTime;
    }

    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        mModifiedTime = modifiedTime;
    }

    public List<String> getTargetCrops() {
        return mTargetCrops;
    }

    public void setTargetCrops(List<String> targetCrops) {
        mTargetCrops = targetCrops;
    }
    // endregion

    // region ##### EQUALS, HASH & TO_STRING  #####
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain TankMix, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TankMix tankMix = (TankMix) o;
        // super.equals is not called, so objects that differ only in ApiBaseObject state count as
        // equal.
        return (mArchived == tankMix.mArchived) &&
                Objects.equals(mName, tankMix.mName) &&
                Objects.equals(mOrgUniqueId, tankMix.mOrgUniqueId) &&
                Objects.equals(mSolutionRate, tankMix.mSolutionRate) &&
                Objects.equals(mCarrier, tankMix.mCarrier) &&
                Objects.equals(mComponents, tankMix.mComponents) &&
                Objects.equals(mSourceNode, tankMix.mSourceNode) &&
                Objects.equals(mNotes, tankMix.mNotes) &&
                (mMaterialClassification == tankMix.mMaterialClassification) &&
                Objects.equals(mCreatedTime, tankMix.mCreatedTime) &&
                Objects.equals(mModifiedTime, tankMix.mModifiedTime) &&
                Objects.equals(mTargetCrops, tankMix.mTargetCrops);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal mixes get equal hash codes; the
        // lists contribute element-based hashes.
        return Objects.hash(mName, mOrgUniqueId, mSolutionRate, mCarrier,
                mComponents, mSourceNode, mArchived, mNotes, mMaterialClassification,
                mCreatedTime, mModifiedTime, mTargetCrops);
    }

    @Override
    public String toString() {
        return "TankMix{" +
                "mName='" + mName + '\'' +
                ", mOrgUniqueId='" + mOrgUniqueId + '\'' +
                ", mSolutionRate=" + mSolutionRate +
                ", mCarrier=" + mCarrier +
                ", mComponents=" + mComponents +
                ", mSourceNode='" + mSourceNode + '\'' +
                ", mArchived=" + mArchived +
                ", mNotes='" + mNotes + '\'' +
                ", mMaterialClassification=" + mMaterialClassification +
                ", mCreatedTime=" + mCreatedTime +
                ", mModifiedTime=" + mModifiedTime +
                ", mTargetCrops=" + mTargetCrops +
                '}';
    }
    // endregion
}
