/*
 * Lists the objects a field list request can embed, each as a bit flag with its request string.
 * embedString turns a sum of these flags into the string through the shared embed strategy.
 */
package com.wellatec.jdservices.requests.location;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.embed.CommonEmbedStrategyImpl;
import com.wellatec.jdservices.requests.common.embed.Embeddable;

import java.util.Collections;
import java.util.List;

/**
 * The objects that can be embedded in the fields of a field list.
 */
public enum FieldEmbed implements Embeddable {
    /**
     * The values are distinct powers of two, so a new constant needs the next free bit, 0x0010.
     * Reusing a bit would make two embeds indistinguishable in the summed mask.
     */
    FARMS(0x0001, "farms"),
    CLIENTS(0x0002, "clients"),
    ACTIVE_SIMPLIFIED_BOUNDARY(0x0004, "activeSimplifiedBoundary"),
    GUIDANCE_LINES(0x0008, "guidanceLines");

    private final int mValue;
    private final String mEmbedString;

    FieldEmbed(int value, String embedString) {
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
        return new CommonEmbedStrategyImpl<FieldEmbed>().embedString(embeds, values());
    }
}
