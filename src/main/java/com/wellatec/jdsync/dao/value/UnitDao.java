/*
 * Persists Unit rows through the generic BaseDao machinery and adds lookups and deletes limited to
 * one variable representation through the fk_variable_representation column. Every create, update,
 * timestamp and conversion hook does nothing, so a save writes only the unit's own row. The
 * contract is fetched through CommonDaoUtil and kept in a field, and every query starts from a new
 * matcher built by getVrMatcher.
 */
package com.wellatec.jdsync.dao.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.List;

public class UnitDao extends BaseDao<Unit> implements IdentBase {

    private UnitContract mUnitContract;

    public UnitDao() {
        super(Unit.class);
    }

    @NonNull
    private UnitContract getUnitContract() {
        // The result is written back to the field, so later calls hand the same instance to
        // getOrCreateImpl instead of passing null again.
        mUnitContract = CommonDaoUtil.getOrCreateImpl(mUnitContract, UnitContract.class);
        return mUnitContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getUnitContract();
    }

    @Override
    protected void createDependingObjects(final @NonNull Unit unit) {
        // Unit has no depending objects.
    }

    @Override
    protected void createReferencingObjects(final @NonNull Unit unit) {
        // Unit has no referencing objects.
    }

    @Override
    protected void updateDependingObjects(final @NonNull Unit unit) {
        // Unit has no depending objects.
    }

    @Override
    protected void updateReferencingObjects(final @NonNull Unit unit) {
        // Unit has no referencing objects.
    }

    @Override
    protected void updateReferencedObjectTimestamp(final @NonNull Unit unit) {
        // Unit has not referenced objects.
    }

    @Override
    protected void convertReferencedObjectValues(final @NonNull Unit modelValue, final @NonNull ContentValues contentValues) {
        // Unit has not referenced objects.
    }

    @Override
    protected void convertAdditionalObjectValues(final @NonNull Unit modelValue, final @NonNull ContentValues contentValues) {
        // Unit has not additional objects.
    }

    @NonNull
    public List<Unit> findByVariableRepresentation(long variableRepresentationId) {
        return findEntitiesWhereValuesEquals(getVrMatcher(variableRepresentationId));
    }

    @NonNull
    public Long findIdByVariableRepresentationAndName(long variableRepresentationId, String unitOfMeasure) {
        SqlWhereBuilder matcher = getVrMatcher(variableRepresentationId);
        matcher.and().matchCaseInsensitive("unit_of_measure", unitOfMeasure);
        ArrayList<String> conflictCriteria = new ArrayList<>();
        conflictCriteria.add("unit_of_measure");
        conflictCriteria.add("fk_variable_representation");
        return findObjectIdByCustomColumns(matcher, conflictCriteria, -1L);
    }

    public int deleteByVariableRepresentation(long variableRepresentationId) {
        return delete(getVrMatcher(variableRepresentationId));
    }

    private SqlWhereBuilder getVrMatcher(long variableRepresentationId) {
        // Returns a fresh builder on each call, which matters because
        // findIdByVariableRepresentationAndName appends an and() clause to the returned builder in
        // place.
        return new SqlWhereBuilder().match("fk_variable_representation", variableRepresentationId);
    }
}
