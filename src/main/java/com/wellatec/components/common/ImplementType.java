/*
 * Maps implement type labels to drawable resource ids for icons. Each constant pairs a
 * human-readable label, such as "Air Cart", with a @DrawableRes id, and many labels share one
 * drawable. getIconIdForKey scans values() in declaration order and compares labels with
 * case-sensitive equals. It returns the first match's icon, or GENERIC's icon when nothing
 * matches. Labels differ from constant names, so valueOf cannot stand in for this lookup.
 */
package com.wellatec.components.common;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.wellatec.myjobs.R;

public enum ImplementType {
    /**
     * The first argument is the label matched by getIconIdForKey and must be passed exactly,
     * spaces and capitals included. For example, "Air Cart" matches, but "AIR_CART" falls back to
     * GENERIC's icon.
     */
    AIR_CART("Air Cart", R.drawable.jd_com_mi_planting_air_seeder),
    BALER("Baler", R.drawable.jd_com_mi_hay_baler),
    BELT_PICKUP("Belt Pickup", R.drawable.jd_com_mi_generic_ag_implement),
    BOOM("Boom", R.drawable.jd_com_mi_nutrient_application_trailed_sprayer_implement),
    CANE_HARVESTER("Cane Harvester", R.drawable.jd_com_mi_generic_ag_implement),
    CART("Cart", R.drawable.jd_com_mi_generic_ag_implement),
    CHOPPING_CORN_HEAD("Chopping Corn Head", R.drawable.jd_com_mi_combine_header_bean),
    CORN_HEAD("Corn Head", R.drawable.jd_com_mi_combine_header_bean),
    COTTON_PICKER("Cotton Picker", R.drawable.jd_com_mi_generic_ag_implement),
    COTTON_STRIPPER("Cotton Stripper", R.drawable.jd_com_mi_generic_ag_implement),
    DRAPER("Draper", R.drawable.jd_com_mi_combine_header_bean),
    DRY_SPREADER("Dry Spreader", R.drawable.jd_com_mi_nutrient_application_drawn_dry_spreader),
    FLEX_PLATFORM("Flex Platform", R.drawable.jd_com_mi_combine_header_bean),
    FLEXIBLE_DRAPER("Flexible Draper", R.drawable.jd_com_mi_combine_header_bean),
    GRAIN_DRILL("Grain Drill", R.drawable.jd_com_mi_planting_box_drill),
    HYDRA_FLEX_PLATFORM("Hydraflex Platform", R.drawable.jd_com_mi_combine_header_bean),
    /**
     * The label is abbreviated with a period, so the lookup needs "Liquid Fert. Tool" exactly; the
     * full words will not match.
     */
    LIQUID_FERTILIZER_TOOL("Liquid Fert. Tool",
                           R.drawable.jd_com_mi_nutrient_application_nutrient_applicator),
    /**
     * OTHER uses a separate non-Wellatec icon, unlike GENERIC, which is the unmatched fallback.
     */
    OTHER("Other", R.drawable.jd_com_mi_generic_ag_implement_non_wellatec),
    PICKUP("Pickup", R.drawable.jd_com_mi_generic_ag_implement),
    PLANTER("Planter", R.drawable.jd_com_mi_planting_planter),
    PLATFORM("Platform", R.drawable.jd_com_mi_combine_header_bean),
    PULL_BEHIND_SPRAYER("Pull Behind Sprayer",
                        R.drawable.jd_com_mi_nutrient_application_trailed_sprayer_implement),
    RIGID_PLATFORM("Rigid Platform", R.drawable.jd_com_mi_combine_header_bean),
    ROTARY("Rotary", R.drawable.jd_com_mi_cutters_and_shredders_rotary_cutters),
    ROTARY_DITCHER("Rotary Ditcher", R.drawable.jd_com_mi_cutters_and_shredders_rotary_cutters),
    ROW_CROP_HEAD("Row Crop Head", R.drawable.jd_com_mi_combine_header_bean),
    ROW_DEPENDENT("Row Dependent", R.drawable.jd_com_mi_combine_header_corn),
    ROW_INDEPENDENT("Row Independent", R.drawable.jd_com_mi_combine_header_corn),
    ROW_UNITS("Row Units", R.drawable.jd_com_mi_combine_header_corn),
    SCRAPER("Scraper", R.drawable.jd_com_mi_cutters_and_shredders_flail_mowers),
    SEEDER("Seeder", R.drawable.jd_com_mi_planting_air_seeder),
    TILLAGE("Tillage", R.drawable.jd_com_mi_tillage),
    UNKNOWN_HEAD("Unknown Head", R.drawable.jd_com_mi_combine_header_bean),
    /**
     * A "Generic" match and any unmatched label return this same icon, so the result alone cannot
     * tell the two cases apart.
     */
    GENERIC("Generic", R.drawable.jd_com_mi_generic_ag_implement);

    @DrawableRes
    private final int mIconId;

    /**
     * Label assigned only in the constructor and read only through getTypeString.
     */
    private String mTypeString;

    ImplementType(@NonNull String typeString, @DrawableRes int iconId) {
        this.mTypeString = typeString;
        mIconId = iconId;
    }

    @DrawableRes
    public static int getIconIdForKey(String typeString) {

        // default to generic
        @DrawableRes int targetDrawableId = GENERIC.getIconId();

        // There is no null check, but equals(null) is false for every label, so a null typeString
        // returns GENERIC's icon. The break keeps the first match in declaration order.
        for (ImplementType iT : ImplementType.values()) {

            if (iT.getTypeString().equals(typeString)) {
                targetDrawableId = iT.getIconId();
                break;
            }
        }

        return targetDrawableId;
    }

    @DrawableRes
    public int getIconId() {
        return mIconId;
    }

    public String getTypeString() {
        return mTypeString;
    }
}
