/*
 * Groups an organization's equipment colors: three default EquipmentColor objects and a list of
 * custom colors. Each default is null when the JSON leaves it out. The custom list starts empty,
 * so a missing list reads as empty. All fields are read through getters only.
 */
package com.wellatec.jdservices.model.machinestylepreferences;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The equipment colors of an organization: the three defaults and the colors set for single
 * equipment makes and models.
 */
@IgnoreGetSetLog
public class MachineStylePreferences extends ApiBaseObject {

    @SerializedName("wellatecAgDefault")
    private EquipmentColor mWellatecAgDefault;

    @SerializedName("wellatecCfDefault")
    private EquipmentColor mWellatecCfDefault;

    @SerializedName("competitiveDefault")
    private EquipmentColor mCompetitiveDefault;

    /**
     * getCustomColors returns this same list, so changes made by a caller show up in this object
     * and in its toString.
     */
    @SerializedName("customColors")
    private List<EquipmentColor> mCustomColors = new ArrayList<>();

    public EquipmentColor getWellatecAgDefault() {
        return mWellatecAgDefault;
    }

    public EquipmentColor getWellatecCfDefault() {
        return mWellatecCfDefault;
    }

    public EquipmentColor getCompetitiveDefault() {
        return mCompetitiveDefault;
    }

    public List<EquipmentColor> getCustomColors() {
        return mCustomColors;
    }

    @Override
    public String toString() {
        return "MachineStylePreferences{" +
                "mWellatecAgDefault=" + mWellatecAgDefault +
                ", mWellatecCfDefault=" + mWellatecCfDefault +
                ", mCompetitiveDefault=" + mCompetitiveDefault +
                ", mCustomColors=" + mCustomColors +
                "} " + super.toString();
    }
}
