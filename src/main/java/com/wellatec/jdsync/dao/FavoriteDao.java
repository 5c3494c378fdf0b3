package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.FavoriteContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.Favorite;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Db access layer for {@link Favorite} data.
 */
public class FavoriteDao extends BaseDao<Favorite> {

  /**
   * Object types missing from this map get no object id clause in findByObject.
   */
  private static Map<String, String> sFavoriteObjectTypeFkColumnMap = new HashMap<>();

  private FavoriteContract mFavoriteContract;

  static {
    // Maps each favorite object type to the foreign key column of the favorite object.
    sFavoriteObjectTypeFkColumnMap.put("CUSTOM_POI", "fk_custom_poi");
    sFavoriteObjectTypeFkColumnMap.put("LOCATION", "fk_location");
    sFavoriteObjectTypeFkColumnMap.put("MACHINE", "fk_machine");
    sFavoriteObjectTypeFkColumnMap.put("STANDARD_POI", "fk_standard_poi");
  }

  public FavoriteDao() {
    super(Favorite.class);
  }

  @NonNull
  private FavoriteContract getFavoriteContract() {
    mFavoriteContract = CommonDaoUtil.getOrCreateImpl(mFavoriteContract, FavoriteContract.class);
    return mFavoriteContract;
  }

  @NonNull
  @Override
  protected BaseContract getContract() {
    return getFavoriteContract();
  }

  @Override
  protected void createReferencingObjects(@NonNull Favorite referencingObject) {
    // Not needed
  }

  @Override
  protected void convertReferencedObjectValues(@NonNull Favorite obj, @NonNull ContentValues objectValues) {
    // Not needed
  }

  @Override
  protected void createDependingObjects(@NonNull Favorite dependingObject) {
    // Not needed
  }

  @Override
  protected void convertAdditionalObjectValues(@NonNull Favorite dependingObject, @NonNull ContentValues objectValues) {
    // Not needed
  }

  @Override
  protected void updateReferencedObjectTimestamp(@NonNull Favorite obj) {
    // Not needed
  }

  @Override
  protected void updateDependingObjects(@NonNull Favorite dependingObject) {
    // Not needed
  }

  @Override
  protected void updateReferencingObjects(@NonNull Favorite referencingObject) {
    // Not needed
  }

  /**
   * Text is matched with LIKE, so any wildcard characters in searchText act as patterns; null user
   * or organization drops that filter.
   */
  @NonNull
  public List<Favorite> searchByString(@NonNull String searchText, @Nullable Long userId, @Nullable Long organizationId) {
    SqlWhereBuilder builder = new SqlWhereBuilder();
    builder.like("search_text", searchText);

    if (userId != null) {
      builder.and().match("fk_user", userId.longValue());
    }

    if (organizationId != null) {
      builder.and().match("fk_organization", organizationId.longValue());
    }

    return findEntitiesWhereValuesEquals(builder);
  }

  @NonNull
  public List<Favorite> findAll(@Nullable Long userId, @Nullable Long organizationId) {
    // Same as the three-argument form without an object type filter.
    return findAll(null, userId, organizationId);
  }

  /**
   * The first clause present must not be prefixed with and(), so each branch checks whether an
   * earlier clause was added. With all three arguments null the builder stays empty and the query
   * is not narrowed by any of them.
   */
  @NonNull
  public List<Favorite> findAll(@Nullable String objectType, @Nullable Long userId, @Nullable Long organizationId) {
    SqlWhereBuilder builder = new SqlWhereBuilder();

    if (objectType != null) {
      builder.match("object_type", objectType);
    }

    if (userId != null && objectType != null) {
      builder.and().match("fk_user", userId.longValue());
    } else if (userId != null) {
      builder.match("fk_user", userId.longValue());
    }

    if (organizationId != null && (objectType != null || userId != null)) {
      builder.and().match("fk_organization", organizationId.longValue());
    } else if (organizationId != null) {
      builder.match("fk_organization", organizationId.longValue());
    }

    return findEntitiesWhereValuesEquals(builder);
  }

  /**
   * Checks if a favorite record exists in db for the given parameters.
   *
   * @param objectType     Type of the object.
   * @param objectId       Id of the favorite object.
   * @param userId         Id of the user.
   * @param organizationId Id of the organisation.
   *
   * @return true, if the request favorite entity exists.
   */
  public boolean isFavorite(@NonNull String objectType, long objectId, long userId, long organizationId) {
    return findByObject(objectType, objectId, userId, organizationId) != null;
  }

  /**
   * Finds a favorite record for the given parameters.
   *
   * @param objectType     Type of the object. The object id is only matched for known object types.
   * @param objectId       Id of the favorite object.
   * @param userId         Id of the user.
   * @param organizationId Id of the organisation.
   *
   * @return Favorite record for the given parameters or null.
   */
  @Nullable
  public Favorite findByObject(@NonNull String objectType, long objectId, long userId, long organizationId) {
    SqlWhereBuilder builder = new SqlWhereBuilder()
        .match("object_type", objectType)
        .and()
        .match("fk_user", userId)
        .and()
        .match("fk_organization", organizationId);

    // For a type not in the map, objectId is ignored and any favorite of that type for the user
    // and organization matches.
    addObjectFkClause(objectType, objectId, builder);

    return findFirstWhereValuesEquals(builder);
  }

  /**
   * Adds the fk column match only for known object types; the builder is changed in place.
   */
  private void addObjectFkClause(@NonNull String objectType, long objectId, SqlWhereBuilder builder) {
    String fkColumn = sFavoriteObjectTypeFkColumnMap.get(objectType);

    if (fkColumn != null) {
      builder.and().match(fkColumn, objectId);
    }
  }
}
