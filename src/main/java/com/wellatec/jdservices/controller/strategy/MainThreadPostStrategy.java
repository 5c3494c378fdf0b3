/*
 * Hands a runnable to the UI thread, so the way it is posted can be swapped.
 */
package com.wellatec.jdservices.controller.strategy;

public interface MainThreadPostStrategy {

    void runOnUiThread(Runnable runnable);
}
