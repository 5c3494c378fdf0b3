package com.wellatec.api.axiom.generated.v3;

/**
* Standard chemical fields.
* 
*/
public class SetupServiceChemical {

    /**
     * This is a plain bean with no JAXB annotations, toString, equals or hashCode, so two
     * instances are equal only when they are the same object.
     */
    private String agencyRegistrationId;
    private String chemicalId;
    private String companyName;
    private String materialClassification;
    private String chemicalName;
    private String chemicalTypeName;

    /**
     * Creates an instance of {@link SetupServiceChemical}.
     */
    public SetupServiceChemical() {
    }

    /**
     * Creates an instance of {@link SetupServiceChemical}.
     *
     * @param chemicalName     the {@link SetupServiceChemical#chemicalName}
     * @param chemicalTypeName the {@link SetupServiceChemical#chemicalTypeName}
     */
    public SetupServiceChemical(String chemicalName, String chemicalTypeName) {
        // Only the name and type are set here; the id, company, classification and registration id
        // stay null until set.
        this.chemicalName = chemicalName;
        this.chemicalTypeName = chemicalTypeName;
    }

    /**
     * Standard chemical fields.
     */
    public String getChemicalName() {
        return chemicalName;
    }

    /**
     * Standard chemical fields.
     */
    public void setChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withChemicalName(String chemicalName) {
        // Returns this so several with calls can be chained, for example new
        // SetupServiceChemical().withChemicalId(id).withCompanyName(name).
        this.chemicalName = chemicalName;
        return this;
    }

    /**
     * Standard chemical fields.
     */
    public String getChemicalTypeName() {
        return chemicalTypeName;
    }

    /**
     * Standard chemical fields.
     */
    public void setChemicalTypeName(String chemicalTypeName) {
        this.chemicalTypeName = chemicalTypeName;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withChemicalTypeName(String chemicalTypeName) {
        this.chemicalTypeName = chemicalTypeName;
        return this;
    }

    /**
     * Standard chemical fields.
     */
    public String getMaterialClassification() {
        return materialClassification;
    }

    /**
     * Standard chemical fields.
     */
    public void setMaterialClassification(String materialClassification) {
        this.materialClassification = materialClassification;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withMaterialClassification(String materialClassification) {
        this.materialClassification = materialClassification;
        return this;
    }

    /**
     * Standard chemical fields.
     */
    public String getChemicalId() {
        return chemicalId;
    }

    /**
     * Standard chemical fields.
     */
    public void setChemicalId(String chemicalId) {
        this.chemicalId = chemicalId;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withChemicalId(String chemicalId) {
        this.chemicalId = chemicalId;
        return this;
    }

    /**
     * Standard chemical fields.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Standard chemical fields.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Standard chemical fields.
     */
    public String getAgencyRegistrationId() {
        return agencyRegistrationId;
    }

    /**
     * Standard chemical fields.
     */
    public void setAgencyRegistrationId(String agencyRegistrationId) {
        this.agencyRegistrationId = agencyRegistrationId;
    }

    /**
     * Standard chemical fields.
     */
    public SetupServiceChemical withAgencyRegistrationId(String agencyRegistrationId) {
        // Chained setter; it sets the same field as setAgencyRegistrationId.
        this.agencyRegistrationId = agencyRegistrationId;
        return this;
    }

}
