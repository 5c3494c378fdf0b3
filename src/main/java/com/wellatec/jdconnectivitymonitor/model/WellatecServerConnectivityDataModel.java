/*
 * Holds the server availability indicator: a drawable id, one string id and the availability flag.
 * The constructor sets all three and there are no setters. equals and hashCode use all three
 * fields, so two models for the same state compare equal.
 */
package com.wellatec.jdconnectivitymonitor.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Objects;

public class WellatecServerConnectivityDataModel {

    @DrawableRes
    private int icon;

    @StringRes
    private int text;

    private boolean isWellatecServerAvailable;

    public WellatecServerConnectivityDataModel(int icon, int text, boolean isWellatecServerAvailable) {
        this.icon = icon;
        this.text = text;
        this.isWellatecServerAvailable = isWellatecServerAvailable;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    public boolean isWellatecServerAvailable() {
        return isWellatecServerAvailable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj) return true;

        // Comparing getClass means a subclass instance never equals this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WellatecServerConnectivityDataModel that = (WellatecServerConnectivityDataModel) obj;

        return icon == that.icon && text == that.text && isWellatecServerAvailable == that.isWellatecServerAvailable;

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(icon, text, isWellatecServerAvailable);
    }
}
