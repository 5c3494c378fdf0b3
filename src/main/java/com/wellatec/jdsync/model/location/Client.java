/*
 * Stores a client row whose only extra column is "name". applyApiValues fills the ident and name
 * from an API SimpleIdName once the shared base values have been applied. The two-argument
 * constructor sets the ident and name directly, for callers that build a client without an API
 * object.
 */
package com.wellatec.jdsync.model.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class Client extends BaseEntity implements IdentBase, OrganizationBase {
    private String mName;
    public static final String NO_CLIENT_NAME = "---";

    public Client() {
    }

    public Client(final String ident, final String name) {
        this.mIdent = ident;
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        this.mName = name;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        // The name is read through getName here; Farm reads its field directly.
        contentValues.put("name", getName());
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        mName = contentValues.getAsString("name");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // On false, nothing is changed and false is passed up to the caller.
        if (!applyApiBaseValues(apiBaseObject, "client", Client.class,
                ClientDao.class)) {
            return false;
        }
        // The cast requires the API object to be a SimpleIdName; any other type throws
        // ClassCastException.
        final SimpleIdName source = (SimpleIdName) apiBaseObject;

        mIdent = source.getId();
        mName = source.getName();
        return true;
    }

    @Override
    public String toString() {
        return "Client{" +
                "mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
