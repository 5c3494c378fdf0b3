package com.wellatec.jdservices.utils.common;

/**
 * The Interface Executable is used for a callback method especially for iterating over collections.
 *
 * @param <T> the generic type
 */
public interface Executable<T> {

    /**
     * Execute.
     *
     * @param entry the entry
     */
    void execute(T entry);
}
