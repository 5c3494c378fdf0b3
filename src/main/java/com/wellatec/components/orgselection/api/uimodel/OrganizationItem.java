/*
 * Holds one organization entry for the selection list: its numeric id, display name, optional
 * status message and whether the user may open it. Every field can be changed through a setter,
 * and equality and hashing use all four fields.
 */
package com.wellatec.components.orgselection.api.uimodel;

import java.util.Objects;

/**
 * This class represents an item in the organization list.
 */

public class OrganizationItem {

    private long mOrganizationId;
    private String mName;
    private String mStatusMessage;
    private boolean mPermissionToAccessOrganization;

    /**
     * Leaves the status message null.
     */
    public OrganizationItem(long organizationId, String name, boolean permissionToAccessOrganization) {
        mOrganizationId = organizationId;
        mName = name;
        mPermissionToAccessOrganization = permissionToAccessOrganization;
    }

    public OrganizationItem(long organizationId, String name, String statusMessage, boolean permissionToAccessOrganization) {
        mOrganizationId = organizationId;
        mName = name;
        mStatusMessage = statusMessage;
        mPermissionToAccessOrganization = permissionToAccessOrganization;
    }

    /**
     * Leaves the status message null and the access flag false, so the selection fragment treats
     * an item built this way as not accessible.
     */
    public OrganizationItem(long organizationId, String name) {
        mOrganizationId = organizationId;
        mName = name;
    }

    public long getOrganizationId() {
        return mOrganizationId;
    }

    public void setOrganizationId(long organizationId) {
        mOrganizationId = organizationId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isPermissionToAccessOrganization() {
        return mPermissionToAccessOrganization;
    }

    public void setPermissionToAccessOrganization(boolean permissionToAccessOrganization) {
        mPermissionToAccessOrganization = permissionToAccessOrganization;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
    }

    /**
     * Two items are equal only when id, name, status message and access flag all match; the string
     * fields compare null-safely, so two null names count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        OrganizationItem organizationItem = (OrganizationItem) obj;
        return mOrganizationId == organizationItem.mOrganizationId && mPermissionToAccessOrganization == organizationItem.mPermissionToAccessOrganization && Objects.equals(mName, organizationItem.mName) && Objects.equals(mStatusMessage, organizationItem.mStatusMessage);
    }

    /**
     * Uses the same four fields as equals, so changing any of them through a setter while the item
     * sits in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mOrganizationId, mName, mStatusMessage, mPermissionToAccessOrganization);
    }

    @Override
    public String toString() {
        return "OrganizationItem{" +
                "mOrganizationId=" + mOrganizationId +
                ", mName='" + mName + '\'' +
                ", mStatusMessage='" + mStatusMessage + '\'' +
                ", mPermissionToAccessOrganization=" + mPermissionToAccessOrganization +
                '}';
    }
}
