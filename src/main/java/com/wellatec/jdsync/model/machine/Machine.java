/*
 * Holds one machine locally and moves its data between three forms: a database row through
 * ContentValues, the server's machine object received during sync, and a reduced server object
 * built for upload. applyApiValues is the sync entry point. After the base check it copies the
 * plain fields, merges the current location and replaces the terminal list, deleting the old
 * terminal rows through TerminalDao. It then resolves each related equipment entity, some through
 * their DAOs. The row methods cover only the machine's own columns and foreign keys, while
 * terminals and location live in separate fields that also back the MTG module checks.
 */
package com.wellatec.jdsync.model.machine;

import android.content.ContentValues;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.machine.Breadcrumb;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentApexTypeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentMakeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentModelDao;
import com.wellatec.jdsync.dao.equipment.EquipmentTypeDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.machine.TerminalDao;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.value.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Local entity for a machine of the server API.
 */
@IgnoreGetSetLog
public class Machine extends BaseEntity implements IdentBase,
        UploadableIdent<com.wellatec.jdservices.model.machine.Machine> {

    /**
     * the constants for the mtg module types
     */
    private static final String MTG_MODULE_TYPE_3G = "MTG";
    /**
     * findMtgModule accepts either type string, compared with case-sensitive equals, so a terminal
     * typed "mtg" does not count.
     */
    private static final String MTG_MODULE_TYPE_4G = "YukonBronze";

    /**
     * the mtg module hardware status if active
     */
    private static final String MTG_MODULE_ACTIVE = "ACTIVE";

    private String mGuId;

    private String mMachineName;

    private String mVisualizationCategory;

    /**
     * Holds only the category's name, not the category object; applyApiValues keeps the previous
     * name when the server sends no category.
     */
    private String mCategory;
    private EquipmentType mEquipmentType;
    private EquipmentMake mEquipmentMake;
    private EquipmentIcon mEquipmentIcon;
    private RoadExit mRoadExit;
    private MachineLocation mMachineLocation;

    private EquipmentModel mEquipmentModel;
    private EquipmentApexType mEquipmentApexType;


    /**
     * Starts as an empty list so getTerminals can promise non-null; applyTerminals and
     * deleteAllTerminals add to and clear this same list in place.
     */
    private List<Terminal> mTerminals = new ArrayList<>();

    public Machine() {

    }

    /**
     * Copies references rather than cloning: the copy and the original share one terminal list and
     * the same related entity objects, so adding a terminal to either shows up in both.
     */
    public Machine(Machine machineToCopy) {
        mIdent = machineToCopy.getIdent();
        mOrganizationId = machineToCopy.getOrganizationId();
        mGuId = machineToCopy.getGuId();
        mMachineName = machineToCopy.getMachineName();
        mVisualizationCategory = machineToCopy.getVisualizationCategory();
        mCategory = machineToCopy.getCategory();
        mRoadExit = machineToCopy.getRoadExit();
        mMachineLocation = machineToCopy.getMachineLocation();
        mTerminals = machineToCopy.getTerminals();

        mEquipmentType = machineToCopy.getEquipmentType();
        mEquipmentMake = machineToCopy.getEquipmentMake();
        mEquipmentIcon = machineToCopy.getEquipmentIcon();
        mEquipmentModel = machineToCopy.getEquipmentModel();
        mEquipmentApexType = machineToCopy.getEquipmentApexType();

    }

    public String getGuId() {
        return mGuId;
    }

    public void setGuId(String guId) {
        mGuId = guId;
    }

    public String getMachineName() {
        return mMachineName;
    }

    public void setMachineName(String machineName) {
        mMachineName = machineName;
    }

    public String getVisualizationCategory() {
        return mVisualizationCategory;
    }

    public void setVisualizationCategory(String visualizationCategory) {
        mVisualizationCategory = visualizationCategory;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public RoadExit getRoadExit() {
        return mRoadExit;
    }

    public void setRoadExit(RoadExit roadExit) {
        mRoadExit = roadExit;
    }

    public MachineLocation getMachineLocation() {
        return mMachineLocation;
    }

    public void setMachineLocation(MachineLocation machineLocation) {
        mMachineLocation = machineLocation;
    }

    @NonNull
    public List<Terminal> getTerminals() {
        return mTerminals;
    }

    /**
     * The given list is stored as is, and later syncs call add and clear on it, so passing an
     * unmodifiable list makes applyTerminals throw UnsupportedOperationException.
     */
    public void setTerminals(@NonNull List<Terminal> terminals) {
        mTerminals = terminals;
    }


    public EquipmentType getEquipmentType() {
        return mEquipmentType;
    }

    public void setEquipmentType(EquipmentType equipmentType) {
        mEquipmentType = equipmentType;
    }

    public EquipmentMake getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(EquipmentMake equipmentMake) {
        mEquipmentMake = equipmentMake;
    }

    public EquipmentIcon getEquipmentIcon() {
        return mEquipmentIcon;
    }

    public void setEquipmentIcon(EquipmentIcon equipmentIcon) {
        mEquipmentIcon = equipmentIcon;
    }

    public EquipmentModel getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(EquipmentModel equipmentModel) {
        mEquipmentModel = equipmentModel;
    }

    public EquipmentApexType getEquipmentApexType() {
        return mEquipmentApexType;
    }

    public void setEquipmentApexType(EquipmentApexType equipmentApexType) {
        mEquipmentApexType = equipmentApexType;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // Only the machine's own columns go into this row; location, road exit and terminals are
        // not written here.
        contentValues.put("guid", mGuId);
        contentValues.put("name", mMachineName);
        contentValues.put("visualization_category", mVisualizationCategory);
        contentValues.put("category", mCategory);

        // Each related entity is written as a foreign key under its fk_ column through
        // putObjectIdOrNullValue rather than as embedded data.
        putObjectIdOrNullValue("fk_equipment_type", contentValues, mEquipmentType);
        putObjectIdOrNullValue("fk_equipment_make", contentValues, mEquipmentMake);
        putObjectIdOrNullValue("fk_equipment_icon", contentValues, mEquipmentIcon);
        putObjectIdOrNullValue("fk_equipment_model", contentValues, mEquipmentModel);
        putObjectIdOrNullValue("fk_equipment_apex_type", contentValues, mEquipmentApexType);

    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // Reads back only the four plain columns; the foreign-key columns are not read here, so
        // related entities on this instance stay as they were.
        mGuId = contentValues.getAsString("guid");
        mMachineName = contentValues.getAsString("name");
        mVisualizationCategory = contentValues.getAsString("visualization_category");
        mCategory = contentValues.getAsString("category");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // Returns false before any field is touched when the base check fails; past it, the object
        // is cast to the server machine type, so callers must pass that type.
        if (!applyApiBaseValues(apiBaseObject, "machine", Machine.class, MachineDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.machine.Machine apiMachine =
                (com.wellatec.jdservices.model.machine.Machine) apiBaseObject;

        mIdent = apiMachine.getId();
        mGuId = apiMachine.getGuid();
        mMachineName = apiMachine.getName();
        mVisualizationCategory = apiMachine.getVisualizationCategory();

        // A null category leaves mCategory unchanged instead of clearing it.
        if (apiMachine.getCategory() != null) {
            mCategory = apiMachine.getCategory().getName();
        }

        // Each equipment helper below looks at the current field to decide whether to reuse the
        // entity, look it up through a DAO, create it, or drop it.
        applyApiCurrentLocation(apiMachine.getCurrentLocation());
        applyTerminals(apiMachine);

        applyEquipmentType(apiMachine);
        applyEquipmentMake(apiMachine);
        applyEquipmentIcon(apiMachine);
        applyEquipmentModel(apiMachine);
        applyEquipmentApexType(apiMachine);

        return true;
    }

    @Override
    public String toString() {
        return "Machine{" +
                "mCategory='" + mCategory + '\'' +
                ", mEquipmentType=" + mEquipmentType + '\'' +
                ", mEquipmentMake=" + mEquipmentMake +
                ", mEquipmentModel=" + mEquipmentModel +
                ", mEquipmentIcon=" + mEquipmentIcon +
                ", mGuId='" + mGuId + '\'' +
                ", mMachineLocation=" + mMachineLocation +
                ", mMachineName='" + mMachineName + '\'' +
                ", mRoadExit=" + mRoadExit +
                ", mTerminals=" + mTerminals +
                ", mVisualizationCategory='" + mVisualizationCategory +
                ", mEquipmentApexType=" + mEquipmentApexType + '\'' +
                "} " + super.toString();
    }

    /**
     * Merges into the existing location rather than replacing it. A null breadcrumb leaves
     * mMachineLocation untouched, and point, speed, heading, fuel level and correlation id
     * overwrite the old values only when the server sends them. For example, if the stored
     * location has a fuel level and the new breadcrumb has none, the old fuel level stays.
     */
    private void applyApiCurrentLocation(
            Breadcrumb apiLocation) {
        Log.i("Sync: ", "applyApiCurrentLocation was called ");
        if (apiLocation != null) {
            if (mMachineLocation == null) {
                mMachineLocation = new MachineLocation();
            }
            if (apiLocation.getPoint() != null) {
                Point point = new Point();
                point.applyApiValues(apiLocation.getPoint());
                mMachineLocation.setPoint(point);
            }
            if (apiLocation.getSpeed() != null) {
                Value value = new Value();
                value.applyApiValues(apiLocation.getSpeed());
                mMachineLocation.setSpeed(value);
            }
            if (apiLocation.getHeading() != null) {
                Value value = new Value();
                value.applyApiValues(apiLocation.getHeading());
                mMachineLocation.setHeading(value);
            }
            if (apiLocation.getFuelLevel() != null) {
                Value value = new Value();
                value.applyApiValues(apiLocation.getFuelLevel());
                mMachineLocation.setFuelLevel(value);
            }
            if (apiLocation.getCorrelationId() != null) {
                Log.i("sync", "current location correlation id: " + apiLocation.getCorrelationId());
                mMachineLocation.setCorrelationId(apiLocation.getCorrelationId());
            }
            // Unlike the optional values above, these three are always overwritten, even with
            // null.
            mMachineLocation.setEventTimestamp(apiLocation.getEventTimestamp());
            mMachineLocation.setCreateTimestamp(apiLocation.getCreateTimestamp());
            mMachineLocation.setOrigin(apiLocation.getOrigin());
        }
    }

    /**
     * Rebuilds the terminals only when the server sends a terminal root; without one the current
     * list and its rows are left as they are.
     */
    private void applyTerminals(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        if (apiMachine.getTerminalRoot() != null) {
            // Deletes the stored terminal rows first so that terminals the server no longer lists
            // do not stay in the database; a root whose list is null therefore ends with no
            // terminals.
            deleteAllTerminals();

            List<com.wellatec.jdservices.model.machine.terminal.Terminal> apiTerminals =
                    apiMachine.getTerminalRoot().getTerminalList();
            if (apiTerminals != null) {
                for (com.wellatec.jdservices.model.machine.terminal.Terminal apiTerminal : apiTerminals) {
                    Terminal terminal = new Terminal();
                    terminal.applyApiValues(apiTerminal);

                    mTerminals.add(terminal);
                }
            }
        }
    }

    /**
     * When the stored type's ident differs from the server id, ignoring case, the entity is
     * fetched or created through EquipmentTypeDao. When it matches, the same instance is kept, and
     * when there is none a new one is made; either way the server values are then applied. For
     * example, a stored "A1" against a server "a1" keeps the instance and only updates it.
     */
    private void applyEquipmentType(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        com.wellatec.jdservices.model.equipment.EquipmentType apiEquipmentType = apiMachine.getEquipmentType();
        if (apiEquipmentType != null) {

            String equipmentTypeIdent = apiEquipmentType.getId();
            if (mEquipmentType != null && !mEquipmentType.getIdent().equalsIgnoreCase(equipmentTypeIdent)) {
                EquipmentTypeDao dao = new EquipmentTypeDao();
                mEquipmentType = dao.createOrFetchByIdent(equipmentTypeIdent);
            } else if (mEquipmentType == null) {
                mEquipmentType = new EquipmentType();
            }
        } else {
            // With no type from the server the link is dropped, so the next addAdditionalValues
            // has no entity to write for fk_equipment_type.
            mEquipmentType = null;
        }

        if (mEquipmentType != null) {
            mEquipmentType.applyApiValues(apiEquipmentType);
        }
    }

    /**
     * Unlike the type, the make is fetched or created through EquipmentMakeDao by its id every
     * time the server sends one, then updated from the server values.
     */
    private void applyEquipmentMake(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        SimpleIdName apiEquipmentMake = apiMachine.getEquipmentMake();
        if (apiEquipmentMake != null) {

            String equipmentMakeIdent = apiEquipmentMake.getId();
            if (apiEquipmentMake != null) {
                EquipmentMakeDao dao = new EquipmentMakeDao();
                mEquipmentMake = dao.createOrFetchByIdent(equipmentMakeIdent);
            } else if (mEquipmentMake == null) {
                mEquipmentMake = new EquipmentMake();
            }
        } else {
            mEquipmentMake = null;
        }

        if (mEquipmentMake != null) {
            mEquipmentMake.applyApiValues(apiEquipmentMake);
        }
    }

    /**
     * The model is looked up through EquipmentModelDao by the server's guid rather than its id.
     */
    private void applyEquipmentModel(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        com.wellatec.jdservices.model.equipment.EquipmentModel apiEquipmentModel = apiMachine.getEquipmentModel();
        if (apiEquipmentModel != null) {

            String equipmentModelGuId = apiEquipmentModel.getGuid();
            if (apiEquipmentModel != null) {
                EquipmentModelDao dao = new EquipmentModelDao();
                mEquipmentModel = dao.createOrFetchByIdent(equipmentModelGuId);
            } else if (mEquipmentModel == null) {
                mEquipmentModel = new EquipmentModel();
            }
        } else {
            mEquipmentModel = null;
        }

        if (mEquipmentModel != null) {
            mEquipmentModel.applyApiValues(apiEquipmentModel);
        }
    }

    /**
     * The icon is never looked up through a DAO: an existing instance is reused and overwritten
     * with the server values, and a new one is created only when none exists.
     */
    private void applyEquipmentIcon(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        com.wellatec.jdservices.model.icon.EquipmentIcon apiEquipmentIcon = apiMachine.getIcon();
        if (apiEquipmentIcon != null) {
            if (mEquipmentIcon == null) {
                mEquipmentIcon = new EquipmentIcon();
            }

        } else {
            mEquipmentIcon = null;
        }


        if (mEquipmentIcon != null) {
            mEquipmentIcon.applyApiValues(apiEquipmentIcon);
        }
    }

    /**
     * Follows the same reuse-or-lookup rule as applyEquipmentType, but uses the server's apex type
     * and EquipmentApexTypeDao.
     */
    private void applyEquipmentApexType(com.wellatec.jdservices.model.machine.Machine apiMachine) {
        com.wellatec.jdservices.model.equipment.EquipmentType apiEquipmentType = apiMachine.getEquipmentApexType();
        if (apiEquipmentType != null) {

            String equipmentTypeIdent = apiEquipmentType.getId();
            if (mEquipmentApexType != null && !mEquipmentApexType.getIdent().equalsIgnoreCase(equipmentTypeIdent)) {
                EquipmentApexTypeDao dao = new EquipmentApexTypeDao();
                mEquipmentApexType = dao.createOrFetchByIdent(equipmentTypeIdent);
            } else if (mEquipmentApexType == null) {
                mEquipmentApexType = new EquipmentApexType();
            }
        } else {
            mEquipmentApexType = null;
        }

        if (mEquipmentApexType != null) {
            mEquipmentApexType.applyApiValues(apiEquipmentType);
        }
    }

    @Nullable
    private Terminal findMtgModule() {
        Terminal mtgModule = null;
        for (Terminal terminal : mTerminals) {
            if (terminal.getType() != null) {
                if ((terminal.getType().equals(MTG_MODULE_TYPE_3G) ||
                        terminal.getType().equals(MTG_MODULE_TYPE_4G))) {
                    mtgModule = terminal;
                    break;
                }
            }
        }

        return mtgModule;
    }

    /**
     * Returns true if one of the terminals is a 3G or 4G mtg module.
     */
    public boolean hasMtgModule() {
        return findMtgModule() != null;
    }

    /**
     * Checks the hardware status of the first matching terminal only. If a 3G terminal that is not
     * ACTIVE comes before an ACTIVE 4G one, the result is false.
     */
    public boolean isMtgModuleActive() {
        Terminal terminal = findMtgModule();
        return terminal != null &&
                terminal.getHardwareStatus() != null &&
                terminal.getHardwareStatus().equals(MTG_MODULE_ACTIVE);
    }

    /**
     * Changes only the in-memory list; nothing is saved here.
     */
    public void addTerminal(@NonNull Terminal terminal) {
        mTerminals.add(terminal);
    }

    /**
     * Removes the first element equal to the argument by equals and deletes no database row,
     * unlike deleteAllTerminals.
     */
    public void removeTerminal(@NonNull Terminal terminal) {
        mTerminals.remove(terminal);
    }

    /**
     * Deletes each terminal's row by its object id through TerminalDao, then empties the list so
     * the caller can refill it.
     */
    private void deleteAllTerminals() {
        TerminalDao dao = new TerminalDao();

        for (Terminal terminal : mTerminals) {
            Long terminalObjectId = terminal.getObjectId();
            dao.deleteById(terminalObjectId);
        }

        mTerminals.clear();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.machine.Machine createUploadObject() {
        com.wellatec.jdservices.model.machine.Machine uploadMachine =
                new com.wellatec.jdservices.model.machine.Machine();

        uploadMachine.setId(mIdent);
        uploadMachine.setGuid(mGuId);
        uploadMachine.setLinks(createApiLinkList("machine"));

        return uploadMachine;
    }
}
