package com.wellatec.myjobs.common.events.connectivitymonitor;

/**
 * Event for changing connectivity flags
 */
public class ConnectivityEvent {
}
