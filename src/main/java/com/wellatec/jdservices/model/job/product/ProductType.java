/*
 * Product kinds as plain constants, with UNKNOWN for one that fits no other.
 */
package com.wellatec.jdservices.model.job.product;

/**
 * The type of a product: seed, or one of the application product types.
 */
public enum ProductType {
    CHEMICAL,
    FERTILIZER,
    MANURE,
    SEED,
    UNKNOWN
}
