package com.wellatec.jdservices.manager;

/**
 * {@code ErrorIgnorable} is a marker interface for objects whose errors can be ignored.
 */
public interface ErrorIgnorable {
}
