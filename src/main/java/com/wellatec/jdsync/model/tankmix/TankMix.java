/*
 * Holds one tank mix as a local database entity and keeps it in step with the remote tank mix
 * model. addAdditionalValues and applyAdditionalValues move the scalar columns between the object
 * and ContentValues, while applyApiValues copies a downloaded API object and then rebuilds the
 * solution rate, carrier, components and target-crop mappings in that order. Rebuilding the
 * components and crop mappings also deletes their stored rows through the DAOs before the
 * in-memory lists are refilled. applyApiBaseValues must succeed before any field is touched.
 */
package com.wellatec.jdsync.model.tankmix;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.model.tankmix.MaterialClassification;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.mapping.TankMixCropTypeMappingDao;
import com.wellatec.jdsync.dao.tankmix.TankMixComponentDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.exception.IllegalEnumMappingException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.mapping.TankMixCropTypeMapping;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Carries scalar columns itself and owns its components, carrier, solution rate and crop mappings
 * as child objects that the shown column mapping does not write.
 */
public class TankMix extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.tankmix.TankMix> {

    private String                      mName;
    private String                      mNotes;
    private boolean                     mArchived;
    private MaterialClassification      mMaterialClassification;
    /**
     * Starts as an empty list in the constructor, so add and remove work without a null check
     * unless a caller passes null to setComponents.
     */
    private List<TankMixComponent>      mComponents;
    private TankMixComponent            mCarrier;
    private Value                       mSolutionRate;
    private String                      mSourceNode;
    private Date                        mCreatedTime;
    private Date                        mModifiedTime;
    /**
     * Each mapping holds only a crop type id; it is filled by applyApiTargetCropList and is left
     * out of equals, hashCode and toString.
     */
    private List<TankMixCropTypeMapping> mTargetCropList;

    public TankMix() {
        mComponents     = new ArrayList<>();
        mTargetCropList = new ArrayList<>();
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        this.mNotes = notes;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        this.mArchived = archived;
    }

    public MaterialClassification getMaterialClassification() {
        return mMaterialClassification;
    }

    public void setMaterialClassification(MaterialClassification materialClassification) {
        this.mMaterialClassification = materialClassification;
    }

    public List<TankMixComponent> getComponents() {
        return mComponents;
    }

    public void setComponents(List<TankMixComponent> components) {
        this.mComponents = components;
    }

    public TankMixComponent getCarrier() {
        return mCarrier;
    }

    public void setCarrier(TankMixComponent carrier) {
        this.mCarrier = carrier;
    }

    public Value getSolutionRate() {
        return mSolutionRate;
    }

    public void setSolutionRate(Value solutionRate) {
        // keep the object id of the existing value
        if (mSolutionRate != null && solutionRate != null) {
            solutionRate.setObjectId(mSolutionRate.getObjectId());
        }

        // Passing null clears the rate; when either the old or the new value is null, the new
        // value keeps its own object id.
        this.mSolutionRate = solutionRate;
    }

    public String getSourceNode() {
        return mSourceNode;
    }

    public void setSourceNode(String sourceNode) {
        mSourceNode = sourceNode;
    }

    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.mModifiedTime = modifiedTime;
    }

    public Date getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.mCreatedTime = createdTime;
    }

    public List<TankMixCropTypeMapping> getTargetCrops() {
        return mTargetCropList;
    }

    /**
     * Set the list of targetcrops for this TankMix.
     *
     * @param targetCrops The list of targetcrops for this TankMixes.
     */
    public void setTargetCrops(List<TankMixCropTypeMapping> targetCrops) {
        this.mTargetCropList = targetCrops;
    }

    /**
     * Add a TankMixComponent object to this TankMix object. A TankMix object can have multiple
     * components.
     *
     * @param tankMixComponent The TankMixComponent object that you would like to add to the TankMix.
     */
    public void addTankMixComponent(@NonNull TankMixComponent tankMixComponent) {
        mComponents.add(tankMixComponent);
    }

    /**
     * Remove a existing TankMixComponent object from this TankMix object.
     *
     * @param tankMixComponent The TankMixComponent object that you would like to remove from the TankMix.
     */
    public void removeTankMixComponent(@NonNull TankMixComponent tankMixComponent) {
        mComponents.remove(tankMixComponent);
    }

    /**
     * Deletes each component row by its object id first and then empties the list, so the list and
     * the table end up empty together.
     */
    private void deleteAllTankMixComponent() {
        TankMixComponentDao tmcDao = new TankMixComponentDao();
        for(TankMixComponent tmc : mComponents) {
            tmcDao.deleteById(tmc.getObjectId());
        }
        mComponents.clear();
    }

    /**
     * Writes only scalar columns; components, carrier, solution rate and target crops are not
     * written here, and null enums or dates go through the helpers.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("name", mName);
        values.put("notes", mNotes);
        values.put("archived", mArchived);
        putEnumOrNullValue("material_classification", values,
                mMaterialClassification);
        values.put("source_node", mSourceNode);
        putDateOrNullValue("created_time", values, mCreatedTime);
        putDateOrNullValue("modified_time", values, mModifiedTime);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {

        mName = values.getAsString("name");
        mNotes = values.getAsString("notes");
        // getAsBoolean returns a Boolean that is unboxed here, so the archived column must be
        // present and non-null.
        mArchived = values.getAsBoolean("archived");

        String materialClassification = values.getAsString("material_classification");
        // A missing column and an unknown string both give null, and either case is rejected below
        // rather than leaving the field null.
        mMaterialClassification = EnumUtil.getEnumFromString(MaterialClassification.class, materialClassification);
        if (mMaterialClassification == null) {
            throw new IllegalEnumMappingException(String.format("Could not find material classification"
                    + " for db value <%s>", materialClassification));
        }

        mSourceNode = values.getAsString("source_node");
        // A null timestamp leaves the current Date unchanged instead of resetting it; for example,
        // a stored value of 0 still becomes the epoch date.
        Long createdTime = values.getAsLong("created_time");
        if (createdTime != null) {
            mCreatedTime = new Date(createdTime);
        }
        Long modifiedTime = values.getAsLong("modified_time");
        if (modifiedTime != null) {
            mModifiedTime = new Date(modifiedTime);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // If the base step reports false, the method returns at once and no tank mix field is
        // overwritten.
        if (!applyApiBaseValues(apiBaseObject, "tankmix", TankMix.class, TankMixDao.class)) {
            return false;
        }

        // The cast requires the API object to be the tank mix model; any other subtype throws
        // ClassCastException here.
        com.wellatec.jdservices.model.tankmix.TankMix apiTankMix
                = (com.wellatec.jdservices.model.tankmix.TankMix) apiBaseObject;

        mIdent = apiTankMix.getOrgUniqueId();
        mName = apiTankMix.getName();
        mNotes = apiTankMix.getNotes();
        mArchived = apiTankMix.isArchived();
        mMaterialClassification = apiTankMix.getMaterialClassification();
        mSourceNode = apiTankMix.getSourceNode();
        mCreatedTime = apiTankMix.getCreatedTime();
        mModifiedTime = apiTankMix.getModifiedTime();

        // Components and crop mappings are rebuilt after the scalar fields, and their deletes use
        // the object id that is current at this point.
        applyRate(apiTankMix);
        applyCarrier(apiTankMix.getCarrier());
        applyComponents(apiTankMix.getComponents());
        applyApiTargetCropList(apiTankMix);

        return true;
    }

    private void applyCarrier(com.wellatec.jdservices.model.tankmix.TankMixComponent carrier) {
        // A null carrier leaves any existing carrier unchanged rather than clearing it.
        if (carrier != null) {
            mCarrier = new TankMixComponent();
            // The ident is the path segment after "chemicals" in the first link's URI, so the API
            // carrier must carry at least one link.
            String ident = LinkUtil.getPathComponent("chemicals", carrier.getLinks().get(0).getUri());
            mCarrier.setCarrier(true);
            mCarrier.setIdent(ident);
            mCarrier.applyApiValues(carrier);
        }
    }

    private void applyComponents(List<com.wellatec.jdservices.model.tankmix.TankMixComponent> components) {
        // A null list leaves both the list and the stored rows untouched, while an empty list
        // deletes every component of this tank mix.
        if (components != null) {
            //delete existing and reapply values
            mComponents.clear();
            TankMixComponentDao tankMixComponentDao = new TankMixComponentDao();
            tankMixComponentDao.deleteByTankMixId(mObjectId);

            for (com.wellatec.jdservices.model.tankmix.TankMixComponent apiComponent : components) {
                TankMixComponent tankMixComponent = new TankMixComponent();
                // Like the carrier, each component needs at least one link, and its ident is read
                // from the "chemicals" segment of the first one.
                String ident = LinkUtil.getPathComponent("chemicals", apiComponent.getLinks().get(0).getUri());
                tankMixComponent.setIdent(ident);
                tankMixComponent.setCarrier(false);
                tankMixComponent.applyApiValues(apiComponent);
                mComponents.add(tankMixComponent);
            }
        }
    }

    private void applyRate(com.wellatec.jdservices.model.tankmix.TankMix apiTankMix) {
        SimpleDoubleUnitValue apiValue = apiTankMix.getSolutionRate();

        if (apiValue != null) {
            // An existing Value is reused rather than replaced, so its object id and stored row
            // stay the same.
            if (mSolutionRate == null) {
                mSolutionRate = new Value();
            }
            mSolutionRate.applyApiValues(apiValue);
        }
    }

    private void applyApiTargetCropList(com.wellatec.jdservices.model.tankmix.TankMix apiTankMix) {
        // The in-memory list is always emptied, but stored mappings are deleted only when the tank
        // mix has been saved, that is, when its object id is not -1.
        mTargetCropList.clear();

        // delete existing
        if(mObjectId != -1) {
            new TankMixCropTypeMappingDao().deleteByTankMix(mObjectId);
        }

        // Builds a lookup from crop type name to object id; if two crop types share a name, the
        // later one found overwrites the earlier.
        List<CropType> cropTypes = new CropTypeDao().findAll();
        Map<String, Long> cropTypeMap = new HashMap<>();
        for(CropType cropType : cropTypes) {
            cropTypeMap.put(cropType.getName(),
                    cropType.getObjectId());
        }
        // API crop names with no local crop type are skipped silently. For example, names A and B
        // with only A known give one mapping.
        for(String cropTypeName : apiTankMix.getTargetCrops()) {
            if(cropTypeMap.containsKey(cropTypeName)) {
                TankMixCropTypeMapping mapping = new TankMixCropTypeMapping();
                // Only the crop type id is set, so the tank mix id has to be attached when the
                // mappings are saved.
                mapping.setCropTypeId(cropTypeMap.get(cropTypeName));
                mTargetCropList.add(mapping);
            }
        }

    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.tankmix.TankMix createUploadObject() {
        // Returns an empty API object; nothing from this entity is copied into it here.
        return new com.wellatec.jdservices.model.tankmix.TankMix();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TankMix tankMix = (TankMix) o;
        // Compares the scalar fields, components, carrier and solution rate after the base class
        // check, but not the target crop list.
        return mArchived == tankMix.mArchived && Objects.equals(mName, tankMix.mName) && Objects.equals(mNotes, tankMix.mNotes) && mMaterialClassification == tankMix.mMaterialClassification
                && Objects.equals(mSourceNode, tankMix.mSourceNode) && Objects.equals(mCreatedTime, tankMix.mCreatedTime)
                && Objects.equals(mModifiedTime, tankMix.mModifiedTime) && Objects.equals(mComponents, tankMix.mComponents)
                && Objects.equals(mCarrier, tankMix.mCarrier) && Objects.equals(mNotes, tankMix.mNotes)
                && Objects.equals(mSolutionRate, tankMix.mSolutionRate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal tank mixes give equal hashes.
        return Objects.hash(super.hashCode(), mName, mNotes, mArchived, mMaterialClassification, mComponents, mCarrier, mSolutionRate, mSourceNode, mCreatedTime, mModifiedTime);
    }

    @Override
    public String toString() {
        // Lists the same fields as equals, with the components and carrier shown through their own
        // toString.
        return "TankMix{" +
                "mName='" + mName + '\'' +
                ", mNotes='" + mNotes + '\'' +
                ", mArchived=" + mArchived +
                ", mMaterialClassification=" + mMaterialClassification +
                ", mComponents=" + mComponents +
                ", mCarrier=" + mCarrier +
                ", mSolutionRate=" + mSolutionRate +
                ", mSourceNode='" + mSourceNode + '\'' +
                ", mCreatedTime='" + mCreatedTime + '\'' +
                ", mModifiedTime='" + mModifiedTime + '\'' +
                '}';
    }
}
