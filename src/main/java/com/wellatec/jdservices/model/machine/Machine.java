/*
 * Holds one machine record that Gson maps from JSON, with each field bound to its JSON key by
 * @SerializedName and exposed through plain getters and setters. Identity rests on the id alone:
 * equals and hashCode look only at mId, so two records with the same id but different names, makes
 * or locations count as the same machine. NameComparator orders machines by name and reports each
 * comparison to TraceAspect before it compares.
 */
package com.wellatec.jdservices.model.machine;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.equipment.EquipmentModel;
import com.wellatec.jdservices.model.equipment.EquipmentType;
import com.wellatec.jdservices.model.icon.EquipmentIcon;
import com.wellatec.jdservices.model.machine.terminal.TerminalRoot;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every field starts as null until Gson or a setter fills it, and no getter substitutes a default,
 * so callers must handle null for each value.
 */
@IgnoreGetSetLog
public class Machine extends ApiBaseObject {
    @SerializedName("category")
    private SimpleIdName mCategory;

    @SerializedName("engineSerialNumber")
    private String mEngineSerialNumber;

    @SerializedName("equipmentMake")
    private SimpleIdName mEquipmentMake;

    @SerializedName("equipmentModel")
    private EquipmentModel mEquipmentModel;

    @SerializedName("equipmentType")
    private EquipmentType mEquipmentType;

    /**
     * Uses the same EquipmentType class as equipmentType but reads the separate equipmentApexType
     * key, so the two values are filled independently.
     */
    @SerializedName("equipmentApexType")
    private EquipmentType mEquipmentApexType;

    /**
     * GUID and id are separate JSON keys; only id takes part in equals and hashCode.
     */
    @SerializedName("GUID")
    private String mGuid;

    @SerializedName("id")
    private String mId;

    @SerializedName("currentLocation")
    private Breadcrumb mCurrentLocation;

    @SerializedName("make")
    private SimpleIdName mMake;

    @SerializedName("model")
    private SimpleIdName mModel;

    @SerializedName("modelYear")
    private String mModelYear;

    @SerializedName("name")
    private String mName;

    @SerializedName("productKey")
    private String mProductKey;

    @SerializedName("telematicsState")
    private String mTelematicsState;

    /**
     * The terminals key maps to a single TerminalRoot object, not directly to a list.
     */
    @SerializedName("terminals")
    private TerminalRoot mTerminalRoot;

    @SerializedName("vin")
    private String mVin;

    @SerializedName("visualizationCategory")
    private String mVisualizationCategory;

    @SerializedName("icon")
    private EquipmentIcon mIcon;


    //###############################################
    // Getters & Setters
    //###############################################
    public SimpleIdName getCategory() {
        return mCategory;
    }

    public void setCategory(SimpleIdName category) {
        mCategory = category;
    }

    public String getEngineSerialNumber() {
        return mEngineSerialNumber;
    }

    public void setEngineSerialNumber(String engineSerialNumber) {
        mEngineSerialNumber = engineSerialNumber;
    }

    public SimpleIdName getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(SimpleIdName equipmentMake) {
        mEquipmentMake = equipmentMake;
    }

    public EquipmentModel getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(EquipmentModel equipmentModel) {
        mEquipmentModel = equipmentModel;
    }

    public EquipmentType getEquipmentType() {
        return mEquipmentType;
    }

    public void setEquipmentType(EquipmentType equipmentType) {
        mEquipmentType = equipmentType;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Breadcrumb getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(Breadcrumb currentLocation) {
        mCurrentLocation = currentLocation;
    }

    public SimpleIdName getMake() {
        return mMake;
    }

    public void setMake(SimpleIdName make) {
        mMake = make;
    }

    public SimpleIdName getModel() {
        return mModel;
    }

    public void setModel(SimpleIdName model) {
        mModel = model;
    }

    public String getModelYear() {
        return mModelYear;
    }

    public void setModelYear(String modelYear) {
        mModelYear = modelYear;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getProductKey() {
        return mProductKey;
    }

    public void setProductKey(String productKey) {
        mProductKey = productKey;
    }

    public String getTelematicsState() {
        return mTelematicsState;
    }

    public void setTelematicsState(String telematicsState) {
        mTelematicsState = telematicsState;
    }

    public TerminalRoot getTerminalRoot() {
        return mTerminalRoot;
    }

    public void setTerminalRoot(TerminalRoot terminalRoot) {
        mTerminalRoot = terminalRoot;
    }

    public String getVin() {
        return mVin;
    }

    public void setVin(String vin) {
        mVin = vin;
    }

    public String getVisualizationCategory() {
        return mVisualizationCategory;
    }

    public void setVisualizationCategory(String visualizationCategory) {
        mVisualizationCategory = visualizationCategory;
    }

    public EquipmentType getEquipmentApexType() {
        return mEquipmentApexType;
    }

    public void setEquipmentApexType(EquipmentType equipmentApexType) {
        mEquipmentApexType = equipmentApexType;
    }

    public EquipmentIcon getIcon() {
        return mIcon;
    }

    public void setIcon(EquipmentIcon icon) {
        mIcon = icon;
    }

    //###############################################
    // toString hashCode equals
    //###############################################
    @Override
    public String toString() {
        // Lists every field. String fields are wrapped in single quotes, nested objects print
        // through their own toString, and unset values print as null.
        return "Machine{" +
                "mCategory=" + mCategory +
                ", mEngineSerialNumber='" + mEngineSerialNumber + '\'' +
                ", mEquipmentMake=" + mEquipmentMake +
                ", mEquipmentModel=" + mEquipmentModel +
                ", mEquipmentType=" + mEquipmentType +
                ", mEquipmentApexType=" + mEquipmentApexType +
                ", mGuid='" + mGuid + '\'' +
                ", mId='" + mId + '\'' +
                ", mCurrentLocation=" + mCurrentLocation +
                ", mMake=" + mMake +
                ", mModel=" + mModel +
                ", mModelYear='" + mModelYear + '\'' +
                ", mName='" + mName + '\'' +
                ", mProductKey='" + mProductKey + '\'' +
                ", mTelematicsState='" + mTelematicsState + '\'' +
                ", mTerminalRoot=" + mTerminalRoot +
                ", mVin='" + mVin + '\'' +
                ", mVisualizationCategory='" + mVisualizationCategory + '\'' +
                ", mIcon=" + mIcon +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes only mId so that it stays consistent with equals. Every machine without an id
        // hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain Machine, even when both have the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Machine machine = (Machine) o;

        // Ids "A" and "A" are equal, two null ids are also equal, and a null id never equals "A".
        return mId != null ? mId.equals(machine.mId) : machine.mId == null;
    }

    //###############################################
    // Inner Classes
    //###############################################

    public static final class NameComparator implements Comparator<Machine> {
        // Trace join point for compare()
        private static JoinPoint.StaticPart sCompareJoinPoint;

        static {
            // Runs once when the class loads, so the static join point part exists before the
            // first compare call.
            initJoinPoints();
        }

        /**
         * Builds the static description of compare's signature, including its two Machine
         * parameters and int return type, which every traced call reuses.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("Machine.java", NameComparator.class);
            sCompareJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "compare", "com.wellatec.jdservices.model.machine.Machine$NameComparator",
                    "com.wellatec.jdservices.model.machine.Machine:com.wellatec.jdservices.model.machine.Machine", "a:b", "",
                    "int"), 347);
        }

        @Override
        public int compare(Machine first, Machine second) {
            // A new JoinPoint is made on each call and carries both machines as arguments. The
            // trace fires before the comparison, so the call is reported even if the comparison
            // throws.
            JoinPoint point = Factory.makeJP(sCompareJoinPoint, this, this, first, second);
            TraceAspect.aspectOf().weaveJoinPoint(point);
            // Compares the names with String.compareTo, which is case-sensitive and goes character
            // by character, so "Tractor" sorts before "harvester" because 'T' comes before 'h'.
            // Both names must be non-null, or String.compareTo throws NullPointerException.
            return first.mName.compareTo(second.mName);
        }
    }

}
