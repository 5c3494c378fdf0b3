package com.wellatec.jdicons

import android.content.Context
import android.graphics.Bitmap
import com.wellatec.api.axiom.generated.v3.EquipmentIcon
import com.wellatec.jdicons.util.JdUtils
import java.io.IOException

/**
 * Builds a marker bitmap for the given [EquipmentIcon] on a background image.
 *
 * @param [context] Application context
 * @param [equipmentIcon] The equipment icon to build a marker for
 * @param [diameter] Diameter of the final icon. It is also used for the size of the background image.
 * @param [isSelected] True for the selected background, false for the unselected background
 */
public class EquipmentMarkerBuilder(
    private val context: Context,
    private val equipmentIcon: EquipmentIcon,
    private val diameter: Int,
    private val isSelected: Boolean
) {

    /**
     * Get an [EquipmentIcon] specific icon with background overlay.
     *
     * @return Final Bitmap with overlay.
     */
    @Throws(IOException::class)
    public fun build(): Bitmap {
        // The background uses the full diameter and the icon 75% of it, so a diameter of 64 leaves
        // an 8-unit margin on each side (48 for the icon).
        val backgroundImage = JdUtils.getBackgroundImage(context, diameter, isSelected)
        val equipmentIconDiameter = diameter * .75f

        // The name is passed as the icon name directly, so no equipment mapping is applied. A null
        // iconStyle leaves every style zone unset.
        val bitmap = EquipmentIconBuilder(context, equipmentIcon.name)
            .setWidth(equipmentIconDiameter)
            .setHeight(equipmentIconDiameter)
            .setPrimaryColor(getCSSString(equipmentIcon.iconStyle?.primaryColor))
            .setSecondaryColor(getCSSString(equipmentIcon.iconStyle?.secondaryColor))
            .setStripeColor(getCSSString(equipmentIcon.iconStyle?.stripeColor))
            .build()

        // The icon is drawn over the background, and the result is returned in place of the plain
        // icon.
        return JdUtils.overlay(bitmap, backgroundImage)
    }

    /**
     * Wrap hexadecimal color codes (or empty strings) in a CSS string.
     */
    private fun getCSSString(color: String?): String? = color?.let { "fill:$it;" }
}
