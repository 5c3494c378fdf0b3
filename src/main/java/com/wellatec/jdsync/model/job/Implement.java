/*
 * Represents an implement with its GUID and name, plus links to an equipment model, type, apex
 * type, make and icon, and converts it between database rows, API objects and upload objects.
 * Writing a row stores each related entity as a foreign key column, but reading a row back
 * restores only guid and name. applyApiValues copies ident, guid and name, then runs one helper
 * per relation. Each helper clears the relation when the API leaves it out; otherwise it keeps,
 * replaces or creates the local entity and copies the API values into it.
 */
package com.wellatec.jdsync.model.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentApexTypeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentMakeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentModelDao;
import com.wellatec.jdsync.dao.equipment.EquipmentTypeDao;
import com.wellatec.jdsync.dao.job.ImplementDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipment.EquipmentType;

@IgnoreGetSetLog
public class Implement extends BaseEntity implements IdentBase, UploadableIdent<com.wellatec.jdservices.model.job.implement.Implement> {

    /**
     * The related entities may each be null; each is written as a foreign key column and refreshed
     * from the API by its own helper.
     */
    private EquipmentModel mEquipmentModel;
    private EquipmentType mEquipmentType;
    private EquipmentApexType mEquipmentApexType;
    private EquipmentMake mEquipmentMake;
    private EquipmentIcon mEquipmentIcon;

    private String mGuid;
    private String mName;

    public EquipmentModel getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(final EquipmentModel equipmentModel) {
        mEquipmentModel = equipmentModel;
    }

    public EquipmentType getEquipmentType() {
        return mEquipmentType;
    }

    public void setEquipmentType(final EquipmentType equipmentType) {
        mEquipmentType = equipmentType;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(final String guid) {
        mGuid = guid;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public EquipmentMake getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(final EquipmentMake equipmentMake) {
        mEquipmentMake = equipmentMake;
    }

    public EquipmentIcon getEquipmentIcon() {
        return mEquipmentIcon;
    }

    public void setEquipmentIcon(final EquipmentIcon equipmentIcon) {
        mEquipmentIcon = equipmentIcon;
    }

    public EquipmentApexType getEquipmentApexType() {
        return mEquipmentApexType;
    }

    public void setEquipmentApexType(final EquipmentApexType equipmentApexType) {
        mEquipmentApexType = equipmentApexType;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("guid", mGuid);
        values.put("name", mName);

        // The related entities are stored here only as keys, so applyAdditionalValues cannot
        // rebuild them from the row.
        putObjectIdOrNullValue("fk_equipment_model", values, mEquipmentModel);
        putObjectIdOrNullValue("fk_equipment_type", values, mEquipmentType);
        putObjectIdOrNullValue("fk_equipment_make", values, mEquipmentMake);
        putObjectIdOrNullValue("fk_equipment_icon", values, mEquipmentIcon);
        putObjectIdOrNullValue("fk_equipment_apex_type", values, mEquipmentApexType);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        // Only the plain columns are restored; the five equipment references keep whatever this
        // object already held and must be loaded elsewhere.
        mGuid = values.getAsString("guid");
        mName = values.getAsString("name");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // The base check is given the implement table, this class and its DAO; on false nothing
        // below runs and the entity keeps its previous state.
        if (!applyApiBaseValues(apiBaseObject, "implement", Implement.class, ImplementDao.class)) {
            return false;
        }

        final com.wellatec.jdservices.model.job.implement.Implement apiImplement = (com.wellatec.jdservices.model.job.implement.Implement) apiBaseObject;

        // mIdent is the server id, and createUploadObject sends it back as the id.
        mIdent = apiImplement.getId();
        mGuid = apiImplement.getGuid();
        mName = apiImplement.getName();

        // Each helper reads only apiImplement and its own field, so the five relations are
        // resolved independently of one another.
        applyEquipmentModel(apiImplement);
        applyEquipmentType(apiImplement);
        applyEquipmentMake(apiImplement);
        applyEquipmentIcon(apiImplement);
        applyEquipmentApexType(apiImplement);

        return true;
    }

    @Override
    public String toString() {
        return "Implement{" +
                "mEquipmentModel=" + mEquipmentModel +
                ", mEquipmentType=" + mEquipmentType +
                ", mEquipmentApexType=" + mEquipmentApexType +
                ", mEquipmentMake=" + mEquipmentMake +
                ", mGuid='" + mGuid + '\'' +
                ", mName='" + mName + '\'' +
                "} " + super.toString();
    }

    /**
     * There are three cases. If the API gives no type, the field becomes null. If a local type
     * exists but its ident differs from the API id, compared without regard to case, the DAO
     * supplies the entity for the new id. If no local type exists, a fresh one is created. An
     * existing type whose ident matches is kept, so a local 'ABC' against an API 'abc' is reused.
     * The API values are then applied to whichever entity was chosen.
     */
    private void applyEquipmentType(final com.wellatec.jdservices.model.job.implement.Implement apiImplement) {
        final com.wellatec.jdservices.model.equipment.EquipmentType apiEquipmentType = apiImplement.getEquipmentType();
        if (apiEquipmentType != null) {
            final String equipmentTypeIdent = apiEquipmentType.getId();
            // A local type must carry an ident here, since equalsIgnoreCase is called on it.
            if (mEquipmentType != null && !mEquipmentType.getIdent().equalsIgnoreCase(equipmentTypeIdent)) {
                mEquipmentType = new EquipmentTypeDao().createOrFetchByIdent(equipmentTypeIdent);
            } else if (mEquipmentType == null) {
                // The new entity is made directly, not through the DAO, so this branch does not
                // look up a stored row with the same ident.
                mEquipmentType = new EquipmentType();
            }
        } else {
            mEquipmentType = null;
        }

        if (mEquipmentType != null) {
            // This null check matters only when the API sent no type, because that is the one case
            // where the field was cleared above.
            mEquipmentType.applyApiValues(apiEquipmentType);
        }
    }

    /**
     * Follows the same pattern as applyEquipmentType, but the API sends the apex type as an
     * EquipmentType while the local field uses EquipmentApexType and its own DAO.
     */
    private void applyEquipmentApexType(final com.wellatec.jdservices.model.job.implement.Implement apiImplement) {
        final com.wellatec.jdservices.model.equipment.EquipmentType apiEquipmentType = apiImplement.getEquipmentApexType();
        if (apiEquipmentType != null) {
            final String equipmentTypeIdent = apiEquipmentType.getId();
            if (mEquipmentApexType != null && !mEquipmentApexType.getIdent().equalsIgnoreCase(equipmentTypeIdent)) {
                mEquipmentApexType = new EquipmentApexTypeDao().createOrFetchByIdent(equipmentTypeIdent);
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

    /**
     * Unlike the other relations, the model is matched by the API GUID rather than its id: the
     * local model's ident is compared with that GUID, and the DAO fetches by it.
     */
    private void applyEquipmentModel(final com.wellatec.jdservices.model.job.implement.Implement apiImplement) {
        final com.wellatec.jdservices.model.equipment.EquipmentModel apiEquipmentModel = apiImplement.getEquipmentModel();
        if (apiEquipmentModel != null) {
            final String equipmentModelGuid = apiEquipmentModel.getGuid();
            if (mEquipmentModel != null && !mEquipmentModel.getIdent().equalsIgnoreCase(equipmentModelGuid)) {
                mEquipmentModel = new EquipmentModelDao().createOrFetchByIdent(equipmentModelGuid);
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

    private void applyEquipmentMake(final com.wellatec.jdservices.model.job.implement.Implement apiImplement) {
        // The make arrives as a plain id/name pair, and that pair is what
        // EquipmentMake.applyApiValues receives.
        final SimpleIdName apiEquipmentMake = apiImplement.getEquipmentMake();
        if (apiEquipmentMake != null) {
            final String equipmentMakeIdent = apiEquipmentMake.getId();
            if (mEquipmentMake != null && !mEquipmentMake.getIdent().equalsIgnoreCase(equipmentMakeIdent)) {
                mEquipmentMake = new EquipmentMakeDao().createOrFetchByIdent(equipmentMakeIdent);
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
     * Icons are never compared by id. An existing icon object is kept and overwritten with the API
     * values, a new one is made only when none is set, and the icon is cleared when the API sends
     * none.
     */
    private void applyEquipmentIcon(final com.wellatec.jdservices.model.job.implement.Implement apiImplement) {
        final com.wellatec.jdservices.model.icon.EquipmentIcon apiEquipmentIcon = apiImplement.getIcon();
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

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.implement.Implement createUploadObject() {
        // The equipment relations are left off the upload object; only name, guid, id and the
        // implement links are set.
        final com.wellatec.jdservices.model.job.implement.Implement apiImplement = new com.wellatec.jdservices.model.job.implement.Implement();

        apiImplement.setName(mName);
        apiImplement.setGuid(mGuid);
        apiImplement.setId(mIdent);
        // The implement type name passed here is the same one applyApiValues gives to the base
        // check.
        apiImplement.setLinks(createApiLinkList("implement"));

        return apiImplement;
    }
}
