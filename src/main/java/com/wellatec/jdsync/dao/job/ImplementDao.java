/*
 * Reads and writes Implement records, each optionally tied to organizations through the
 * organization_implement_mapping table and pointing to an equipment type, model, make, icon and
 * apex type. Lookups by ident, name or work assignment build a SqlWhereBuilder; the organization
 * filter is an IN subquery over the mapping table. When an implement is saved, the base-class
 * hooks upsert each referenced equipment record and add a missing organization mapping. When one
 * is read, the joined row is split into per-table groups by alias and each group is turned into
 * its referenced object. Collaborating contracts and DAOs are created lazily and cached in fields.
 */
package com.wellatec.jdsync.dao.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.job.ImplementContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentApexTypeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentIconDao;
import com.wellatec.jdsync.dao.equipment.EquipmentMakeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentModelDao;
import com.wellatec.jdsync.dao.equipment.EquipmentTypeDao;
import com.wellatec.jdsync.dao.mapping.partner.OrganizationImplementMappingDao;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.mapping.partner.OrganizationImplementMapping;
import com.wellatec.jdsync.sort.ImplementSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImplementDao extends BaseDao<Implement> {

    /**
     * Each of these fields stays null until its getter runs; the getter passes the current value
     * to getOrCreateImpl and stores what comes back, so later calls reuse that instance.
     */
    private ImplementContract mImplementContract;
    private EquipmentTypeDao mEquipmentTypeDao;
    private EquipmentTypeContract mEquipmentTypeContract;
    private EquipmentApexTypeContract mEquipmentApexTypeContract;
    private EquipmentApexTypeDao mEquipmentApexTypeDao;
    private EquipmentModelDao mEquipmentModelDao;
    private EquipmentModelContract mEquipmentModelContract;
    private OrganizationImplementMappingDao mOrganizationImplementMappingDao;
    private EquipmentMakeContract mEquipmentMakeContract;
    private EquipmentMakeDao mEquipmentMakeDao;
    private EquipmentIconContract mEquipmentIconContract;
    private EquipmentIconDao mEquipmentIconDao;

    public ImplementDao() {
        super(Implement.class);
    }

    @NonNull
    private EquipmentModelContract getEquipmentModelContract() {
        mEquipmentModelContract = CommonDaoUtil.getOrCreateImpl(mEquipmentModelContract, EquipmentModelContract.class);
        return mEquipmentModelContract;
    }

    @NonNull
    private EquipmentModelDao getEquipmentModelDao() {
        mEquipmentModelDao = CommonDaoUtil.getOrCreateImpl(mEquipmentModelDao, EquipmentModelDao.class);
        return mEquipmentModelDao;
    }

    @NonNull
    private EquipmentTypeContract getEquipmentTypeContract() {
        mEquipmentTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentTypeContract, EquipmentTypeContract.class);
        return mEquipmentTypeContract;
    }

    @NonNull
    private EquipmentApexTypeContract getEquipmentApexTypeContract() {
        mEquipmentApexTypeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentApexTypeContract, EquipmentApexTypeContract.class);
        return mEquipmentApexTypeContract;
    }

    @NonNull
    private EquipmentTypeDao getEquipmentTypeDao() {
        mEquipmentTypeDao = CommonDaoUtil.getOrCreateImpl(mEquipmentTypeDao, EquipmentTypeDao.class);
        return mEquipmentTypeDao;
    }

    @NonNull
    private EquipmentApexTypeDao getEquipmentApexTypeDao() {
        mEquipmentApexTypeDao = CommonDaoUtil.getOrCreateImpl(mEquipmentApexTypeDao, EquipmentApexTypeDao.class);
        return mEquipmentApexTypeDao;
    }

    @NonNull
    private ImplementContract getImplementContract() {
        mImplementContract = CommonDaoUtil.getOrCreateImpl(mImplementContract, ImplementContract.class);
        return mImplementContract;
    }

    @NonNull
    private OrganizationImplementMappingDao getOrganizationImplementMappingDao() {
        mOrganizationImplementMappingDao = CommonDaoUtil.getOrCreateImpl(mOrganizationImplementMappingDao, OrganizationImplementMappingDao.class);
        return mOrganizationImplementMappingDao;
    }

    @NonNull
    private EquipmentMakeContract getEquipmentMakeContract() {
        mEquipmentMakeContract = CommonDaoUtil.getOrCreateImpl(mEquipmentMakeContract, EquipmentMakeContract.class);
        return mEquipmentMakeContract;
    }

    @NonNull
    private EquipmentMakeDao getEquipmentMakeDao() {
        mEquipmentMakeDao = CommonDaoUtil.getOrCreateImpl(mEquipmentMakeDao, EquipmentMakeDao.class);
        return mEquipmentMakeDao;
    }

    @NonNull
    private EquipmentIconContract getEquipmentIconContract() {
        mEquipmentIconContract = CommonDaoUtil.getOrCreateImpl(mEquipmentIconContract, EquipmentIconContract.class);
        return mEquipmentIconContract;
    }

    @NonNull
    private EquipmentIconDao getEquipmentIconDao() {
        mEquipmentIconDao = CommonDaoUtil.getOrCreateImpl(mEquipmentIconDao, EquipmentIconDao.class);
        return mEquipmentIconDao;
    }

    @Nullable
    @Override
    public Implement findByIdent(@NonNull String ident,
                                 @Nullable Long organizationId) throws UnsupportedOperationException {
        // The ident is compared case-insensitively against the table-qualified column. A null
        // organizationId skips the organization filter, so the first match from any organization
        // is returned.
        String fullColumnNameIdent = getImplementContract().createFullTableColumnNameWithPointDelimiter("ident");
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder().matchCaseInsensitive(fullColumnNameIdent, ident);
        if (organizationId != null) {
            whereBuilder.and();
            addOrganizationStatement(whereBuilder, organizationId);
        }
        return findFirstWhereValuesEquals(whereBuilder);
    }

    @Nullable
    @Override
    public Long findObjectIdByIdent(@NonNull String ident, long organizationId) throws UnsupportedOperationException {
        // Unlike findByIdent, this overload needs a contract implementing IdentBase and always
        // filters by organization, because organizationId is a primitive long here.
        if (!(getContract() instanceof IdentBase)) {
            throw new UnsupportedOperationException("Contract does not implement interface " + IdentBase.class.getSimpleName() + ".");
        }
        // The column is given as plain "ident" here, not table-qualified as in findByIdent.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.matchCaseInsensitive("ident", ident);
        whereBuilder.and();
        addOrganizationStatement(whereBuilder, organizationId);
        return findObjectIdByIdent(whereBuilder, null);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getImplementContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull Implement item) {
        // Every referenced equipment object is upserted through its own DAO; the icon is matched
        // by id, while the other four are matched by ident.
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentTypeDao(), item.getEquipmentType());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentModelDao(), item.getEquipmentModel());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentMakeDao(), item.getEquipmentMake());
        CommonDaoUtil.insertOrUpdateById(getEquipmentIconDao(), item.getEquipmentIcon());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentApexTypeDao(), item.getEquipmentApexType());
    }

    @Override
    protected void createDependingObjects(@NonNull Implement item) {
        // A new implement gets a mapping row only when it carries a real organization id; see
        // insertOrganizationImplementMapping.
        insertOrganizationImplementMapping(item);
    }

    @Override
    protected void updateReferencingObjects(@NonNull Implement item) {
        // Updates repeat the same upserts as creation, so an implement whose referenced equipment
        // changed also writes those changes or adds new equipment records.
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentTypeDao(), item.getEquipmentType());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentModelDao(), item.getEquipmentModel());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentMakeDao(), item.getEquipmentMake());
        CommonDaoUtil.insertOrUpdateById(getEquipmentIconDao(), item.getEquipmentIcon());
        CommonDaoUtil.insertOrUpdateByIdent(getEquipmentApexTypeDao(), item.getEquipmentApexType());
    }

    /**
     * Organization mappings are also added on update when missing; existing mappings stay
     * unchanged.
     */
    @Override
    protected void updateDependingObjects(@NonNull Implement item) {
        insertOrganizationImplementMapping(item);
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Implement object, @NonNull ContentValues values) {
        // The flat row values are grouped by table alias, and each helper below reads its own
        // group by prefix to rebuild one referenced object on the implement.
        Map<String, ContentValues> projectionMap = getImplementContract().convertProjectionToMap(values);
        convertEquipmentTypeValues(object, projectionMap);
        convertEquipmentModelValues(object, projectionMap);
        convertEquipmentMakeValues(object, projectionMap);
        convertEquipmentIconValues(object, projectionMap);
        convertEquipmentApexTypeValues(object, projectionMap);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Implement object, @NonNull ContentValues values) { }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Implement object) {
        // Refreshes the stored timestamp of each of the five referenced objects through the DAO
        // that owns it.
        CommonDaoUtil.refreshObjectTimestamp(getEquipmentTypeDao(), object.getEquipmentType());
        CommonDaoUtil.refreshObjectTimestamp(getEquipmentModelDao(), object.getEquipmentModel());
        CommonDaoUtil.refreshObjectTimestamp(getEquipmentMakeDao(), object.getEquipmentMake());
        CommonDaoUtil.refreshObjectTimestamp(getEquipmentIconDao(), object.getEquipmentIcon());
        CommonDaoUtil.refreshObjectTimestamp(getEquipmentApexTypeDao(), object.getEquipmentApexType());
    }

    private void insertOrganizationImplementMapping(@NonNull Implement item) {
        // A null organization id or -1 both mean "no organization"; in that case no lookup is made
        // and nothing is inserted. Example: implement 42 with organization 7 and no existing (42,
        // 7) row gets a new mapping; if the row already exists, nothing changes.
        boolean containsItemWithOrganization = item.getOrganizationId() != null && item.getOrganizationId() != -1L;
        OrganizationImplementMapping mapping = containsItemWithOrganization
                ? getOrganizationImplementMappingDao().findByImplementAndOrganization(item.getObjectId(), item.getOrganizationId())
                : null;
        // The lookup guards against duplicate mapping rows when this runs on both create and
        // update.
        if (mapping == null && containsItemWithOrganization) {
            mapping = new OrganizationImplementMapping();
            mapping.setImplementId(item.getObjectId());
            mapping.setOrganizationId(item.getOrganizationId());
            getOrganizationImplementMappingDao().insert(mapping);
        }
    }

    /**
     * Each convert helper passes an alias prefix such as "ip_et"; the prefix selects which group
     * of the projection map is read into that referenced object.
     */
    private void convertEquipmentTypeValues(Implement object, Map<String, ContentValues> projectionMap) {
        object.setEquipmentType(CommonDaoUtil.convertObject(projectionMap, EquipmentType.class, getEquipmentTypeContract(), "ip_et"));
    }

    private void convertEquipmentApexTypeValues(Implement object, Map<String, ContentValues> projectionMap) {
        object.setEquipmentApexType(CommonDaoUtil.convertObject(projectionMap, EquipmentApexType.class, getEquipmentApexTypeContract(), "ip_eat"));
    }

    private void convertEquipmentModelValues(Implement object, Map<String, ContentValues> projectionMap) {
        object.setEquipmentModel(CommonDaoUtil.convertObject(projectionMap, EquipmentModel.class, getEquipmentModelContract(), "ip_em"));
    }

    private void convertEquipmentMakeValues(Implement object, Map<String, ContentValues> projectionMap) {
        object.setEquipmentMake(CommonDaoUtil.convertObject(projectionMap, EquipmentMake.class, getEquipmentMakeContract(), "ip_mk"));
    }

    private void convertEquipmentIconValues(Implement object, Map<String, ContentValues> projectionMap) {
        object.setEquipmentIcon(CommonDaoUtil.convertObject(projectionMap, EquipmentIcon.class, getEquipmentIconContract(), "ip_ic"));
    }

    public List<Implement> findByWorkAssignment(long workAssignmentLocalId) {
        // The condition names the mapping alias ip_wa_ma, so the query uses the contract's select
        // statement and projection that include the work assignment mapping rather than the
        // default ones.
        return findEntitiesWhereValuesEquals(
                new SqlWhereBuilder().match("ip_wa_ma.fk_work_assignment", workAssignmentLocalId),
                getImplementContract().createSelectTableStatementWithWorkAssignmentMapping(),
                getImplementContract().createProjectionMapWithWorkAssignmentMapping());
    }

    // Restricts the result to implements mapped to the given organization.
    private SqlWhereBuilder addOrganizationStatement(SqlWhereBuilder sqlWhereBuilder, long organizationId) {
        // Produces "<implement table>.object_id IN ( SELECT fk_implement FROM
        // organization_implement_mapping WHERE fk_organization = N)", so only implements that have
        // a mapping row for organization N match.
        return sqlWhereBuilder.beginIn(getImplementContract().createFullTableColumnNameWithPointDelimiter("object_id"))
                .addRawInQuery(createOrganizationImplementMappingSelectStatement(organizationId))
                .finishIn();
    }

    @NonNull
    private String createOrganizationImplementMappingSelectStatement(long organizationId) {
        // The id is inlined as a number rather than bound; organization 5 gives "... WHERE
        // fk_organization = 5".
        return " SELECT fk_implement FROM organization_implement_mapping WHERE fk_organization = " + organizationId;
    }

    @NonNull
    public List<Implement> findByName(@Nullable String nameWildcardSearch, long organizationId) {
        // Delegates with no sort options, so the result order is whatever the base query yields.
        return findByName(nameWildcardSearch, organizationId, null);
    }

    @NonNull
    public List<Implement> findByName(@Nullable String nameWildcardSearch, long organizationId, @Nullable SortOptionContainer<ImplementSortOption> sortOptions) {
        // The search term is applied only to the implement's table-qualified name column.
        String fullColumnNameDescriptiveTerm = getImplementContract().createFullTableColumnNameWithPointDelimiter("name");
        List<String> selectionFilterColumns = new ArrayList<>();
        selectionFilterColumns.add(fullColumnNameDescriptiveTerm);
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        applyFindByNameSearchString(whereBuilder, nameWildcardSearch, selectionFilterColumns);
        applySortOptions(whereBuilder, sortOptions);
        // The AND is added only when a condition already exists, so the organization clause never
        // follows a bare AND at the start of the where clause.
        if (whereBuilder.buildWhere().length() > 0) {
            whereBuilder.and();
        }
        addOrganizationStatement(whereBuilder, organizationId);
        // Results are always limited to the given organization, whether or not a search term was
        // supplied.
        return findEntitiesWhereValuesEquals(whereBuilder);
    }
}
