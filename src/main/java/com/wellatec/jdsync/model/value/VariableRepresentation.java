/*
 * Holds a variable representation's formatting settings (digits, decimal, thousand separators,
 * unit system) and its list of units, and moves them between ContentValues rows and API objects.
 * applyApiValues copies the API fields, then rebuilds the unit list from the API units. Before
 * that rebuild it deletes the stored units when the unit-of-measure system has changed, and each
 * rebuilt unit takes the stored id found by its unit name. Units that lack a decimal or digits
 * value take the representation's own values. useThousandSeparators, applyApiValues and addUnit
 * each report a join point to TraceAspect before doing their work.
 */
package com.wellatec.jdsync.model.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.value.UnitDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Domain model object for a variable representation and its units.
 */
@IgnoreGetSetLog
public class VariableRepresentation extends BaseEntity implements IdentBase {

    /**
     * Static join point descriptors, built once in the static block below; each traced method
     * passes its own descriptor to TraceAspect on every call.
     */
    private static final JoinPoint.StaticPart USE_THOUSAND_SEPARATORS_JOIN_POINT;

    private static final JoinPoint.StaticPart APPLY_API_VALUES_JOIN_POINT;

    private static final JoinPoint.StaticPart ADD_UNIT_JOIN_POINT;

    // join points handed to the trace aspect on method execution
    static {
        Factory factory = new Factory("VariableRepresentation.java", VariableRepresentation.class);
        USE_THOUSAND_SEPARATORS_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "useThousandSeparators",
                        "com.wellatec.jdsync.model.value.VariableRepresentation", "", "", "", "boolean"), 128);
        APPLY_API_VALUES_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.value.VariableRepresentation",
                        "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 167);
        ADD_UNIT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addUnit", "com.wellatec.jdsync.model.value.VariableRepresentation",
                        "com.wellatec.jdsync.model.value.Unit", "unit", "", "boolean"), 264);
    }

    private boolean mUseThousandSeparators;

    private String mUnitType;

    private String mUnitOfMeasureSystem;

    private String mName;

    private int mDigits;

    private String mDescription;

    private int mDecimal;

    /**
     * Never null. setUnitList stores the caller's list itself, and applyApiValues clears
     * mUnitList, so a list handed in is emptied on the next API apply.
     */
    @NonNull
    private List<Unit> mUnitList = new ArrayList<>();

    public int getDecimal() {
        return mDecimal;
    }

    public void setDecimal(int decimal) {
        mDecimal = decimal;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getDigits() {
        return mDigits;
    }

    public void setDigits(int digits) {
        mDigits = digits;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by addUnit's duplicate check
     * and by toString.
     */
    @NonNull
    public List<Unit> getUnitList() {
        return mUnitList;
    }

    public void setUnitList(@NonNull List<Unit> unitList) {
        mUnitList = unitList;
    }

    public String getUnitOfMeasureSystem() {
        return mUnitOfMeasureSystem;
    }

    public void setUnitOfMeasureSystem(String unitOfMeasureSystem) {
        mUnitOfMeasureSystem = unitOfMeasureSystem;
    }

    public String getUnitType() {
        return mUnitType;
    }

    public void setUnitType(String unitType) {
        mUnitType = unitType;
    }

    public boolean useThousandSeparators() {
        JoinPoint point = Factory.makeJP(USE_THOUSAND_SEPARATORS_JOIN_POINT, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mUseThousandSeparators;
    }

    public void setUseThousandSeparators(boolean useThousandSeparators) {
        mUseThousandSeparators = useThousandSeparators;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("decimal", mDecimal);
        contentValues.put("description", mDescription);
        contentValues.put("digits", mDigits);
        contentValues.put("name", mName);
        contentValues.put("unit_of_measure_system", mUnitOfMeasureSystem);
        contentValues.put("unit_type", mUnitType);
        contentValues.put("use_thousand_separators", mUseThousandSeparators);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // The decimal, digits and use_thousand_separators results are unboxed into primitives, so
        // the row must hold values that ContentValues can convert for those keys. The keys match
        // the ones written by addAdditionalValues.
        mDecimal = contentValues.getAsInteger("decimal");
        mDescription = contentValues.getAsString("description");
        mDigits = contentValues.getAsInteger("digits");
        mName = contentValues.getAsString("name");
        mUnitOfMeasureSystem = contentValues.getAsString("unit_of_measure_system");
        mUnitType = contentValues.getAsString("unit_type");
        mUseThousandSeparators = contentValues.getAsBoolean("use_thousand_separators");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        JoinPoint point = Factory.makeJP(APPLY_API_VALUES_JOIN_POINT, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // When the base values are not accepted, no field of this object is touched and false is
        // returned.
        if (!applyApiBaseValues(apiBaseObject, "variable_representation", VariableRepresentation.class, VariableRepresentationDao.class)) {
            return false;
        }

        // The cast needs the argument to be the service-layer VariableRepresentation; any other
        // ApiBaseObject makes it throw ClassCastException.
        com.wellatec.jdservices.model.variable_representation.VariableRepresentation apiObject = (com.wellatec.jdservices.model.variable_representation.VariableRepresentation) apiBaseObject;

        // if unit of measure system has changed. Get all units from api and delete the old ones.
        boolean deleteOldUnits = false;
        // A null stored value counts as changed unless the API value is null too, so units are
        // usually deleted on the first apply.
        if (!Objects.equals(apiObject.getUnitOfMeasureSystem(), mUnitOfMeasureSystem)) {
            deleteOldUnits = true;
        }

        // The unit-system comparison above has to run before this block, because
        // mUnitOfMeasureSystem is overwritten here.
        mDecimal = apiObject.getDecimal();
        mDescription = apiObject.getDescription();
        mDigits = apiObject.getDigits();
        mName = apiObject.getName();
        mUnitOfMeasureSystem = apiObject.getUnitOfMeasureSystem();
        mUnitType = apiObject.getUnitType();
        mUseThousandSeparators = apiObject.isUseThousandSeparators();
        mIdent = apiObject.getId();

        // Runs after the fields are copied so that units without their own values inherit the new
        // ones. For example, with an API decimal of 2, a unit whose API decimal is null gets 2
        // decimals.
        applyUnits(apiObject, deleteOldUnits);

        return true;
    }

    @Override
    public String toString() {
        return "VariableRepresentation{" +
                "mDecimal=" + mDecimal +
                ", mDescription='" + mDescription + '\'' +
                ", mDigits=" + mDigits +
                ", mName='" + mName + '\'' +
                ", mUnitList=" + mUnitList +
                ", mUnitOfMeasureSystem='" + mUnitOfMeasureSystem + '\'' +
                ", mUnitType='" + mUnitType + '\'' +
                ", mUseThousandSeparators=" + mUseThousandSeparators +
                "} " + super.toString();
    }

    /**
     * Rebuilds mUnitList from the API units in API order, linking each unit to this representation
     * through mObjectId.
     */
    private void applyUnits(com.wellatec.jdservices.model.variable_representation.VariableRepresentation apiObject, boolean deleteExisting) {
        // Clearing first also drops any units added earlier through addUnit or setUnitList.
        mUnitList.clear();
        UnitDao unitDao = new UnitDao();

        if (deleteExisting) {
            // The delete runs before the id lookups below, so those lookups only see rows that are
            // left after it.
            unitDao.deleteByVariableRepresentation(mObjectId);
        }

        for (com.wellatec.jdservices.model.variable_representation.Unit apiUnit : apiObject.getUnits()) {
            String unitName = apiUnit.getUnitOfMeasure();

            Unit unit = new Unit();
            unit.setVariableRepresentationId(mObjectId);
            unit.applyApiValues(apiUnit);

            // Set after applyApiValues, so the id found for this representation and
            // unit-of-measure name is the one the unit keeps.
            unit.setObjectId(unitDao.findIdByVariableRepresentationAndName(mObjectId, unitName));

            // if api object has no digits/decimal defined we have to inherit them from parent.
            if (apiUnit.getDecimal() == null) {
                unit.setDecimals(mDecimal);
            }

            if (apiUnit.getDigits() == null) {
                unit.setDigits(mDigits);
            }

            mUnitList.add(unit);
        }
    }

    /**
     * Returns false, leaving the list unchanged, when an equal unit is already present. Otherwise
     * it returns the result of ArrayList.add, which is true.
     */
    public boolean addUnit(Unit unit) {
        JoinPoint point = Factory.makeJP(ADD_UNIT_JOIN_POINT, this, this, unit);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        if (!mUnitList.contains(unit)) {
            return mUnitList.add(unit);
        }
        return false;
    }
}
