/*
 * Holds a machine's terminal as a persisted entity, mapping its fields to and from ContentValues
 * columns and filling them from the services-layer Terminal API object. applyApiValues first runs
 * the base API step and copies the terminal fields only if that succeeds. The machine link is not
 * taken from the API; it comes from setMachineId or the fk_machine column. Equality and hashing
 * rest on the base entity plus the machine id.
 */
package com.wellatec.jdsync.model.machine;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.machine.TerminalDao;
import com.wellatec.jdsync.model.base.BaseEntity;

import java.util.Date;

@IgnoreGetSetLog
public class Terminal  extends BaseEntity implements IdentBase {

    private String mType;

    private String mHardwareType;

    private String mHardwareStatus;


    private String mRegistrationStatus;

    private String mSerialNumber;

    /**
     * Stays -1 until a machine id is set or read from the fk_machine column.
     */
    private long mMachineId = -1;

    private Date mActiveTransferDate;

    private Date mRegistrationDate;


    public String getType() {
        return mType;
    }

    /**
     * The parameter shares the field's name, so this. is needed to reach the field.
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    public String getHardwareType() {
        return mHardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.mHardwareType = hardwareType;
    }

    public String getHardwareStatus() {
        return mHardwareStatus;
    }

    public void setHardwareStatus(String hardwareStatus) {
        this.mHardwareStatus = hardwareStatus;
    }


    public Date getActiveTransferDate() {
        return mActiveTransferDate;
    }

    public void setActiveTransferDate(Date mActiveTransferDate) {
        this.mActiveTransferDate = mActiveTransferDate;
    }

    public Date getRegistrationDate() {
        return mRegistrationDate;
    }

    public void setRegistrationDate(Date mRegistrationDate) {
        this.mRegistrationDate = mRegistrationDate;
    }

    public String getRegistrationStatus() {
        return  mRegistrationStatus;
    }

    public void setRegistrationStatus(String mRegistrationStatus) {
        this.mRegistrationStatus = mRegistrationStatus;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    /**
     * Gets machine identifier.
     *
     * @return the machine identifier
     */
    public long getMachineId() {
        return mMachineId;
    }

    /**
     * Sets the machine identifier.
     *
     * @param machineId the machine identifier
     */
    public void setMachineId(long machineId) {
        mMachineId = machineId;
    }


    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("type", mType);
        values.put("hardware_type", mHardwareType);
        values.put("hardware_status", mHardwareStatus);
        values.put("registration_status", mRegistrationStatus);
        values.put("serial_number", mSerialNumber);
        // A terminal never linked to a machine is stored with fk_machine -1.
        values.put("fk_machine", Long.valueOf(mMachineId));
        putDateOrNullValue("active_transfer_date", values, mActiveTransferDate);
        putDateOrNullValue("registration_date", values, mRegistrationDate);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mType = values.getAsString("type");
        mHardwareType = values.getAsString("hardware_type");
        mHardwareStatus = values.getAsString("hardware_status");
        // The dates are replaced only when their columns hold a value; a missing column keeps the
        // previous Date.
        Long value = values.getAsLong("active_transfer_date");
        if (value != null) {
            mActiveTransferDate = new Date(value);
        }
        value = values.getAsLong("registration_date");
        if (value != null) {
            mRegistrationDate = new Date(value);
        }
        mRegistrationStatus = values.getAsString("registration_status");
        mSerialNumber = values.getAsString("serial_number");
        // fk_machine must be present, since the Long is unboxed into a long field.
        mMachineId = values.getAsLong("fk_machine");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "terminal", Terminal.class, TerminalDao.class)) {
            return false;
        }

        // The cast assumes the services-layer Terminal type; any other object that passes the base
        // check throws ClassCastException here.
        com.wellatec.jdservices.model.machine.terminal.Terminal terminal =
                (com.wellatec.jdservices.model.machine.terminal.Terminal) apiBaseObject;
        // The API id becomes mIdent.
        mIdent = terminal.getId();

        // Unlike applyAdditionalValues, these assignments copy nulls too, so a field the API
        // leaves empty clears the local one; mMachineId is left unchanged.
        mRegistrationStatus = terminal.getRegistrationStatus();
        mHardwareType = terminal.getHardwareType();
        mHardwareStatus = terminal.getHardwareStatus();
        mSerialNumber = terminal.getSerialNumber();
        mType = terminal.getType();
        mActiveTransferDate = terminal.getActiveTransferDate();
        mRegistrationDate = terminal.getRegistrationDate();

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the long into an int; for the default -1 the high and low halves XOR to 0.
        result = 31 * result + (int) (mMachineId ^ (mMachineId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Terminal)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Terminal terminal = (Terminal) o;

        // Beyond the base entity, only the machine id decides equality, matching hashCode; type,
        // statuses, serial number and dates are ignored.
        return mMachineId == terminal.mMachineId;
    }

    @Override
    public String toString() {
        // Lists every field of this class, then appends the base entity's text.
        return "Terminal{" +
                "mActiveTransferDate=" + mActiveTransferDate +
                ", mMachineId=" + mMachineId +
                ", mHardwareStatus='" + mHardwareStatus + '\'' +
                ", mHardwareType='" + mHardwareType + '\'' +
                ", mRegistrationDate=" + mRegistrationDate +
                ", mRegistrationStatus='" + mRegistrationStatus + '\'' +
                ", mSerialNumber='" + mSerialNumber + '\'' +
                ", mType='" + mType + '\'' +
                "} " + super.toString();
    }
}
