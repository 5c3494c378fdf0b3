/*
 * Holds the on or off state of the GPS simulation switch. It does not extend BaseEvent.
 */
package com.wellatec.myjobs.common.events.menu;

/**
 * Event to tell the library that the user pressed the GPS simulation switch.
 */
public class GpsSimulationToggleEvent {
    private boolean mGpsSimulationEnabled;

    public GpsSimulationToggleEvent(boolean gpsSimulationEnabled) {
        mGpsSimulationEnabled = gpsSimulationEnabled;
    }

    public boolean isGpsSimulationEnabled() {
        return mGpsSimulationEnabled;
    }

    public void setGpsSimulationEnabled(boolean gpsSimulationEnabled) {
        mGpsSimulationEnabled = gpsSimulationEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GpsSimulationToggleEvent that = (GpsSimulationToggleEvent) o;

        return mGpsSimulationEnabled == that.mGpsSimulationEnabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which matches equals. The setter changes the hash, so do
        // not mutate an instance while it sits in a hash-based collection.
        return (mGpsSimulationEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Yields, for example, GpsSimulationToggleEvent{mGpsSimulationEnabled=true}.
        final StringBuffer sb = new StringBuffer("GpsSimulationToggleEvent{");
        sb.append("mGpsSimulationEnabled=").append(mGpsSimulationEnabled);
        sb.append('}');
        return sb.toString();
    }
}
