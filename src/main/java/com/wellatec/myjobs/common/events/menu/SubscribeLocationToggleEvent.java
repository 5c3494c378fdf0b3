/*
 * Holds whether subscribing to location is switched on. Like the GPS simulation toggle, it is a
 * plain class that does not extend BaseEvent.
 */
package com.wellatec.myjobs.common.events.menu;

/**
 * Event for toggling subscribing to location.
 */
public class SubscribeLocationToggleEvent {
    private boolean isSubscribeLocationEnabled;

    public SubscribeLocationToggleEvent(boolean isSubscribeLocationEnabled) {
        this.isSubscribeLocationEnabled = isSubscribeLocationEnabled;
    }

    public boolean isSubscribeLocationEnabled() {
        return isSubscribeLocationEnabled;
    }

    public void setSubscribeLocationEnabled(boolean subscribeLocationEnabled) {
        isSubscribeLocationEnabled = subscribeLocationEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscribeLocationToggleEvent that = (SubscribeLocationToggleEvent) o;

        return isSubscribeLocationEnabled == that.isSubscribeLocationEnabled;
    }

    @Override
    public int hashCode() {
        // Gives 1 when enabled and 0 when disabled, consistent with equals. The setter changes
        // this value, so avoid calling it while the event is in a hash-based set or used as a map
        // key.
        return (isSubscribeLocationEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Yields, for example, SubscribeLocationToggleEvent{isSubscribeLocationEnabled=false}.
        return "SubscribeLocationToggleEvent{"
                + "isSubscribeLocationEnabled=" + isSubscribeLocationEnabled
                + "}";
    }
}
