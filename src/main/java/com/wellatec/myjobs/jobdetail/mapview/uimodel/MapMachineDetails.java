package com.wellatec.myjobs.jobdetail.mapview.uimodel;

import android.graphics.drawable.Drawable;

/**
 * Class MapMachineDetails contains details of machine like
 * Machine name, Icon, Make Model, Operator Name
 */
public class MapMachineDetails {

    private long mId;
    private String mMachineName;
    private Drawable mIcon;
    /**
     * Kept as preformatted text and not as a time value, so callers store whatever display string
     * they build.
     */
    private String mEventTimeStamp;
    private String mMakeModel;
    private String mOperatorName;
    /**
     * Tracks whether this machine's details are currently displayed. Only the setter changes it.
     */
    private boolean isShown;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }


    public String getMachineName() {
        return mMachineName;
    }

    public void setMachineName(String machineName) {
        this.mMachineName = machineName;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        this.mIcon = icon;
    }

    /**
     * returns the time stamp since when the machine location was updated.
     *
     * @return eventTimeStamp
     */
    public String getEventTimeStamp() {
        return mEventTimeStamp;
    }

    /**
     * sets the time stamp since when the machine location was updated.
     *
     * @param eventTimeStamp : timestamp when the machine location was updated.
     */
    public void setEventTimeStamp(String eventTimeStamp) {
        this.mEventTimeStamp = eventTimeStamp;
    }

    public String getMakeModel() {
        return mMakeModel;
    }

    public void setMakeModel(String makeModel) {
        this.mMakeModel = makeModel;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    public void setOperatorName(String operatorName) {
        this.mOperatorName = operatorName;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }
}
