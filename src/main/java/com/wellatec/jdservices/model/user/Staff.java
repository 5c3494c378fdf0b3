/*
 * Holds one staff entry as Gson reads it: an id, a nested User under user, and two flags, editable
 * and removable. StaffDeserializer's setDeletedId writes its id into mId.
 */
package com.wellatec.jdservices.model.user;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class Staff extends ApiBaseObject {

    @SerializedName("id")
    private String mId;

    /**
     * With the plain Gson in StaffDeserializer, this nested object is mapped reflectively by
     * User's own SerializedName keys, so UserDeserializer takes no part there.
     */
    @SerializedName("user")
    private User mUser;

    /**
     * Primitive, so a missing or null editable key leaves it false; the same holds for removable.
     */
    @SerializedName("editable")
    private boolean mIsEditable;

    @SerializedName("removable")
    private boolean mIsRemovable;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
    }

    public boolean isRemovable() {
        return mIsRemovable;
    }

    public void setRemovable(boolean removable) {
        mIsRemovable = removable;
    }

    @Override
    public String toString() {
        // The nested user prints through User.toString, and the base class output follows the
        // closing brace.
        return "Staff{" +
                "mId='" + mId + '\'' +
                ", mIsEditable=" + mIsEditable +
                ", mIsRemovable=" + mIsRemovable +
                ", mUser=" + mUser +
                "} " + super.toString();
    }
}
