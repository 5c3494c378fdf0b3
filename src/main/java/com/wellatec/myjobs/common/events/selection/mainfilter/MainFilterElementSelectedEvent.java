/*
 * Main filter event recording the position of a clicked element, which can be changed after
 * construction. Equality compares only that position and the hash is the position itself, so two
 * events for position 3 are equal and both hash to 3.
 */
package com.wellatec.myjobs.common.events.selection.mainfilter;

public class MainFilterElementSelectedEvent extends MainFilterBaseEvent {

    /**
     * Any int is accepted, and no range check is made here.
     */
    private int mPositionOfClickedElement;

    public MainFilterElementSelectedEvent(int positionOfClickedElement) {
        mPositionOfClickedElement = positionOfClickedElement;
    }

    public int getPositionOfClickedElement() {
        return mPositionOfClickedElement;
    }

    public void setPositionOfClickedElement(int positionOfClickedElement) {
        this.mPositionOfClickedElement = positionOfClickedElement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainFilterElementSelectedEvent that = (MainFilterElementSelectedEvent) o;

        return mPositionOfClickedElement == that.mPositionOfClickedElement;

    }

    @Override
    public int hashCode() {
        // Returning the int unchanged gives equal positions equal hashes.
        return mPositionOfClickedElement;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MainFilterElementSelectedEvent{");
        sb.append("mPositionOfClickedElement=").append(mPositionOfClickedElement);
        sb.append('}');
        return sb.toString();
    }
}
