/*
 * Declares the shape of a reorder type: each constant carries the Class of its related object,
 * read back through getRelatedObjectClass. With no constants declared, values() is an empty array.
 */
package com.wellatec.jdservices.model.reorder;

import androidx.annotation.NonNull;

/**
 * The ways jobs can be reordered, each with the class of the object the jobs are assigned to.
 * The app requests no reordering, so no type is defined.
 */
public enum ReorderType {
    /**
     * The lone semicolon ends the empty constant list so that fields and a constructor can follow.
     */
    ;

    private final Class<?> mRelatedObjectClass;

    ReorderType(Class<?> relatedObjectClass) {
        mRelatedObjectClass = relatedObjectClass;
    }

    /**
     * @return The class the related object of a {@link ReorderContainer} must have.
     */
    @NonNull
    public Class<?> getRelatedObjectClass() {
        return mRelatedObjectClass;
    }
}
