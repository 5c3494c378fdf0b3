/*
 * Lists the two kinds of application: a single product or a tank mix.
 */
package com.wellatec.myjobs;

public enum ApplicationType {
    PRODUCT, TANK_MIX
}
