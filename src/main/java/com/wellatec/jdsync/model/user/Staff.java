/*
 * Maps a staff entry between local database rows, API objects and upload objects, tying it to a
 * User. On import, applyApiValues runs the shared base mapping first and stops if that reports the
 * object unhandled. It then copies the editable and removable flags, takes the ident from the API
 * id, and resolves the user by account name, reusing a stored user or creating one. It also prunes
 * a self link whose organization segment is not numeric. Uploads send only the user's account name
 * as id plus links. Equality and hash combine the base entity with the linked user.
 */
package com.wellatec.jdsync.model.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.user.StaffDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;

import java.util.Locale;

@SuppressWarnings({"PMD.TooManyFields", "ClassOnlyUsedInOneActivity"})
@IgnoreGetSetLog
public class Staff extends BaseEntity implements OrganizationBase, IdentBase, UploadableIdent<com.wellatec.jdservices.model.user.Staff> {

    private boolean mIsEditable;
    private boolean mIsRemovable;
    private User mUser;

    // Null stays null; Locale.US keeps the lowercasing the same on every device locale, so a
    // Turkish locale cannot turn "I" into a dotless "ı".
    @Override
    public void setIdent(@Nullable String ident) {
        //accept only constant lowercase value
        ident = ident != null ? ident.toLowerCase(Locale.US) : null;
        super.setIdent(ident);
    }

    /**
     * true when the staff belonging to the user account is editable
     */
    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean isEditable) {
        mIsEditable = isEditable;
    }

    /**
     * true when the staff belonging to the user account is removable
     */
    public boolean isRemovable() {
        return mIsRemovable;
    }

    public void setRemovable(boolean isRemovable) {
        mIsRemovable = isRemovable;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // Column fk_user references the linked user row, so mUser needs its stored id by the time
        // values are written.
        putObjectIdOrNullValue("fk_user", values, mUser);
        values.put("is_editable", mIsEditable);
        values.put("is_removable", mIsRemovable);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsBoolean returns a Boolean that is unboxed here, so the row must hold both flag
        // columns; a missing value throws NullPointerException.
        mIsEditable = values.getAsBoolean("is_editable");
        mIsRemovable = values.getAsBoolean("is_removable");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        boolean handled = applyApiBaseValues(apiBaseObject, "staff",
                Staff.class, StaffDao.class);
        if (!handled) {
            return false;
        }

        // The cast requires the API staff type; any other ApiBaseObject throws ClassCastException.
        com.wellatec.jdservices.model.user.Staff apiStaff = (com.wellatec.jdservices.model.user.Staff) apiBaseObject;
        mIsEditable = apiStaff.isEditable();
        mIsRemovable = apiStaff.isRemovable();

        // Goes through the overridden setIdent, so an API id "ABC" is stored as "abc".
        setIdent(apiStaff.getId());
        // Throws InvalidApiDataException when the API staff has no user; the flags and ident above
        // are already set by then.
        applyUser(apiStaff);
        deleteInvalidSelfLink();

        return handled;
    }

    // Removes at most one link: the first self link whose organizations path segment does not
    // parse as a long, e.g. segment "42" is kept and "main" is removed. A null segment also fails
    // Long.parseLong, so it is removed as well.
    @SuppressWarnings("HardCodedStringLiteral")
    private void deleteInvalidSelfLink() {
        Link linkToDelete = null;
        for (Link link : getLinkList()) {
            if ("self".equals(link.getRel())) {
                String organization = LinkUtil.getPathComponent("organizations", link.getUri());
                try {
                    //a self link is kept while its organization path component is numeric
                    Long.parseLong(organization);
                } catch (NumberFormatException ignored) {
                    linkToDelete = link;
                    break;
                }
            }
        }
        // Removal happens after the loop, because removing during for-each iteration would throw
        // ConcurrentModificationException.
        if (linkToDelete != null) {
            getLinkList().remove(linkToDelete);
        }
    }

    private void applyUser(com.wellatec.jdservices.model.user.Staff apiStaff) {
        final com.wellatec.jdservices.model.user.User apiUser = apiStaff.getUser();
        if (apiUser == null) {
            throw new InvalidApiDataException("Missing user for Staff", apiStaff);
        }

        // Looking up by account name reuses an existing stored user, which avoids creating a
        // second user for the same account on repeated imports.
        mUser = new UserDao().findByAccountName(apiUser.getAccountName());
        if (mUser == null) {
            mUser = new User();
        }
        mUser.applyApiValues(apiUser);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    @Override
    public com.wellatec.jdservices.model.user.Staff createUploadObject() {
        com.wellatec.jdservices.model.user.Staff apiStaff = new com.wellatec.jdservices.model.user.Staff();
        if (mUser == null) {
            throw new UploadDataException("Missing user data for staff {}", this);
        }
        // The upload id is the user's account name, not this entity's ident.
        apiStaff.setId(mUser.getAccountName());
        apiStaff.setLinks(createApiLinkList("staff"));

        return apiStaff;
    }

    @Override
    public int hashCode() {
        // Includes mUser so that two staff entries that are equal under equals also produce the
        // same hash.
        int result = super.hashCode();
        result = 31 * result + (mUser != null ? mUser.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Staff)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Staff staff = (Staff) o;

        return mUser != null ? mUser.equals(staff.mUser) : staff.mUser == null;
    }

    @Override
    public String toString() {
        return "Staff{" +
                "mIsEditable=" + mIsEditable +
                ", mIsRemovable=" + mIsRemovable +
                ", mUser=" + mUser +
                "} " + super.toString();
    }
}
