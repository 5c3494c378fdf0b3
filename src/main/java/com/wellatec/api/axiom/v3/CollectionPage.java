/*
 * Adds no state or methods to ArrayList; the distinct type is what CollectionPageDeserializer
 * builds and returns.
 */
package com.wellatec.api.axiom.v3;

import java.util.ArrayList;

/**
 * The values of one page of a v3 list, in the order the page holds them. CollectionPageModule
 * reads it from the page's JSON object with CollectionPageDeserializer.
 *
 * @param <T> the type of the values
 */
public class CollectionPage<T> extends ArrayList<T> {

    /**
     * This is a fixed serialization version for the list subclass.
     */
    private static final long serialVersionUID = 1L;
}
