/*
 * Three material classes as plain constants, with no fields or methods.
 */
package com.wellatec.jdservices.model.tankmix;

/**
 * The material class of a chemical or a tank mix.
 */
public enum MaterialClassification {
    CHEMICAL,
    FERTILIZER,
    MANURE
}
