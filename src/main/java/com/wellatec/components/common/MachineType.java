/*
 * Maps machine type strings to drawable icon resource ids for display. Each constant pairs one
 * type string with one icon. getIconIdForKey scans the constants in declaration order for an
 * exact, case-sensitive string match and returns that constant's icon, falling back to GENERIC's
 * icon when nothing matches. Two naming styles sit side by side, spaced title-case names and
 * camelCase keys, so the same machine can resolve to different icons depending on which style the
 * key uses.
 */
package com.wellatec.components.common;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.wellatec.myjobs.R;

public enum MachineType {
    /**
     * Title-case names with spaces. Matching is exact, so "Combine" resolves here while "combine"
     * resolves to COMBINE further down. Several of these share an icon: cane and sugar harvesting
     * both use the wheeled sugar harvester drawable.
     */
    EQUIPMENT_TYPE_CANE_HARVESTER("Cane Harvester",
                                  R.drawable.jd_com_mi_sugar_harvester_wheeled),
    EQUIPMENT_TYPE_COMBINE("Combine",
                           R.drawable.jd_com_mi_combine),
    EQUIPMENT_TYPE_COTTON_PICKER("Cotton Picker",
                                 R.drawable.jd_com_mi_cotton_picker),
    EQUIPMENT_TYPE_COTTON_STRIPPER("Cotton Stripper",
                                   R.drawable.jd_com_mi_cotton_picker_and_stripper),
    EQUIPMENT_TYPE_FORAGE_HARVESTER("Forage Harvester",
                                    R.drawable.jd_com_mi_hay_self_propelled_forage_harvester),
    /**
     * OTHER, PICK_UP_TRUCK and UTILITY_VEHICLE all point at the truck drawable, so their icons
     * cannot be told apart.
     */
    EQUIPMENT_TYPE_OTHER("Other",
                         R.drawable.jd_com_mi_truck),
    EQUIPMENT_TYPE_PICK_UP_TRUCK("Pickup Truck",
                                 R.drawable.jd_com_mi_truck),
    EQUIPMENT_TYPE_SPRAYER("Sprayer",
                           R.drawable.jd_com_mi_nutrient_application_self_propelled_sprayer),
    EQUIPMENT_TYPE_TRACTOR("Tractor", R.drawable.jd_com_mi_tractor_utility),
    EQUIPMENT_TYPE_UTILITY_VEHICLE("Utility Vehicle",
                                   R.drawable.jd_com_mi_truck),
    EQUIPMENT_TYPE_WIND_ROWER("Windrower",
                              R.drawable.jd_com_mi_hay_self_propelled_hay_windrower),
    EQUIPMENT_TYPE_SUGAR_HARVESTER("Sugar Harvesting",
                                   R.drawable.jd_com_mi_sugar_harvester_wheeled),
    /**
     * From here to the end the keys are camelCase. Where both styles name the same machine the
     * icons may differ: "Tractor" yields jd_com_mi_tractor_utility but "tractor" yields
     * jd_com_mi_tractor, and "Sprayer" and "sprayer" map to different sprayer drawables.
     */
    BACK_HOE("backhoe",
             R.drawable.jd_com_mi_backhoe),
    BOX_DRILL("boxDrill",
              R.drawable.jd_com_mi_planting_box_drill),
    COMBINE("combine",
            R.drawable.jd_com_mi_combine),
    CORN_HEADER("cornHeader",
                R.drawable.jd_com_mi_combine_header_corn),
    COTTON_PICKER("cottonPicker",
                  R.drawable.jd_com_mi_cotton_picker),
    CRAWLER("crawler",
            R.drawable.jd_com_mi_crawler),
    DISC_MOWER("discMower",
               R.drawable.jd_com_mi_hay_disc_mowers),
    DUMP_TRUCK("dumptruck",
               R.drawable.jd_com_mi_dumptruck),
    EXCAVATOR("excavator",
              R.drawable.jd_com_mi_excavator),
    FLAIL_SHREDDER("flailShredder",
                   R.drawable.jd_com_mi_cutters_and_shredders_flail_mowers),
    FORAGE_HARVESTER("forageHarvester",
                     R.drawable.jd_com_mi_forage_harvester),
    FORAGE_HARVESTER_ATTACHMENT("forageHarvesterAttachment",
                                R.drawable.jd_com_mi_hay_forage_harvester_attachments),
    FORWARDER("forwarder",
              R.drawable.jd_com_mi_forwarder),
    /**
     * GENERIC's icon is the fallback that getIconIdForKey returns for any unmatched key, so
     * removing or renaming this constant breaks that method.
     */
    GENERIC("generic",
            R.drawable.jd_com_mi_generic),
    GENERIC_AG_IMPLEMENT("genericAgImplement",
                         R.drawable.jd_com_mi_generic_ag_implement),
    GENERIC_COMBINE("genericCombine",
                    R.drawable.jd_com_mi_generic_combine),
    GENERIC_TRACTOR_ROW_CROP("genericTractorRowCrop",
                             R.drawable.jd_com_mi_generic_tractor_row_crop),
    GENERIC_TRACTOR_TRACK("genericTractorTrack",
                          R.drawable.jd_com_mi_generic_tractor_track),
    GRADER("grader",
           R.drawable.jd_com_mi_grader),
    HAY_BALER("hayBaler",
              R.drawable.jd_com_mi_hay_baler),
    HAY_FLAIL_CHOPPER("hayFlailChopper",
                      R.drawable.jd_com_mi_hay_flail_chopper),
    HAY_LOADER_ATTACHMENTS_FOR_HAY("hayLoaderAttachmentsForHay",
                                   R.drawable.jd_com_mi_hay_loader_attachments_for_hay),
    HAY_RAKE("hayRake",
             R.drawable.jd_com_mi_hay_wheel_rake),
    KNUCKLE_BOOM_LOADER("knuckleBoomLoader",
                        R.drawable.jd_com_mi_knuckle_boom_loader),
    LOADER("loader",
           R.drawable.jd_com_mi_loader),
    MOWER_CONDITIONER("mowerConditioner",
                      R.drawable.jd_com_mi_hay_mower_conditioner),
    NUTRIENT_APPLICATION_DRAWN_DRY_SPREADER("nutrientApplicationDrawnDrySpreader",
                                            R.drawable.jd_com_mi_nutrient_application_drawn_dry_spreader),
    NUTRIENT_APPLICATOR("nutrientApplicator",
                        R.drawable.jd_com_mi_nutrient_application_nutrient_applicator),
    PLANTING_AIR_SEEDER("plantingAirSeeder",
                        R.drawable.jd_com_mi_planting_air_seeder),
    PLANTING_PLANTER("plantingPlanter",
                     R.drawable.jd_com_mi_planting_planter),
    /**
     * Has no header-specific drawable and reuses the generic ag implement icon.
     */
    PLATFORM_HEADER("platformHeader",
                    R.drawable.jd_com_mi_generic_ag_implement),
    ROTARY_CUTTER("rotaryCutter",
                  R.drawable.jd_com_mi_cutters_and_shredders_rotary_cutters),
    SKID_STEER("skidSteer",
               R.drawable.jd_com_mi_skid_steer),
    SKIDDER("skidder",
            R.drawable.jd_com_mi_skidder),
    SPRAYER("sprayer",
            R.drawable.jd_com_mi_sprayer),
    SUGAR_HARVESTER("sugarHarvester",
                    R.drawable.jd_com_mi_sugar_harvester_wheeled),
    SWING_MACHINE("swingMachine",
                  R.drawable.jd_com_mi_swing_machine),
    TILLAGE("tillage",
            R.drawable.jd_com_mi_tillage),
    TRACKED_FELLER_BUNCHER("trackedFellerBuncher",
                           R.drawable.jd_com_mi_tracked_feller_buncher),
    TRACKED_TRACTOR("trackedTractor",
                    R.drawable.jd_com_mi_tracked_tractor),
    TRACTOR("tractor",
            R.drawable.jd_com_mi_tractor),
    TRACTOR_COMPACT_UTILITY("tractorCompactUtility",
                            R.drawable.jd_com_mi_tractor_compact_utility),
    TRACTOR_FOUR_WHEEL_DRIVE("tractorFourWheelDrive",
                             R.drawable.jd_com_mi_tractor_four_wheel_drive),
    TRACTOR_UTILITY("tractorUtility",
                    R.drawable.jd_com_mi_tractor_utility),
    TRAILED_SPRAYER("trailedSprayer",
                    R.drawable.jd_com_mi_nutrient_application_trailed_sprayer_implement),
    WHEELED_FELLER_BUNCHER("wheeledFellerBuncher",
                           R.drawable.jd_com_mi_wheeled_feller_buncher),
    WIND_ROWER("windrower",
               R.drawable.jd_com_mi_windrower);

    /**
     * Drawable resource id shown for this machine type, taken from the R class at compile time.
     */
    @DrawableRes
    private final int mIconId;
    /**
     * Lookup key compared by getIconIdForKey, assigned only in the constructor.
     */
    private String mTypeString;

    /**
     * Constructor
     *
     * @param typeString is the machine type.
     * @param iconId     the id of the machine icon
     */
    MachineType(@NonNull String typeString,
                @DrawableRes int iconId) {
        mTypeString = typeString;
        mIconId = iconId;
    }

    /**
     * Get the icon id for a given MachineType.
     *
     * @param key for which the icon id shall be returned.
     *
     * @return icon id for the key.
     */
    @DrawableRes
    public static int getIconIdForKey(String key) {

        MachineType type;
        // Starts from the GENERIC icon, so a key with no match, an empty string or a null key
        // (equals(null) is false) still yields a usable drawable; for example "Harvester" matches
        // nothing and returns jd_com_mi_generic.
        int iconId = GENERIC.getIconId();

        // values() gives the constants in declaration order, so the scan is linear over all of
        // them. The type strings are distinct, so at most one can match, and break stops the scan
        // there.
        for (MachineType machineType : values()) {
            // Case-sensitive equals, called on the constant's string rather than on key, so a null
            // key does not throw.
            if (machineType.getTypeString().equals(key)) {
                type = machineType;
                iconId = type.getIconId();
                break;
            }
        }

        return iconId;
    }

    /**
     * Returns the key exactly as declared, which is the form getIconIdForKey expects.
     */
    public String getTypeString() {
        return mTypeString;
    }

    @DrawableRes
    public int getIconId() {
        return mIconId;
    }
}
