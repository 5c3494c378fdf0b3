/*
 * Implements Embeddable without constants, so the embed helper always receives an empty values()
 * array. embedString passes the bit sum and that empty array to CommonEmbedStrategyImpl, which
 * builds the embed text for a request.
 */
package com.wellatec.jdservices.requests.file;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.embed.CommonEmbedStrategyImpl;
import com.wellatec.jdservices.requests.common.embed.Embeddable;

import java.util.Collections;
import java.util.List;

/**
 * The objects that can be embedded in file resources. The app requests no embeds for them, so
 * none is defined and the embed string is always empty.
 */
public enum FileResourceEmbed implements Embeddable {
    ;

    @Override
    public int getValue() {
        return 0;
    }

    @Override
    public List<String> getEmbedStringList() {
        return Collections.emptyList();
    }

    /**
     * @param embeds The sum of the values of the embeds to request.
     * @return The embed strings of the given embeds, joined with commas; empty for none.
     */
    @NonNull
    public static String embedString(int embeds) {
        // Creates a new helper on each call. Because there are no constants, nothing is selected,
        // whatever bits embeds holds.
        return new CommonEmbedStrategyImpl<FileResourceEmbed>().embedString(embeds, values());
    }
}
