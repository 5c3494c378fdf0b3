/*
 * A section header row in the rate list that carries only its header text. Equality and hashing
 * depend on that text alone and handle null, so the inherited tag is ignored when rows are
 * compared.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel;

/**
 * UI model for a section header item - header text.
 */

public class DetailSubViewFieldRateSectionItem extends DetailSubViewFieldRateBaseItem {

    private String mHeaderText = null;

    /**
     * Constructor
     *
     * @param headerText the header text of the section header
     */
    public DetailSubViewFieldRateSectionItem(String headerText) {
        mHeaderText = headerText;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

    public void setHeaderText(String headerText) {
        mHeaderText = headerText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailSubViewFieldRateSectionItem that = (DetailSubViewFieldRateSectionItem) o;

        // Two headers with null text are equal; a null text never equals a non-null one.
        return mHeaderText != null ? mHeaderText.equals(that.mHeaderText) : that.mHeaderText == null;

    }

    @Override
    public int hashCode() {
        // A null header text hashes to 0.
        return mHeaderText != null ? mHeaderText.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DetailSubViewFieldRateSectionItem{" +
                "mHeaderText='" + mHeaderText + '\'' +
                '}';
    }
}
