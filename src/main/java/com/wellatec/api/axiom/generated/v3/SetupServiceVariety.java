package com.wellatec.api.axiom.generated.v3;

/**
* Standard crop fields.
* 
*/
public class SetupServiceVariety {

    /**
     * Each wider constructor also sets the fields of the narrower ones; any field a constructor
     * does not take stays null.
     */
    private String varietyName;
    private String cropName;
    private String companyName;
    private String varietyId;

    /**
     * Creates an instance of {@link SetupServiceVariety}.
     */
    public SetupServiceVariety() {
    }

    /**
     * Creates an instance of {@link SetupServiceVariety}.
     *
     * @param varietyName the {@link SetupServiceVariety#varietyName}
     * @param cropName    the {@link SetupServiceVariety#cropName}
     */
    public SetupServiceVariety(String varietyName, String cropName) {
        this.varietyName = varietyName;
        this.cropName = cropName;
    }

    /**
     * Creates an instance of {@link SetupServiceVariety}.
     *
     * @param varietyName the {@link SetupServiceVariety#varietyName}
     * @param cropName    the {@link SetupServiceVariety#cropName}
     * @param companyName the {@link SetupServiceVariety#companyName}
     */
    public SetupServiceVariety(String varietyName, String cropName, String companyName) {
        this.varietyName = varietyName;
        this.cropName = cropName;
        // varietyId stays null here; only the four-argument constructor or a setter fills it.
        this.companyName = companyName;
    }

    /**
     * Creates an instance of {@link SetupServiceVariety}.
     *
     * @param varietyName the {@link SetupServiceVariety#varietyName}
     * @param cropName    the {@link SetupServiceVariety#cropName}
     * @param companyName the {@link SetupServiceVariety#companyName}
     * @param varietyId   the {@link SetupServiceVariety#varietyId}
     */
    public SetupServiceVariety(String varietyName, String cropName, String companyName, String varietyId) {
        this.varietyName = varietyName;
        this.cropName = cropName;
        this.companyName = companyName;
        this.varietyId = varietyId;
    }

    /**
     * Standard crop fields.
     */
    public String getVarietyId() {
        return varietyId;
    }

    /**
     * Standard crop fields.
     */
    public void setVarietyId(String varietyId) {
        this.varietyId = varietyId;
    }

    /**
     * Standard crop fields.
     */
    public SetupServiceVariety withVarietyId(String varietyId) {
        // Chained setter; it sets the same field as setVarietyId and returns this.
        this.varietyId = varietyId;
        return this;
    }

    /**
     * Standard crop fields.
     */
    public String getVarietyName() {
        return varietyName;
    }

    /**
     * Standard crop fields.
     */
    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    /**
     * Standard crop fields.
     */
    public SetupServiceVariety withVarietyName(String varietyName) {
        this.varietyName = varietyName;
        return this;
    }

    /**
     * Standard crop fields.
     */
    public String getCropName() {
        return cropName;
    }

    /**
     * Standard crop fields.
     */
    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    /**
     * Standard crop fields.
     */
    public SetupServiceVariety withCropName(String cropName) {
        this.cropName = cropName;
        return this;
    }

    /**
     * Standard crop fields.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Standard crop fields.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Standard crop fields.
     */
    public SetupServiceVariety withCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

}
