package com.wellatec.jdsync.model.change_set;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Model of a change set that contains all information to properly upload
 * a changes on an business object by an users offline work.
 */
@IgnoreGetSetLog
public class ChangeSet extends BaseEntity {

  private long mBusinessObjectId = 0;
  private String mBusinessObjectType = null;
  @NonNull
  private List<ChangeSetProperty> mChangeSetPropertyList = new ArrayList<>();
  private int mMaxTryCount = 3;  // default is 3
  private ChangeSetOperationType mOperationType = ChangeSetOperationType.CREATED;
  private ChangeSetState mState = ChangeSetState.NEW;
  private int mTryCount = 0;
  private boolean mIsDuplicateAllowed = false;

  public ChangeSet() {
  }

  /**
   * Creates a new change set with an optional map set of properties which are
   * augmented to the by @param businessObjectId identified object.
   *
   * @param businessObjectId   Identifier of the object the change set is hanging on
   * @param businessObjectType Type of the object the change set is hanging on
   * @param operationType      Type of the operation
   * @param properties         Map of property names and property values.
   */
  public ChangeSet(long businessObjectId, @NonNull String businessObjectType,
                   @NonNull ChangeSetOperationType operationType, @Nullable Map<String, String> properties) {
    this.mBusinessObjectId = businessObjectId;
    this.mBusinessObjectType = businessObjectType;
    this.mOperationType = operationType;

    // add all change set properties
    if (properties != null) {
      // Each entry becomes its own ChangeSetProperty in key iteration order. A null map, or an
      // empty one, leaves the property list empty.
      for (String name : properties.keySet()) {
        // Map values may be null and are stored as given; only keys are taken from the key set.
        addChangeSetProperty(name, properties.get(name));
      }
    }
  }

  /**
   * Creates a new change set on one object.
   */
  public ChangeSet(long businessObjectId, String businessObjectType,
                   @NonNull ChangeSetOperationType operationType) {

    this(businessObjectId, businessObjectType, operationType, null);
  }

  public long getBusinessObjectId() {
    return mBusinessObjectId;
  }

  public void setBusinessObjectId(long businessObjectId) {
    mBusinessObjectId = businessObjectId;
  }

  public String getBusinessObjectType() {
    return mBusinessObjectType;
  }

  public void setBusinessObjectType(String businessObjectType) {
    this.mBusinessObjectType = businessObjectType;
  }

  @NonNull
  public List<ChangeSetProperty> getChangeSetPropertyList() {
    return mChangeSetPropertyList;
  }

  public void setChangeSetPropertyList(@NonNull List<ChangeSetProperty> changeSetPropertyList) {
    // Keeps the given list reference rather than a copy, so later additions through this object
    // modify the caller's list.
    this.mChangeSetPropertyList = changeSetPropertyList;
  }

  public int getMaxTryCount() {
    return mMaxTryCount;
  }

  public void setMaxTryCount(int maxTryCount) {
    mMaxTryCount = maxTryCount;
  }

  public ChangeSetOperationType getOperationType() {
    return mOperationType;
  }

  public void setOperationType(ChangeSetOperationType operationType) {
    this.mOperationType = operationType;
  }

  public ChangeSetState getState() {
    return mState;
  }

  public void setState(ChangeSetState state) {
    mState = state;
  }

  public int getTryCount() {
    return mTryCount;
  }

  public boolean isDuplicateAllowed() {
    return mIsDuplicateAllowed;
  }

  public void setDuplicateAllowed(boolean mIsDuplicateAllowed) {
    this.mIsDuplicateAllowed = mIsDuplicateAllowed;
  }

  /**
   * Increments the mTryCount field of this change set.
   *
   * @return true if {@link #getMaxTryCount()} > {@link #getTryCount()} + 1, in which case
   * the {@link #getTryCount()} count for this change set was incremented by one, else false.
   */
  public boolean incrementTryCount() {
    // With the default maximum of 3, only two increments succeed (0 to 1, then 1 to 2); the third
    // call returns false and leaves the count at 2. A maximum of 1 or less never allows an
    // increment.
    boolean canIncrement = mMaxTryCount > mTryCount + 1;
    if (canIncrement) {
      mTryCount++;
    }
    return canIncrement;
  }

  @Override
  protected void addAdditionalValues(@NonNull ContentValues values) {
    values.put("business_object_type",
               mBusinessObjectType);
    values.put("business_object_id",
               mBusinessObjectId);
    // Enums are stored by name, and applyAdditionalValues parses the same names back, so these
    // names have to stay stable across releases.
    values.put("operation_type", mOperationType.getName());
    values.put("state", mState.getName());
    values.put("try_count", mTryCount);
    values.put("max_try_count", mMaxTryCount);
    // The duplicate flag is written here but left out of toString.
    values.put("allow_duplicate", mIsDuplicateAllowed);
  }

  @Override
  protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
    // These columns are unboxed into primitives, so a row with a null max_try_count, try_count,
    // business_object_id or allow_duplicate ends in a NullPointerException.
    mMaxTryCount = contentValues.getAsInteger("max_try_count");
    mTryCount = contentValues.getAsInteger("try_count");
    mBusinessObjectId =
        contentValues.getAsLong("business_object_id");
    mIsDuplicateAllowed =
        contentValues.getAsBoolean("allow_duplicate");
    mBusinessObjectType =
        contentValues.getAsString("business_object_type");

    String operationType = contentValues.getAsString("operation_type");
    // An unknown or null stored name fails the load with an exception instead of keeping the
    // CREATED default.
    mOperationType = EnumUtil.getEnumNameFromString(ChangeSetOperationType.class, operationType);
    if (mOperationType == null) {
      throw new DatabasePersistentException("ChangeSet %s has invalid " +
          "OperationType %s", this, operationType);
    }

    String state = contentValues.getAsString("state");
    // The state is checked the same way. The object is partly filled before either exception is
    // thrown.
    mState = EnumUtil.getEnumNameFromString(ChangeSetState.class, state);
    if (mState == null) {
      throw new DatabasePersistentException("ChangeSet %s has invalid State %s", this, state);
    }
  }

  @Override
  public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
    // Change sets are built only on the device and are never filled from API objects, so this
    // always throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    return "ChangeSet{" +
        "mBusinessObjectId=" + mBusinessObjectId +
        ", mBusinessObjectType='" + mBusinessObjectType + '\'' +
        ", mChangeSetPropertyList=" + mChangeSetPropertyList +
        ", mMaxTryCount=" + mMaxTryCount +
        ", mOperationType=" + mOperationType +
        ", mState=" + mState +
        ", mTryCount=" + mTryCount +
        "} " + super.toString();
  }

  /**
   * Adds a {@link ChangeSetProperty} to this change set
   */
  public void addChangeSetProperty(String name, String value) {
    ChangeSetProperty changeSetProperty = new ChangeSetProperty();
    changeSetProperty.setName(name);
    changeSetProperty.setValue(value);
    mChangeSetPropertyList.add(changeSetProperty);
  }

  /**
   * Adds an already created {@link ChangeSetProperty} to this change set object.
   *
   * @param changeSetProperty Reference to an already created change set property.
   * @return true if the property was added, false if it is null or a property with the
   * same object id is already in the list
   */
  public boolean addChangeSetProperty(ChangeSetProperty changeSetProperty) {

    if (changeSetProperty == null) {
      return false;
    }
    boolean notInList = true;

    for(ChangeSetProperty changeSetProperty2 : mChangeSetPropertyList) {
      // An object id of -1 means the incoming property is never treated as a duplicate, so it is
      // always appended, even when an equal unsaved instance is already in the list.
      if(changeSetProperty.getObjectId() != -1 &&
          changeSetProperty2.getObjectId() == changeSetProperty.getObjectId()) {
        notInList = false;
        break;
      }
    }
    // Returns false without adding when a property with the same non -1 object id is already held,
    // so callers can tell a rejected duplicate from a real insert.
    if(notInList) {
      mChangeSetPropertyList.add(changeSetProperty);
    }
    return notInList;
  }
}
