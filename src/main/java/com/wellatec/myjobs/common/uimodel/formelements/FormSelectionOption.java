package com.wellatec.myjobs.common.uimodel.formelements;

/**
 * This describes a selection option which is dynamically added to form elements.
 *
 */
public class FormSelectionOption {

    /**
     * The selection ID
     */
    private long mId = -1;

    /**
     * This is the title of this selection (e.g. "CAT III", "all", ...)
     */
    private String mTitle = null;

    public FormSelectionOption(String title) {
        // The id defaults to -1, so two options created with only a title compare equal when the
        // titles match.
        this(-1, title);
    }

    public FormSelectionOption(long id, String title) {
        mId = id;
        mTitle = title;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * NOTE: When you change the members in this method, make sure that you
     * also change them in the {@link #hashCode()} method!
     *
     * @param o The object which is used for the comparison.
     * @return 'true' if both objects <b>{@code this} and @{link o}</b>
     * contain the same attributes, otherwise 'false'.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FormSelectionOption that = (FormSelectionOption) o;

        if (mId != that.mId) {
            return false;
        }

        // A null title equals only another null title, which hashes to 0 to stay consistent with
        // equals.
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;

    }

    /**
     * NOTE: When you change the members in the
     * {@link #equals(Object)} method, make sure that you also change them
     * in this method!
     *
     * @return The {@code hashCode} of this object which can be used to find
     * duplications.
     */
    @Override
    public int hashCode() {
        // The high and low 32 bits of the id are combined so that large ids still spread over the
        // int range.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormSelectionOption{" +
                "mId=" + mId +
                ", mTitle='" + mTitle + '\'' +
                '}';
    }

}
