/*
 * Abstract header holding a headline, protected so subclasses can read it directly in equals and
 * hashCode.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.uimodel;

public abstract class BaseSelectionListSectionItem extends AddJobSelectionListBaseItem {

    protected String mHeadline;

    public String getHeadline() {
        return mHeadline;
    }

    public void setHeadline(String headline) {
        mHeadline = headline;
    }

}
