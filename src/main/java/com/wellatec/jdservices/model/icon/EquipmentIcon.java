package com.wellatec.jdservices.model.icon;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An equipment icon with its name and style.
 */
public class EquipmentIcon extends ApiBaseObject {

    @SerializedName("iconStyle")
    private EquipmentIconStyle mIconStyle;

    @SerializedName("name")
    private String mName;

    /**
     * @return The name of the icon.
     */
    public String getName() {
        return mName;
    }

    /**
     * @param name Name of the icon.
     */
    public void setName(final String name) {
        mName = name;
    }

    /**
     * @return The style and color for the icon.
     */
    public EquipmentIconStyle getIconStyle() {
        return mIconStyle;
    }

    /**
     * @param iconStyle Color definition.
     */
    public void setIconStyle(final EquipmentIconStyle iconStyle) {
        mIconStyle = iconStyle;
    }

    /**
     * Subclasses pass the instanceof check, so the check is not symmetric with a subclass that
     * overrides equals. Both fields are compared null-safely, and the style is compared through
     * EquipmentIconStyle.equals, so icons with the same name and colors match.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EquipmentIcon)) {
            return false;
        }

        final EquipmentIcon equipmentIcon = (EquipmentIcon) object;

        return Objects.equals(mName, equipmentIcon.mName) && Objects.equals(mIconStyle, equipmentIcon.mIconStyle);
    }

    /**
     * The hash uses the same two fields as equals. Changing one without the other breaks use in
     * hash sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mName, mIconStyle);
    }

    @Override
    public String toString() {
        // Unlike the other models, this does not append super.toString().
        return "EquipmentIcon{" + "mName='" + mName + '\'' + ", mIconStyle=" + mIconStyle + '}';
    }
}
