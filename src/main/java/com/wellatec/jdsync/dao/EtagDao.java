/*
 * Reads and writes Etag rows on their own: every BaseDao hook here is a no-op, so the only logic
 * is supplying the contract and looking up a row by its combined id.
 */
package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.EtagContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.Etag;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Db access layer for {@link Etag} data.
 */
public class EtagDao extends BaseDao<Etag> {

  private EtagContract mEtagContract;

  public EtagDao() {
    super(Etag.class);
  }

  @NonNull
  private EtagContract getEtagContract() {
    // The field is passed to CommonDaoUtil.getOrCreateImpl on each call, and the returned contract
    // is stored back in it.
    mEtagContract = CommonDaoUtil.getOrCreateImpl(mEtagContract, EtagContract.class);
    return mEtagContract;
  }

  @NonNull
  @Override
  protected BaseContract getContract() {
    return getEtagContract();
  }

  /**
   * These hooks are all empty, so loading or saving an Etag touches no joined or child objects.
   */
  @Override
  protected void convertReferencedObjectValues(@NonNull Etag obj, @NonNull ContentValues objectValues) {
    // not needed
  }

  @Override
  protected void createDependingObjects(@NonNull Etag dependingObject) {
    // not needed
  }

  @Override
  protected void createReferencingObjects(@NonNull Etag referencingObject) {
    // not needed
  }

  @Override
  protected void convertAdditionalObjectValues(@NonNull Etag dependingObject, @NonNull ContentValues objectValues) {
    // not needed
  }

  @Override
  protected void updateReferencedObjectTimestamp(@NonNull Etag obj) {
    // not needed
  }

  @Override
  protected void updateReferencingObjects(@NonNull Etag referencingObject) {
    // not needed
  }

  @Override
  protected void updateDependingObjects(@NonNull Etag dependingObject) {
    // not needed
  }

  @Nullable
  public Etag findByCombinedId(@NonNull String combinedId) {
    SqlWhereBuilder builder = new SqlWhereBuilder();
    // Filters on the combined_id column alone; if several rows match, only the first is returned,
    // and null is returned when none match.
    builder.match("combined_id", combinedId);

    return findFirstWhereValuesEquals(builder);
  }
}
