/*
 * Carries one String, the implement-count text, as an implement-detail event. Equality and hashing
 * follow that String, and null is handled as an ordinary value.
 */
package com.wellatec.myjobs.common.events.provider.implementdetail;

public class ImplementDetailUpdateImplementCountStringEvent extends ImplementDetailBaseEvent {

    private String mImplementCountString = null;

    public ImplementDetailUpdateImplementCountStringEvent(String implementCountString) {
        this.mImplementCountString = implementCountString;
    }

    public String getImplementCountString() {
        return mImplementCountString;
    }

    public void setImplementCountString(String mImplementCountString) {
        this.mImplementCountString = mImplementCountString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        ImplementDetailUpdateImplementCountStringEvent that = (ImplementDetailUpdateImplementCountStringEvent) o;

        // Both strings null means equal, one null means unequal, and otherwise String.equals
        // decides, which is case-sensitive.
        return !(mImplementCountString != null ? !mImplementCountString.equals(that.mImplementCountString) : that.mImplementCountString != null);

    }

    @Override
    public int hashCode() {
        // A null string hashes to 0, while a non-null string uses String.hashCode.
        return mImplementCountString != null ? mImplementCountString.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Quotes the value, so "3" prints as
        // ImplementDetailUpdateImplementCountStringEvent{mImplementCountString='3'} and null
        // prints as 'null'.
        return "ImplementDetailUpdateImplementCountStringEvent{" +
                "mImplementCountString='" + mImplementCountString + '\'' +
                '}';
    }
}
