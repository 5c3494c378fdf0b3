/*
 * A filter-list entry for a crop type whose name is the crop type string, which stays null until
 * setCropType is called.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderCropTypeItem extends DataProviderItem {

    private String mCropType = null;

    @Override
    public String getName() {
        return mCropType;
    }

    /**
     * Requires the same exact class and equal base fields, then compares the crop type
     * null-safely, so two unset values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderCropTypeItem that = (DataProviderCropTypeItem) o;

        return mCropType != null ? mCropType.equals(that.mCropType) : that.mCropType == null;

    }

    @Override
    public int hashCode() {
        // Extends the base hash with the crop type's hash, using 0 for null, so equal items hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (mCropType != null ? mCropType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderJobTypeItem{" +
                "mCropType='" + mCropType + '\'' +
                "} " + super.toString();
    }

    public void setCropType(String cropType) {
        mCropType = cropType;
    }

}
