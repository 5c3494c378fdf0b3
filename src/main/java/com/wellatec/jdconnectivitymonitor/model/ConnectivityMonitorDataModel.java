/*
 * A plain mutable holder for what a connectivity status view shows: a drawable id, string ids for
 * a header, a description and two buttons, and three flags. LocationConnectivityImpl fills it
 * through the full constructor. equals and hashCode compare all eight fields, so two models built
 * for the same state are equal.
 */
package com.wellatec.jdconnectivitymonitor.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Objects;

public class ConnectivityMonitorDataModel {

    @DrawableRes
    private int icon;
    @StringRes
    private int headerText;
    @StringRes
    private int descriptionText;
    @StringRes
    private int primaryButtonText;
    @StringRes
    private int secondaryButtonText;
    /**
     * True only in the state where the service is usable; in that state the location builder sets
     * the description and button texts to 0.
     */
    private boolean isServiceEnabled;
    /**
     * Tells the view whether to show the button labelled primaryButtonText.
     */
    private boolean isPrimaryButtonVisible;
    private boolean isSecondaryButtonVisible;

    /**
     * Arguments go in this order: icon, header, description, primary text, secondary text, then
     * enabled, primary visible, secondary visible. For example, the GPS-off case ends with false,
     * true, false.
     */
    public ConnectivityMonitorDataModel(int icon, int headerText, int descriptionText,
                                        int primaryButtonText, int secondaryButtonText,
                                        boolean isLocationServiceEnabled, boolean isPrimaryButtonVisible, boolean isSecondaryButtonVisible) {
        this.icon = icon;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.isServiceEnabled = isLocationServiceEnabled;
        this.isPrimaryButtonVisible = isPrimaryButtonVisible;
        this.isSecondaryButtonVisible = isSecondaryButtonVisible;
    }

    /**
     * Leaves every id at 0 and every flag false; the setters then fill the fields.
     */
    public ConnectivityMonitorDataModel() {

    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getHeaderText() {
        return headerText;
    }

    public void setHeaderText(int headerText) {
        this.headerText = headerText;
    }

    public int getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(int descriptionText) {
        this.descriptionText = descriptionText;
    }

    public int getPrimaryButtonText() {
        return primaryButtonText;
    }

    public void setPrimaryButtonText(int primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    public int getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setSecondaryButtonText(int secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
    }

    public boolean isServiceEnabled() {
        return isServiceEnabled;
    }

    public void setServiceEnabled(boolean locationServiceEnabled) {
        isServiceEnabled = locationServiceEnabled;
    }

    public boolean isPrimaryButtonVisible() {
        return isPrimaryButtonVisible;
    }

    public void setPrimaryButtonVisible(boolean primaryButtonVisible) {
        isPrimaryButtonVisible = primaryButtonVisible;
    }

    public boolean isSecondaryButtonVisible() {
        return isSecondaryButtonVisible;
    }

    public void setSecondaryButtonVisible(boolean secondaryButtonVisible) {
        isSecondaryButtonVisible = secondaryButtonVisible;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        // The same reference is equal without any field being compared.
        if (this == obj) return true;

        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a base instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ConnectivityMonitorDataModel that = (ConnectivityMonitorDataModel) obj;

        return icon == that.icon && headerText == that.headerText && descriptionText == that.descriptionText &&
                primaryButtonText == that.primaryButtonText && secondaryButtonText == that.secondaryButtonText &&
                isServiceEnabled == that.isServiceEnabled && isPrimaryButtonVisible == that.isPrimaryButtonVisible &&
                isSecondaryButtonVisible == that.isSecondaryButtonVisible;

    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal models give equal hashes.
        return Objects.hash(icon, headerText, descriptionText, primaryButtonText, secondaryButtonText,
                isServiceEnabled, isPrimaryButtonVisible, isSecondaryButtonVisible);
    }
}
