/*
 * Lists the objects a machine or implement request can embed, as bit flags with request strings
 * that embedString converts through the shared embed strategy.
 */
package com.wellatec.jdservices.requests.machine;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.embed.CommonEmbedStrategyImpl;
import com.wellatec.jdservices.requests.common.embed.Embeddable;

import java.util.Collections;
import java.util.List;

/**
 * The objects that can be embedded in machines and implements.
 */
public enum MachineEmbed implements Embeddable {
    /**
     * Distinct bits let any subset be summed into one int, e.g. BREADCRUMBS + EQUIPMENT_ICON =
     * 0x0005. The constant's name and its string, icon, differ, and only the string is returned by
     * getEmbedStringList.
     */
    BREADCRUMBS(0x0001, "breadcrumbs"),
    TERMINALS(0x0002, "terminals"),
    EQUIPMENT_ICON(0x0004, "icon");

    private final int mValue;
    private final String mEmbedString;

    MachineEmbed(int value, String embedString) {
        mValue = value;
        mEmbedString = embedString;
    }

    @Override
    public int getValue() {
        return mValue;
    }

    @Override
    public List<String> getEmbedStringList() {
        return Collections.singletonList(mEmbedString);
    }

    /**
     * @param embeds The sum of the values of the embeds to request.
     * @return The embed strings of the given embeds, joined with commas; empty for none.
     */
    @NonNull
    public static String embedString(int embeds) {
        return new CommonEmbedStrategyImpl<MachineEmbed>().embedString(embeds, values());
    }
}
