package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.LinkContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * Db access layer for {@link Link} data.
 */
public class LinkDao extends BaseDao<Link> {

  private LinkContract mLinkContract;

  public LinkDao() {
    super(Link.class);
  }

  @NonNull
  private LinkContract getLinkContract() {
    mLinkContract = CommonDaoUtil.getOrCreateImpl(mLinkContract, LinkContract.class);
    return mLinkContract;
  }

  @Override
  @NonNull
  protected BaseContract getContract() {
    return getLinkContract();
  }

  @Override
  protected void createReferencingObjects(@NonNull Link referencingObject) {
    // Not needed
  }

  @Override
  protected void convertReferencedObjectValues(@NonNull Link obj, @NonNull ContentValues objectValues) {
    // Not needed
  }

  @Override
  protected void createDependingObjects(@NonNull Link dependingObject) {
    // Not needed
  }

  @Override
  protected void convertAdditionalObjectValues(@NonNull Link dependingObject, @NonNull ContentValues objectValues) {
    // Not needed
  }

  @Override
  protected void updateReferencedObjectTimestamp(@NonNull Link obj) {
    // Not needed
  }

  @Override
  protected void updateDependingObjects(@NonNull Link dependingObject) {
    // Not needed
  }

  @Override
  protected void updateReferencingObjects(@NonNull Link referencingObject) {
    // Not needed
  }

  /**
   * Search for all links which belong to a referenced object.
   *
   * @param refId            Id of the referenced object.
   * @param refTable         Table name of the referenced object.
   *
   * @return List of link objects.
   */
  @NonNull
  public List<Link> findByReference(long refId, @NonNull String refTable) {
    SqlWhereBuilder builder = getRefBuilder(refId, refTable);

    return findEntitiesWhereValuesEquals(builder);
  }

  /**
   * Deletes all links which belong to the specified reference.
   *
   * @param refId        Id of the referenced entity.
   * @param refTable     Table name of the referenced entity.
   *
   * @return              Number of deleted links.
   */
  public int deleteByReference(long refId, @NonNull String refTable) {
    SqlWhereBuilder builder = getRefBuilder(refId, refTable);

    return delete(builder);
  }

  /**
   * The relation must match exactly while a non-null endpoint is matched on uri with LIKE; a null
   * endpoint matches any uri.
   */
  public List<Link> findByReference(long refId, @NonNull String refTable, @NonNull String relation, @Nullable String endpoint) {
    SqlWhereBuilder builder = getRefBuilder(refId, refTable);
    builder.and().match("rel", relation);

    if (endpoint != null) {
      builder.and().like("uri", endpoint);
    }

    return findEntitiesWhereValuesEquals(builder);
  }

  /**
   * Both reference id and table are required, since ids alone are not unique across referenced
   * tables.
   */
  private SqlWhereBuilder getRefBuilder(long referenceId, @NonNull String referencedTable) {
    return new SqlWhereBuilder()
        .match("ref_id", referenceId)
        .and()
        .match("ref_table", referencedTable);
  }
}
