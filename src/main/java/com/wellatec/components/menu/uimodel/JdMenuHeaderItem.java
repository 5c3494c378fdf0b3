package com.wellatec.components.menu.uimodel;

/**
 * Header row that adds a subtitle to the base menu item.
 */
public class JdMenuHeaderItem extends JdMenuBaseItem {
    private String mSubTitle;

    /**
     * Default constructor.
     *
     * @param title    of the item
     * @param action   which is assigned to the item
     * @param isEnabled returns true if its allowed to click on this feature
     * @param subTitle of the header item
     */
    public JdMenuHeaderItem(String title, String action, boolean isEnabled, String subTitle) {
        super(title, action, isEnabled);
        this.mSubTitle = subTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The superclass check covers title, action and enabled. Only the subtitle is compared
        // here.
        if (!super.equals(o)) {
            return false;
        }

        JdMenuHeaderItem that = (JdMenuHeaderItem) o;

        return mSubTitle != null ? mSubTitle.equals(that.mSubTitle) : that.mSubTitle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mSubTitle != null ? mSubTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output shows only the subtitle, so two headers with different titles can print the
        // same.
        return "JdMenuHeadItem{" +
                "mSubTitle='" + mSubTitle + '\'' +
                '}';
    }
}
