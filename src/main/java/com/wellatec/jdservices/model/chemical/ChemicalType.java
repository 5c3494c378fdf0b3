/*
 * Plain chemical categories, with OTHER for anything outside the four named ones.
 */
package com.wellatec.jdservices.model.chemical;

/**
 * The type of a chemical.
 */
public enum ChemicalType {
    HERBICIDE,
    FUNGICIDE,
    INSECTICIDE,
    ADJUVANT,
    OTHER
}
