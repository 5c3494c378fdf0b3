/*
 * Pairs a registered implementation class with optional constructor parameter types for
 * ClassManager's reflective construction. When these are absent, it uses the caller's types or the
 * arguments' runtime classes.
 */
package com.wellatec.jdservices.injection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ImplementationHolder<T> {
    private Class<T> mImplementation;
    /**
     * Stays null when the holder is built with the one-argument constructor.
     */
    private Class<?>[] mConstructorArgs;

    ImplementationHolder(@NonNull final Class<T> clazz) {
        mImplementation = clazz;
    }

    ImplementationHolder(@NonNull final Class<T> clazz, @NonNull final Class<?>[] constructorArgs) {
        mImplementation = clazz;
        mConstructorArgs = constructorArgs;
    }

    @NonNull
    Class<T> getImplementation() {
        return mImplementation;
    }

    @Nullable
    Class<?>[] getConstructorArgs() {
        return mConstructorArgs;
    }
}
