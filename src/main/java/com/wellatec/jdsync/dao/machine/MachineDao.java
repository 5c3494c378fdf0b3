/*
 * Stores Machine records in SQLite through the BaseDao hooks and rebuilds them from joined query
 * rows. On create and update, the equipment records a machine refers to are upserted. The road
 * exit, location, terminals and organization mapping are then written with the machine's object id
 * as their foreign key. On read, a flat row of ContentValues is split by joined-table alias and
 * turned into nested objects (location with point, road exit with exit point, equipment parts,
 * terminals). Organization filters are an IN subquery over organization_machine_mapping. Each
 * contract and helper DAO is created on first use and cached in a field.
 */
package com.wellatec.jdsync.dao.machine;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.contract.machine.MachineLocationContract;
import com.wellatec.jdsync.contract.machine.TerminalContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.RoadExitDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipment.EquipmentApexTypeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentIconDao;
import com.wellatec.jdsync.dao.equipment.EquipmentMakeDao;
import com.wellatec.jdsync.dao.equipment.EquipmentModelDao;
import com.wellatec.jdsync.dao.equipment.EquipmentTypeDao;
import com.wellatec.jdsync.dao.mapping.partner.OrganizationMachineMappingDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.ViewPort;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.model.machine.Terminal;
import com.wellatec.jdsync.model.mapping.partner.OrganizationMachineMapping;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sort.MachineSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.viewport.ViewPortFetchHelper;
import com.wellatec.jdsync.utils.viewport.ViewPortHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SQL handler for the Machine object
 */
public class MachineDao extends BaseDao<Machine> implements ViewPortFetchHelper {

  /**
   * Hands BaseDao the machine contract, which supplies the table, columns and projection that the
   * inherited query methods work from.
   */
  @NonNull
  @Override
  protected BaseContract getContract() {
    return getMachineContract();
  }

  /**
   * Passes Machine.class so BaseDao knows which model type to build for each result row.
   */
  @SuppressWarnings("WeakerAccess")
  public MachineDao() {
    super(Machine.class);
  }

  /**
   * Cached machine contract, filled on first use by getMachineContract; read it through that
   * getter, never directly, because it starts out null.
   */
  private MachineContract mMachineContract;

  @NonNull
  private MachineContract getMachineContract() {
    // The current field value is passed in and the result is stored back, so later calls hand the
    // cached instance to getOrCreateImpl. Every lazy getter below follows this same pattern.
    mMachineContract = CommonDaoUtil.getOrCreateImpl(mMachineContract, MachineContract.class);
    return mMachineContract;
  }

  private MachineLocationContract mMachineLocationContract;

  @NonNull
  private MachineLocationContract getMachineLocationContract() {
    mMachineLocationContract =
        CommonDaoUtil.getOrCreateImpl(mMachineLocationContract, MachineLocationContract.class);
    return mMachineLocationContract;
  }

  @NonNull
  private EquipmentApexTypeContract getEquipmentApexTypeContract() {
    mEquipmentApexTypeContract = CommonDaoUtil
            .getOrCreateImpl(mEquipmentApexTypeContract, EquipmentApexTypeContract.class);
    return mEquipmentApexTypeContract;
  }

  /**
   * Declared after its getter, which is legal because fields start as null whatever their
   * position; like the other fields it is only set through its getter.
   */
  private EquipmentApexTypeContract mEquipmentApexTypeContract;

  @NonNull
  private EquipmentApexTypeDao getEquipmentApexTypeDao() {
    mEquipmentApexTypeDao = CommonDaoUtil
            .getOrCreateImpl(mEquipmentApexTypeDao, EquipmentApexTypeDao.class);
    return mEquipmentApexTypeDao;
  }

  private EquipmentApexTypeDao mEquipmentApexTypeDao;

  private MachineLocationDao mMachineLocationDao;

  @NonNull
  private MachineLocationDao getMachineLocationDao() {
    mMachineLocationDao =
        CommonDaoUtil.getOrCreateImpl(mMachineLocationDao, MachineLocationDao.class);
    return mMachineLocationDao;
  }

  private PointContract mPointContract;

  @NonNull
  private PointContract getPointContract() {
    mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
    return mPointContract;
  }

  private RoadExitContract mRoadExitContract;

  @NonNull
  private RoadExitContract getRoadExitContract() {
    mRoadExitContract = CommonDaoUtil.getOrCreateImpl(mRoadExitContract, RoadExitContract.class);
    return mRoadExitContract;
  }

  private RoadExitDao mRoadExitDao;

  @NonNull
  private RoadExitDao getRoadExitDao() {
    mRoadExitDao = CommonDaoUtil.getOrCreateImpl(mRoadExitDao, RoadExitDao.class);
    return mRoadExitDao;
  }

  private TerminalContract mTerminalContract;

  @NonNull
  private TerminalContract getTerminalContract() {
    mTerminalContract = CommonDaoUtil.getOrCreateImpl(mTerminalContract, TerminalContract.class);
    return mTerminalContract;
  }

  private TerminalDao mTerminalDao;

  @NonNull
  private TerminalDao getTerminalDao() {
    mTerminalDao = CommonDaoUtil.getOrCreateImpl(mTerminalDao, TerminalDao.class);
    return mTerminalDao;
  }

  private OrganizationMachineMappingDao mOrganizationMachineMappingDao;

  @NonNull
  private OrganizationMachineMappingDao getOrganizationMachineMappingDao() {
    mOrganizationMachineMappingDao = CommonDaoUtil
        .getOrCreateImpl(mOrganizationMachineMappingDao, OrganizationMachineMappingDao.class);
    return mOrganizationMachineMappingDao;
  }

  private EquipmentTypeDao mEquipmentTypeDao;

  @NonNull
  private EquipmentTypeDao getEquipmentTypeDao() {
    mEquipmentTypeDao = CommonDaoUtil.getOrCreateImpl(mEquipmentTypeDao, EquipmentTypeDao.class);
    return mEquipmentTypeDao;
  }

  private EquipmentTypeContract mEquipmentTypeContract;

  @NonNull
  private EquipmentTypeContract getEquipmentTypeContract() {
    mEquipmentTypeContract =
        CommonDaoUtil.getOrCreateImpl(mEquipmentTypeContract, EquipmentTypeContract.class);
    return mEquipmentTypeContract;
  }

  private EquipmentMakeDao mEquipmentMakeDao;

  @NonNull
  private EquipmentMakeDao getEquipmentMakeDao() {
    mEquipmentMakeDao = CommonDaoUtil.getOrCreateImpl(mEquipmentMakeDao, EquipmentMakeDao.class);
    return mEquipmentMakeDao;
  }

  private EquipmentMakeContract mEquipmentMakeContract;

  @NonNull
  private EquipmentMakeContract getEquipmentMakeContract() {
    mEquipmentMakeContract =
        CommonDaoUtil.getOrCreateImpl(mEquipmentMakeContract, EquipmentMakeContract.class);
    return mEquipmentMakeContract;
  }

  private EquipmentModelContract mEquipmentModelContract;

  @NonNull
  private EquipmentModelContract getEquipmentModelContract() {
    mEquipmentModelContract =
        CommonDaoUtil.getOrCreateImpl(mEquipmentModelContract, EquipmentModelContract.class);
    return mEquipmentModelContract;
  }

  private EquipmentModelDao mEquipmentModelDao;

  @NonNull
  private EquipmentModelDao getEquipmentModelDao() {
    mEquipmentModelDao = CommonDaoUtil.getOrCreateImpl(mEquipmentModelDao, EquipmentModelDao.class);
    return mEquipmentModelDao;
  }

  private EquipmentIconDao mEquipmentIconDao;

  @NonNull
  private EquipmentIconDao getEquipmentIconDao() {
    mEquipmentIconDao = CommonDaoUtil.getOrCreateImpl(mEquipmentIconDao, EquipmentIconDao.class);
    return mEquipmentIconDao;
  }

  private EquipmentIconContract mEquipmentIconContract;

  @NonNull
  private EquipmentIconContract getEquipmentIconContract() {
    mEquipmentIconContract =
        CommonDaoUtil.getOrCreateImpl(mEquipmentIconContract, EquipmentIconContract.class);
    return mEquipmentIconContract;
  }

  /**
   * Finds the machine identified by ident.
   * Returns null if no entry was found which matches the ident and organization.
   *
   * @param ident          The ident of the machine
   * @param organizationId (optional) The organization which is connected to the given ident,
   *                       can be null if the ident, whithout the fk_organization part it is requested.
   * @return null or an valid object of the given given ident
   */
  @Nullable
  @Override
  public Machine findByIdent(@NonNull String ident, @Nullable Long organizationId)
      throws UnsupportedOperationException {
    // The ident column is qualified with the machine table name, so the match targets the
    // machine's own ident and not a column of another table in the query.
    String columnName = getMachineContract()
        .createFullTableColumnNameWithPointDelimiter("ident");
    SqlWhereBuilder where = new SqlWhereBuilder().matchCaseInsensitive(columnName, ident);
    // The AND joiner is added only when an organization clause follows, so a null organization
    // leaves a single ident condition with no dangling operator.
    if (organizationId != null) {
      where.and();
      addOrganizationStatement(where, organizationId);
    }
    // Only the first matching row is returned; any further machines sharing the ident under the
    // filter are ignored.
    return findFirstWhereValuesEquals(where);
  }

  /**
   * Use this method to get the object id(primary key).
   * The methods checks if the ident and the organization exists.
   *
   * @return The object id form the database if exists , null otherwise
   * @throws UnsupportedOperationException if the contract does not implement IdentBase
   */
  @Nullable
  @Override
  public Long findObjectIdByIdent(@NonNull final String ident, final long organization)
      throws UnsupportedOperationException {
    // The contract is the machine contract from getContract; if it does not implement IdentBase,
    // the lookup fails with UnsupportedOperationException instead of returning null.
    if (getContract() instanceof IdentBase) {
      // Unlike findByIdent, the ident column here is unqualified, and the organization clause is
      // always appended because the organization parameter is a primitive long.
      SqlWhereBuilder where = new SqlWhereBuilder()
          .matchCaseInsensitive("ident", ident)
          .and();
      addOrganizationStatement(where, organization);
      // Delegates to the inherited lookup that returns only the primary key; the second argument
      // is passed as null.
      return findObjectIdByIdent(where, null);
    }

    throw new UnsupportedOperationException("Contract does not implement interface IdentBase.");
  }

  @Override
  protected void createReferencingObjects(@NonNull Machine machine) {
    // Type, make, model and apex type are upserted by ident, while the icon is upserted by id.
    // This matches how each of those DAOs identifies its rows.
    EquipmentType equipmentType = machine.getEquipmentType();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentTypeDao(), equipmentType);

    EquipmentMake equipmentMake = machine.getEquipmentMake();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentMakeDao(), equipmentMake);

    EquipmentIcon equipmentIcon = machine.getEquipmentIcon();
    CommonDaoUtil.insertOrUpdateById(getEquipmentIconDao(), equipmentIcon);

    EquipmentModel equipmentModel = machine.getEquipmentModel();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentModelDao(), equipmentModel);

    EquipmentApexType apexType = machine.getEquipmentApexType();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentApexTypeDao(), apexType);
  }

  @Override
  protected void createDependingObjects(@NonNull Machine machineBase) {
    // The machine must already carry its object id here, because that id becomes the foreign key
    // on every dependent row written below.
    long objectId = machineBase.getObjectId();
    // The fk helper sets the machine id on the road exit before it is inserted; the location and
    // the terminal list use matching helpers.
    CommonDaoUtil.insertObject(
        getRoadExitDao(),
        machineBase.getRoadExit(),
        getRoadExitDaoHelper(objectId));
    CommonDaoUtil.insertObject(
        getMachineLocationDao(),
        machineBase.getMachineLocation(),
        getMachineLocationDaoHelper(objectId));
    CommonDaoUtil.insertObjectList(
        getTerminalDao(),
        machineBase.getTerminals(),
        getTerminalDaoHelper(objectId));

    // Adds the organization link last; it is skipped when the machine has no usable organization
    // id.
    insertOrganizationMachineMapping(machineBase);
  }

  @Override
  protected void updateReferencingObjects(@NonNull Machine machine) {
    // Same upserts as createReferencingObjects, so an update can also bring in equipment records
    // that did not exist yet.
    EquipmentType equipmentType = machine.getEquipmentType();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentTypeDao(), equipmentType);

    EquipmentMake equipmentMake = machine.getEquipmentMake();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentMakeDao(), equipmentMake);

    EquipmentIcon equipmentIcon = machine.getEquipmentIcon();
    CommonDaoUtil.insertOrUpdateById(getEquipmentIconDao(), equipmentIcon);

    EquipmentModel equipmentModel = machine.getEquipmentModel();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentModelDao(), equipmentModel);

    EquipmentApexType apexType = machine.getEquipmentApexType();
    CommonDaoUtil.insertOrUpdateByIdent(getEquipmentApexTypeDao(), apexType);
  }

  @Override
  protected void updateDependingObjects(@NonNull Machine machine) {
    final long objectId = machine.getObjectId();

    // Road exit and location go through insertOrUpdateById, so one that is new on update is
    // inserted and an existing one is overwritten; both get the machine id through the fk helpers.
    CommonDaoUtil.insertOrUpdateById(
        getRoadExitDao(),
        machine.getRoadExit(),
        getRoadExitDaoHelper(objectId));

    CommonDaoUtil.insertOrUpdateById(
        getMachineLocationDao(),
        machine.getMachineLocation(),
        getMachineLocationDaoHelper(objectId));

    // getTerminals must not return null here, because isEmpty is called on it directly; an empty
    // list skips the batch call entirely.
    List<Terminal> updateTerminals = machine.getTerminals();
    if (!updateTerminals.isEmpty()) {
      // set the machine object id to all terminals first
      for (Terminal terminal : updateTerminals) {
        terminal.setMachineId(objectId);
      }
      // The machine id is set on every terminal in the loop above, so the batch upsert needs no fk
      // helper.
      getTerminalDao().insertOrUpdateBatch(updateTerminals, true);
    }

    // Safe to repeat on every update, because the mapping is only inserted when no row yet links
    // this machine to its organization.
    insertOrganizationMachineMapping(machine);
  }

  @Override
  protected void convertReferencedObjectValues(@NonNull Machine machine,
                                               @NonNull ContentValues values) {
    // The flat projection is split into one ContentValues per joined table, keyed by the
    // identifier built from each alias; the converters below each pick their own entry.
    Map<String, ContentValues> contentValuesMap = getMachineContract().convertProjectionToMap(values);
    convertMachineLocation(machine, contentValuesMap);
    convertRoadExit(machine, contentValuesMap);
    convertEquipmentTypeValues(machine, contentValuesMap);
    convertEquipmentMakeValues(machine, contentValuesMap);
    convertEquipmentIconValues(machine, contentValuesMap);
    convertEquipmentModelValues(machine, contentValuesMap);
    convertEquipmentApexTypeValues(machine, contentValuesMap);
    // addTerminal takes the raw values and splits them again itself rather than reusing
    // contentValuesMap.
    addTerminal(machine, values);
  }

  @Override
  protected void convertAdditionalObjectValues(@NonNull Machine machine,
                                               @NonNull ContentValues values) {
    // Runs addTerminal on further values for the same machine. Because addTerminal appends, each
    // set of values that holds terminal columns adds one more terminal to the machine.
    addTerminal(machine, values);
  }

  @Override
  protected void updateReferencedObjectTimestamp(@NonNull Machine machine) {
    // Refreshes timestamps on every related object, including each terminal in the list, so the
    // whole object graph is marked alongside the machine.
    CommonDaoUtil.refreshObjectTimestamp(getRoadExitDao(), machine.getRoadExit());
    CommonDaoUtil.refreshObjectTimestamp(getMachineLocationDao(), machine.getMachineLocation());
    CommonDaoUtil.refreshObjectListTimestamp(getTerminalDao(), machine.getTerminals());
    CommonDaoUtil.refreshObjectTimestamp(getEquipmentTypeDao(), machine.getEquipmentType());
    CommonDaoUtil.refreshObjectTimestamp(getEquipmentMakeDao(), machine.getEquipmentMake());
    CommonDaoUtil.refreshObjectTimestamp(getEquipmentIconDao(), machine.getEquipmentIcon());
    CommonDaoUtil.refreshObjectTimestamp(getEquipmentModelDao(), machine.getEquipmentModel());
    CommonDaoUtil.refreshObjectTimestamp(getEquipmentApexTypeDao(), machine.getEquipmentApexType());
  }

  private void convertEquipmentTypeValues(Machine machine,
                                          Map<String, ContentValues> contentValuesMap) {
    // The alias string must match the alias under which the machine contract joins the equipment
    // type table; otherwise convertObject finds no entry in the map.
    EquipmentType equipmentType =
        CommonDaoUtil.convertObject(
            contentValuesMap,
            EquipmentType.class,
            getEquipmentTypeContract(),
            "ma_eq");
    machine.setEquipmentType(equipmentType);
  }

  private void convertEquipmentMakeValues(Machine machine,
                                          Map<String, ContentValues> contentValuesMap) {
    // Same conversion for the make, under its own join alias.
    EquipmentMake equipmentMake =
        CommonDaoUtil.convertObject(
            contentValuesMap,
            EquipmentMake.class,
            getEquipmentMakeContract(),
            "ma_mk");
    machine.setEquipmentMake(equipmentMake);
  }

  private void convertEquipmentModelValues(Machine machine,
                                           Map<String, ContentValues> contentValuesMap) {
    // Same conversion for the model, under its own join alias.
    EquipmentModel equipmentModel =
        CommonDaoUtil.convertObject(
            contentValuesMap,
            EquipmentModel.class,
            getEquipmentModelContract(),
            "ma_mo");
    machine.setEquipmentModel(equipmentModel);
  }

  private void convertEquipmentIconValues(Machine machine,
                                          Map<String, ContentValues> contentValuesMap) {
    // Same conversion for the icon, under its own join alias.
    EquipmentIcon equipmentIcon =
        CommonDaoUtil.convertObject(
            contentValuesMap,
            EquipmentIcon.class,
            getEquipmentIconContract(),
            "ma_ic");
    machine.setEquipmentIcon(equipmentIcon);
  }

  private void convertEquipmentApexTypeValues(Machine machine,
                                          Map<String, ContentValues> contentValuesMap) {
    // Same conversion for the apex type, under its own join alias.
    EquipmentApexType equipmentApexType =
            CommonDaoUtil.convertObject(
                    contentValuesMap,
                    EquipmentApexType.class,
                    getEquipmentApexTypeContract(),
                    "ma_eat");
    machine.setEquipmentApexType(equipmentApexType);
  }

  private void convertMachineLocation(@NonNull Machine machine,
                                      Map<String, ContentValues> contentValuesMap) {
    // The location is looked up by its machine join alias; the point alias below is the same table
    // alias that getViewPortLatitudeKey and getViewPortLongitudeKey use.
    ContentValues machineLocationValues = contentValuesMap
        .get(getMachineLocationContract().createJoinedTableIdentifierKey(
            "ma_ml"));

    // With no location values in the row, the machine's location is left untouched rather than set
    // to null.
    if (machineLocationValues != null) {
      MachineLocation machineLocation = new MachineLocation();
      machineLocation.convertValues(machineLocationValues);
      ContentValues pointValues = contentValuesMap
          .get(getPointContract().createJoinedTableIdentifierKey(
              "ml_po"));
      // A location without point values is still attached to the machine, just without
      // coordinates.
      if (pointValues != null) {
        Point point = new Point();
        point.convertValues(pointValues);
        machineLocation.setPoint(point);
      }
      machine.setMachineLocation(machineLocation);
    }
  }

  private void convertRoadExit(@NonNull Machine machine,
                               Map<String, ContentValues> contentValuesMap) {
    // The road exit uses its own alias, and its exit point is read from a separate point alias, so
    // the two points in one row do not collide.
    ContentValues roadExitValues = contentValuesMap
        .get(getRoadExitContract().createJoinedTableIdentifierKey(
            "ma_re"));

    if (roadExitValues != null) {
      RoadExit roadExit = new RoadExit();
      roadExit.convertValues(roadExitValues);
      ContentValues pointValues = contentValuesMap
          .get(getPointContract().createJoinedTableIdentifierKey(
              "re_cp"));
      if (pointValues != null) {
        Point point = new Point();
        point.convertValues(pointValues);
        roadExit.setExitPoint(point);
      }
      machine.setRoadExit(roadExit);
    }
  }

  private void insertOrganizationMachineMapping(@NonNull Machine machine) {
    // A null organization id or -1 both mean the machine is not linked to any organization, so no
    // mapping is written.
    if (machine.getOrganizationId() != null && machine.getOrganizationId() != -1) {
      OrganizationMachineMapping mapping =
          getOrganizationMachineMappingDao()
              .findByMachineAndOrganization(
                  machine.getObjectId(),
                  machine.getOrganizationId());
      // Checking first keeps a single mapping per machine and organization pair, even though this
      // runs on both create and update.
      if (mapping == null) {
        mapping = new OrganizationMachineMapping();
        mapping.setMachineId(machine.getObjectId());
        mapping.setOrganizationId(machine.getOrganizationId());
        getOrganizationMachineMappingDao().insert(mapping);
      }
    }
  }

  private void addTerminal(@NonNull Machine machine, @NonNull ContentValues values) {
    // The projection is split again on every call, because this method also runs from
    // convertAdditionalObjectValues, where no map is available.
    Map<String, ContentValues> contentValuesMap = getMachineContract().convertProjectionToMap(values);
    ContentValues terminalValues =
        contentValuesMap.get(
            getTerminalContract().createJoinedTableIdentifierKey("ma_te"));

    // At most one terminal is taken from one set of values; rows without terminal columns add
    // nothing.
    if (terminalValues != null) {
      Terminal terminal = new Terminal();
      terminal.convertValues(terminalValues);
      machine.addTerminal(terminal);
    }
  }

  /**
   * The returned helper captures the machine object id and writes it into each terminal that
   * CommonDaoUtil hands it; the location and road exit helpers below do the same for their types.
   */
  private DaoUtilFkHelper<Terminal> getTerminalDaoHelper(final long objectId) {
    return new DaoUtilFkHelper<Terminal>() {

      @Override
      public void setForeignKey(Terminal objectToSetFk) {
        objectToSetFk.setMachineId(objectId);
      }
    };
  }

  private DaoUtilFkHelper<MachineLocation> getMachineLocationDaoHelper(final long objectId) {
    return new DaoUtilFkHelper<MachineLocation>() {

      @Override
      public void setForeignKey(MachineLocation objectToSetFk) {
        objectToSetFk.setMachineId(objectId);
      }
    };
  }

  private DaoUtilFkHelper<RoadExit> getRoadExitDaoHelper(final long objectId) {
    return new DaoUtilFkHelper<RoadExit>() {

      @Override
      public void setForeignKey(RoadExit objectToSetFk) {
        objectToSetFk.setMachineId(objectId);
      }
    };
  }

  /**
   * Find a list of machines by the given search phrase.
   *
   * @param searchPhrase  The string to search got
   * @param organizationId (optional) the oragnization id to filter, set null to ignore, set the id of an organization to filter the result by this organization id
   * @return a list of machines with the matching search phrase
   */
  @NonNull
  public List<Machine> findByName(@Nullable String searchPhrase, @Nullable Long organizationId) {
    // Passing a null sort container leaves the order to the query's default.
    return findByName(searchPhrase, organizationId, null);
  }

  /**
   * Find a list of machines by the given search phrase, the list can be sorted by a machine sort option.
   *
   * @param searchPhrase        The string to search got
   * @param organizationId      (optional) the oragnization id to filter, set null to ignore, set the id of an organization to filter the result by this organization id
   * @param sortOptionContainer (optional) can be null when no sort is needed
   * @return a list of machines with the matching search phrase
   */
  @SuppressWarnings("WeakerAccess")
  @NonNull
  public List<Machine> findByName(@Nullable String searchPhrase, @Nullable Long organizationId,
                                  SortOptionContainer<MachineSortOption> sortOptionContainer) {
    SqlWhereBuilder where = new SqlWhereBuilder();

    // Only the machine's own name column is searched; the list shape lets
    // applyFindByNameSearchString accept several columns.
    String colNameName = getMachineContract()
        .createFullTableColumnNameWithPointDelimiter("name");
    List<String> colNameList = new ArrayList<>();
    colNameList.add(colNameName);

    applyFindByNameSearchString(
        where,
        searchPhrase,
        colNameList);
    // Sort options are written into the same builder, so they must be applied before the
    // organization clause is added.
    applySortOptions(
        where,
        sortOptionContainer);

    // A null organization leaves the result unfiltered by organization.
    if (organizationId != null) {
      addOrganizationStatement(where, organizationId);
    }

    return findEntitiesWhereValuesEquals(where);
  }

  /**
   * Find exact machine name.
   *
   * @param machineName    The name of the machine.
   * @param organizationId (optional) the oragnization id to filter, set null
   *                       to ignore, set the id of an organization to filter
   *                       the result by this organization id.
   * @return              The found machine object or null if no one was found.
   */
  @Nullable
  public Machine findMachineByExactName(@Nullable String machineName, @Nullable Long organizationId) {
    // An IN clause with a single value works as an equality test on the qualified machine name, so
    // only exact names match.
    SqlWhereBuilder where = new SqlWhereBuilder();
    where.beginIn(getMachineContract().createFullTableColumnNameWithPointDelimiter("name"))
            .addInValue(machineName)
            .finishIn();

    if (organizationId != null) {
      addOrganizationStatement(where, organizationId);
    }
    // If several machines share the name, only the first row found is returned.
    return findFirstWhereValuesEquals(where);
  }

  /**
   * Get all machines ordered by name
   */
  @NonNull
  public List<Machine> findAllOrderedByName(@Nullable Long organizationId) {
    // The effect is a name-ascending sort with no search phrase, for example returning machines
    // named "A", "B", "C" in that order.
    SortOptionContainer<MachineSortOption> sortOptionContainer = new SortOptionContainer<>();
    sortOptionContainer.add(MachineSortOption.NAME, "ASC");
    return findByName(null, organizationId, sortOptionContainer);
  }

  @NonNull
  public List<Machine> findAll(@NonNull List<Long> machineList) {
    // Builds machine.object_id IN (...) with one value per id in machineList, in list order.
    SqlWhereBuilder where = new SqlWhereBuilder();
    where.beginIn(getMachineContract().createFullTableColumnNameWithPointDelimiter("object_id"));
    for(Long id : machineList) {
      where.addInValue(id);
    }
    where.finishIn();

    return findEntitiesWhereValuesEquals(where);
  }

  @NonNull
  public List<Machine> findAllByOrganization(long organization) {
    // The only condition is the organization subquery, so every machine mapped to that
    // organization is returned.
    SqlWhereBuilder where = new SqlWhereBuilder();
    addOrganizationStatement(where, organization);
    return findEntitiesWhereValuesEquals(where);
  }

  @NonNull
  public List<Machine> findAllByViewPort(@NonNull ViewPort viewPort, @Nullable Long organization) {
    SqlWhereBuilder where = new SqlWhereBuilder();
    // ViewPortHelper takes this DAO as the ViewPortFetchHelper and reads the latitude and
    // longitude keys from it, so machines are placed by their location's point.
    new ViewPortHelper().addStatementForViewPort(viewPort, this, where);
    if (organization != null) {
      addOrganizationStatement(where, organization);
    }
    return findEntitiesWhereValuesEquals(where);
  }

  @NonNull
  public List<Long> findAllMachineIdentifiers() {
    // A null organization skips the filter and returns the ids of all machines.
    return findAllMachineIdentifiers(null);
  }

  @NonNull
  public List<Long> findAllMachineIdentifiers(@Nullable Long organization) {
    List<Long> machineIdentList = new ArrayList<>();
    // The qualified column name is used both in the query and to look up the column index in the
    // cursor.
    final String objectIdColumn =
        getMachineContract().createFullTableColumnNameWithPointDelimiter("object_id");
    String[] columns = new String[]{ objectIdColumn };
    SqlWhereBuilder where = new SqlWhereBuilder();
    if (organization != null) {
      addOrganizationStatement(where, organization);
    }
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = null;

    try {
      // A direct query on the machine table without the joined projection, because only object ids
      // are needed; the organization subquery also refers only to the machine table.
      cursor =
          db.query("machine", columns, where.buildWhere(), where.buildArguments(), null, null, null);

      while (cursor.moveToNext()) {
        int columnIndex = cursor.getColumnIndex(objectIdColumn);
        Long identifier = cursor.getLong(columnIndex);
        // Only positive ids are collected; a row whose id reads as zero or less is skipped.
        if (identifier > 0) {
          machineIdentList.add(identifier);
        }
      }
    } catch (SQLException e) {
      // SQL failures are logged and rethrown as DatabasePersistentException, so callers never get
      // a partial list.
      LOG.error("SqlError: ", e);
      throw new DatabasePersistentException(e);
    } finally {
      // The cursor stays null if the query itself threw, so the check avoids closing something
      // that was never opened.
      if (cursor != null) {
        cursor.close();
      }
    }
    return machineIdentList;
  }

  @NonNull
  public List<Machine> findAllFavorite(long user, @Nullable Long organization) {
    // The ma_fa conditions keep only rows where the joined favorite record exists, belongs to this
    // user and has object type MACHINE.
    SqlWhereBuilder where = new SqlWhereBuilder();
    where.isNotNull("ma_fa.object_id")
        .and()
        .match("ma_fa.fk_user", user)
        .and()
        .match("ma_fa.object_type", "MACHINE");
    if (organization != null) {
      where.and();
      // With an organization given, the machine must be mapped to that organization and the
      // favorite must also be stored under it.
      addOrganizationStatement(where, organization)
          .and()
          .match("ma_fa.fk_organization", organization);
    }
    // Uses the select that includes the favorite join, plus the contract's projection map, in
    // place of the default select, so the ma_fa alias exists in the query.
    SqlSelectBuilder projection = getMachineContract().createSelectTableStatementWithFavorite();
    Map<String, String> projectionMap = getMachineContract().createProjectionMap();
    return findEntitiesWhereValuesEquals(where, projection, projectionMap);
  }

  /**
   * Returns the same builder so callers can keep chaining, as findAllFavorite does with and().
   */
  private SqlWhereBuilder addOrganizationStatement(SqlWhereBuilder where, long organization) {
    return where
        .beginIn(getMachineContract().createFullTableColumnNameWithPointDelimiter("object_id"))
        .addRawInQuery(createOrganizationMachineMappingSelectStatement(organization))
        .finishIn();
  }

  @NonNull
  private String createOrganizationMachineMappingSelectStatement(long organization) {
    // The id is a long, so the concatenation only ever adds digits; for organization 42 the
    // subquery reads " SELECT fk_machine FROM organization_machine_mapping WHERE fk_organization =
    // 42".
    return " SELECT fk_machine "
        + "FROM organization_machine_mapping "
        + "WHERE fk_organization = " + organization;
  }

  @NonNull
  @Override
  public String getViewPortLatitudeKey() {
    // Points at the latitude of the machine location's point alias, which is the same alias
    // convertMachineLocation reads the point from.
    return "ml_po.latitude";
  }

  @NonNull
  @Override
  public String getViewPortLongitudeKey() {
    // Matches the latitude key's alias, so ViewPortHelper filters both coordinates from the same
    // point.
    return "ml_po.longitude";
  }

}
