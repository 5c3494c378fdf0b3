/*
 * Picks the SVG asset name for an Equipment by looking it up in four JSON maps that are loaded
 * from assets when the mapper is built. mapIcon branches on JdUtils.isJohnWellatec(make). In the
 * first branch, a non-generic visualization category is tried first, then the equipment type guid,
 * then the category name translated to a guid, with JdUtils.getGenericCategoryClass as the final
 * fallback. In the other branch, only the guid lookups are tried, against a separate map, and the
 * fallback is "generic".
 */
package com.wellatec.jdicons

import android.content.Context
import com.wellatec.jdicons.model.Equipment
import com.wellatec.jdicons.util.JdUtils
import java.util.Locale

class IconMapper(context: Context) {

    /**
     * Maps a category name to a guid, which is then looked up in an icon map; both branches use
     * it.
     */
    private val mCategoryGuidMap: Map<String, String>
    private val mWellatecEquipmentIconMap: Map<String, String>
    private val mNonWellatecEquipmentIconMap: Map<String, String>
    private val mVisualizationCategoryMap: Map<String, String>

    init {
        // Each new IconMapper reloads all four files, and EquipmentIconBuilder creates a new
        // mapper for each builder.
        mCategoryGuidMap = JdUtils.getMapFromJson(context, CATEGORY_GUID_MAP)
        mWellatecEquipmentIconMap = JdUtils.getMapFromJson(context, WELLATEC_EQUIPMENT_ICON_MAP)
        mNonWellatecEquipmentIconMap = JdUtils.getMapFromJson(context, NON_WELLATEC_EQUIPMENT_ICON_MAP)
        mVisualizationCategoryMap = JdUtils.getMapFromJson(context, VISUALIZATION_CATEGORY_MAP)
    }

    private fun mapJohnWellatecCategoryClass(equipment: Equipment): String {
        // Computed first because it is the fallback both for a missed visualization lookup and for
        // the final guid lookup.
        val category = JdUtils.getGenericCategoryClass(equipment.equipmentType?.category)
        val visualizationCategory = equipment.visualizationCategory

        // Visualization category is not generic, so we can try to map it to an equipment icon
        if (visualizationCategory != null && !JdUtils.isGeneric(visualizationCategory)) {
            // Lowercasing with Locale.ENGLISH keeps the keys independent of the device locale. A
            // miss here returns the generic category at once and never tries the guid maps.
            return mVisualizationCategoryMap[visualizationCategory.lowercase(Locale.ENGLISH)]
                ?: category
        }

        // A direct equipment type guid match takes priority over any category-based match.
        val equipmentIcon =
            if (equipment.equipmentType != null) mWellatecEquipmentIconMap[equipment.equipmentType!!.guid] else null

        if (equipmentIcon != null) {
            return equipmentIcon
        }

        // Two-step lookup: the category name gives a guid, and that guid gives the icon name; a
        // miss at either step falls through.
        val categoryGuid = mCategoryGuidMap[equipment.category]

        return (if (categoryGuid != null) mWellatecEquipmentIconMap[categoryGuid] else null)
            ?: category
    }

    /**
     * This does the same lookup as the Wellatec path but uses the non-Wellatec map, skips visualization
     * categories, and falls back to "generic".
     */
    private fun mapNonJohnWellatecCategoryClass(equipment: Equipment): String {
        val equipmentIcon =
            if (equipment.equipmentType != null) mNonWellatecEquipmentIconMap[equipment.equipmentType!!.guid] else null

        if (equipmentIcon != null) {
            return equipmentIcon
        }

        val categoryGuid = mCategoryGuidMap[equipment.category]
        return (if (categoryGuid != null) mNonWellatecEquipmentIconMap[categoryGuid] else null)
            ?: "generic"
    }

    fun mapIcon(equipment: Equipment): String {
        // The make alone decides which icon map and which fallback are used.
        return if (JdUtils.isJohnWellatec(equipment.make)) {
            mapJohnWellatecCategoryClass(equipment)
        } else {
            mapNonJohnWellatecCategoryClass(equipment)
        }
    }

    companion object {
        private const val CATEGORY_GUID_MAP = "category-guid-map.js"
        private const val WELLATEC_EQUIPMENT_ICON_MAP = "wellatec-equipment-icon-map.js"
        private const val NON_WELLATEC_EQUIPMENT_ICON_MAP = "non-wellatec-equipment-icon-map.js"
        private const val VISUALIZATION_CATEGORY_MAP = "visualization-category-map.js"
    }
}
