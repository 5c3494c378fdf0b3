package com.wellatec.myjobs;

/**
 * <b>ignore this class!</b><br>
 * <p>
 * Empty marker class used together with the data binding setup.
 */

public class DataBindingInfo {
}
