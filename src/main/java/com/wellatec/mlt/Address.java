/*
 * Wraps one long address, set once by the package-private constructor and only read afterwards.
 */
package com.wellatec.mlt;

public class Address {

    private long address;

    Address(long address){
        this.address = address;
    }

    public long getAddress(){
        return address;
    }
}
