package com.wellatec.jdsync.dao.common;

/**
 * Marker interface.
 */
public interface IdentBase {

}
