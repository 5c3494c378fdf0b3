/*
 * Represents a task entity with a name and active and default flags, kept in step with both local
 * storage and the remote API. The fields go to and from the columns "name", "active" and
 * "default_value" through the BaseEntity ContentValues hooks. applyApiValues first lets the shared
 * base logic accept or reject the API object. Only when it accepts are the task fields copied in,
 * with the API id becoming mIdent.
 */
package com.wellatec.jdsync.model.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.job.TaskDao;
import com.wellatec.jdsync.model.base.BaseEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Task extends BaseEntity implements IdentBase, OrganizationBase {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private String mName;
    private boolean mActive = false;
    private boolean mDefault = false;

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        this.mName = pName;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean pActive) {
        this.mActive = pActive;
    }

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean pDefault) {
        this.mDefault = pDefault;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues pContentValues) {
        pContentValues.put("name", mName);
        pContentValues.put("active", mActive);
        pContentValues.put("default_value", mDefault);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues pContentValues) {
        mName = pContentValues.getAsString("name");
        // ContentValues.getAsBoolean returns a Boolean, so a missing or unconvertible "active" or
        // "default_value" value would throw NullPointerException on unboxing; both columns must be
        // present.
        mActive = pContentValues.getAsBoolean("active");
        mDefault = pContentValues.getAsBoolean("default_value");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject pApiBaseObject) {
        // When the base step rejects the object, the method returns false and leaves every task
        // field unchanged.
        if (!applyApiBaseValues(pApiBaseObject, "task", Task.class, TaskDao.class)) {
            return false;
        }

        // The cast assumes the caller passes the API-side Task model; any other ApiBaseObject
        // subtype throws ClassCastException here.
        com.wellatec.jdservices.model.job.Task lTask = (com.wellatec.jdservices.model.job.Task) pApiBaseObject;
        LOG.trace("Apply api values for task with id {}", lTask.getId());

        mIdent = lTask.getId();
        mName = lTask.getName();
        mActive = lTask.isActive();
        mDefault = lTask.isDefault();

        return true;
    }

}
