/*
 * A unit of work run through its single no-argument execute method.
 */
package com.wellatec.jdsync.sync;

public interface ISyncTransaction {
    void execute();
}
