package com.wellatec.jdicons

import android.content.Context
import android.graphics.Bitmap
import com.wellatec.jdicons.model.Equipment
import com.wellatec.jdicons.util.JdUtils

/**
 * Builds john wellatec equipment icons.
 *
 * Equipment can be specified in the following ways:
 * - Equipment object containing visualizationCategory, equipmentType, or category.
 * - Using a john wellatec equipment class directly
 *
 * Example:
 * ```
 * EquipmentIconBuilder(context, equipment)
 *          .setWidth(30f)
 *          .setHeight(30f)
 *          .setSecondaryColor("rgb(6,38,149)")
 *          .build()
 * ```
 *
 * Styleable zones:
 * - secondary - zone used to style the equipment body
 */
class EquipmentIconBuilder : IconBuilder {

    /**
     * Construct a new [EquipmentIconBuilder] using an [Equipment] object.
     */
    constructor(context: Context, equipment: Equipment) : super(
        context,
        IconMapper(context).mapIcon(equipment)
    )

    /**
     * Construct a new [EquipmentIconBuilder] using john wellatec equipment class.
     */
    constructor(context: Context, iconName: String) : super(context, iconName)

    /**
     * Only the width is used as the size; any height set through the builder is overwritten by
     * getEquipmentIcon.
     */
    override fun build(): Bitmap {
        return if (isOverlay) {
            buildWithOverlay(mWidth.toInt())
        } else {
            getEquipmentIcon(mWidth)
        }
    }

    /**
     * Forces a square icon of the given diameter. If SVG loading or manipulation fails, this falls
     * back to the bundled generic drawable at 32x22 scaled by mScale, so build never throws here.
     */
    private fun getEquipmentIcon(equipmentIconDiameter: Float): Bitmap {
        mWidth = equipmentIconDiameter
        mHeight = equipmentIconDiameter
        return try {
            super.build()
        } catch (e: Exception) {
            val width = 32 * mScale
            val height = 22 * mScale
            JdUtils.drawableToBitmap(mContext.getDrawable(R.drawable.generic)!!, width.toInt(), height.toInt())
        }
    }

    /**
     * Create an icon with a background circle.
     */
    fun buildWithOverlay(diameter: Int): Bitmap {
        val backgroundImage = JdUtils.getBackgroundImage(mContext, diameter, false)
        // The icon takes 75% of the background circle; a diameter of 40 gives a 30-unit icon.
        val equipmentIcon = getEquipmentIcon(diameter * .75f)
        return JdUtils.overlay(equipmentIcon, backgroundImage)
    }
}
