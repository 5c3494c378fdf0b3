package com.wellatec.jdsync.model.change_set;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Class that is referenced by a ChangeSet object and holds a name value couple
 * that is either a business object attribute or a extra information about the change.
 *
 * @see ChangeSet
 */
@IgnoreGetSetLog
public class ChangeSetProperty extends BaseEntity {

  private long mChangeSetId = 0;
  private String mName = null;
  private String mValue = null;

  /**
   * Name of the attribute this change set has modified.
   *
   * @return Null or name of the attribute.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  public void setName(final String name) {
    mName = name;
  }

  /**
   * The updated value of the inside name declared attribute.
   *
   * @return Null or value of the @{@link #getName()} attribute.
   */
  @Nullable
  public String getValue() {
    return mValue;
  }

  public void setValue(final String value) {
    mValue = value;
  }

  public long getChangeSetId() {
    return mChangeSetId;
  }

  public void setChangeSetId(final long changeSetId) {
    mChangeSetId = changeSetId;
  }

  @Override
  protected void addAdditionalValues(@NonNull ContentValues values) {
    values.put("name", mName);
    values.put("value", mValue);
    // The owning change set is linked by id only; 0 is the unset default until setChangeSetId is
    // called.
    values.put("fk_change_set", mChangeSetId);
  }

  @Override
  protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
    // Name and value may come back null, which matches the nullable getters.
    mName = contentValues.getAsString("name");
    mValue = contentValues.getAsString("value");
    // getAsLong unboxes straight into a long, so a row with a null fk_change_set throws a
    // NullPointerException.
    mChangeSetId = contentValues.getAsLong("fk_change_set");

  }

  @Override
  public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
    // Properties are never built from API objects, so this always throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    return "ChangeSetProperty{" +
        "mChangeSetId=" + mChangeSetId +
        ", mName='" + mName + '\'' +
        ", mValue='" + mValue + '\'' +
        "} " + super.toString();
  }
}
