/*
 * Lists the objects an organization request can embed, as bit flags with request strings.
 * embedString passes the summed flags and all constants to the shared embed strategy.
 */
package com.wellatec.jdservices.requests.org;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.embed.CommonEmbedStrategyImpl;
import com.wellatec.jdservices.requests.common.embed.Embeddable;

import java.util.Collections;
import java.util.List;

/**
 * The objects that can be embedded in organizations.
 */
public enum OrganizationEmbed implements Embeddable {
    ADDRESSES(0x0001, "addresses"),
    PREFERENCES(0x0002, "preferences"),
    STATUS(0x0004, "status");

    private final int mValue;
    private final String mEmbedString;

    OrganizationEmbed(int value, String embedString) {
        mValue = value;
        mEmbedString = embedString;
    }

    @Override
    public int getValue() {
        return mValue;
    }

    @Override
    public List<String> getEmbedStringList() {
        // Each constant contributes exactly one string, as an immutable single-element list that
        // callers cannot add to. A mask of 0, the sum of no constants, asks for no embeds.
        return Collections.singletonList(mEmbedString);
    }

    /**
     * @param embeds The sum of the values of the embeds to request.
     * @return The embed strings of the given embeds, joined with commas; empty for none.
     */
    @NonNull
    public static String embedString(int embeds) {
        return new CommonEmbedStrategyImpl<OrganizationEmbed>().embedString(embeds, values());
    }
}
