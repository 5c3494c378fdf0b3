package com.wellatec.jdservices.requests.common.embed;

import androidx.annotation.NonNull;

/**
 * Provides a way to create embed string based on given {@link Embeddable}s and binary value.
 *
 * @param <T> {@link Embeddable} class
 */
public interface EmbedStrategy<T> {

    /**
     * Creates an embed string based on given {@link Embeddable}s and a binary value to be used in a
     * url for instance.
     *
     * @param embeddablesValue The value representing which {@link Embeddable}s to embed
     * @param embeddableEnums  An array of {@link Embeddable}s to check if to embed or not
     * @return a String as concatenated from embed strings
     */
    @NonNull
    public String embedString(final int embeddablesValue, @NonNull final T[] embeddableEnums);
}
