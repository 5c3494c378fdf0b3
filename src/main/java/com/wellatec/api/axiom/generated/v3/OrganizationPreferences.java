package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for organizationPreferences complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationPreferences", propOrder = {
    "orgId",
    "machineDataIncludedInTerminalRetrieval",
    "timeZone",
    "locale",
    "eulaCountry",
    "industryPreference",
    "manualDataRouting",
    "fieldDetection",
    "supportingOtherOrganization",
    "fileSmartNameType",
    "yieldPreference",
    "unitOfMeasure",
    "jobPrioritizationPreference",
    "supportAccessSource",
    "autoImportBoundaries",
    "overwriteEquipmentProfiles"
})
public class OrganizationPreferences
    extends Resource implements Serializable, ToString
{

    // Pinned serial version for the preferences type.
    private final static long serialVersionUID = 1L;
    // Every preference uses a wrapper type, so null means the element was absent and is distinct
    // from false or zero.
    protected Long orgId;
    // Boxed Boolean getters named "is..." return null when unset; unboxing into a boolean throws.
    protected Boolean machineDataIncludedInTerminalRetrieval;
    protected String timeZone;
    protected String locale;
    protected String eulaCountry;
    protected String industryPreference;
    protected Boolean manualDataRouting;
    protected Boolean fieldDetection;
    protected Boolean supportingOtherOrganization;
    protected String fileSmartNameType;
    protected String yieldPreference;
    protected String unitOfMeasure;
    protected String jobPrioritizationPreference;
    protected String supportAccessSource;
    protected Boolean autoImportBoundaries;
    protected Boolean overwriteEquipmentProfiles;

    /**
     * Gets the value of the orgId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * Gets the value of the machineDataIncludedInTerminalRetrieval property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isMachineDataIncludedInTerminalRetrieval() {
        return machineDataIncludedInTerminalRetrieval;
    }

    /**
     * Sets the value of the machineDataIncludedInTerminalRetrieval property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setMachineDataIncludedInTerminalRetrieval(Boolean value) {
        this.machineDataIncludedInTerminalRetrieval = value;
    }

    /**
     * Gets the value of the timeZone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the value of the timeZone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the eulaCountry property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEulaCountry() {
        return eulaCountry;
    }

    /**
     * Sets the value of the eulaCountry property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEulaCountry(String value) {
        this.eulaCountry = value;
    }

    /**
     * Gets the value of the industryPreference property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndustryPreference() {
        return industryPreference;
    }

    /**
     * Sets the value of the industryPreference property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndustryPreference(String value) {
        this.industryPreference = value;
    }

    /**
     * Gets the value of the manualDataRouting property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isManualDataRouting() {
        return manualDataRouting;
    }

    /**
     * Sets the value of the manualDataRouting property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setManualDataRouting(Boolean value) {
        this.manualDataRouting = value;
    }

    /**
     * Gets the value of the fieldDetection property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isFieldDetection() {
        return fieldDetection;
    }

    /**
     * Sets the value of the fieldDetection property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFieldDetection(Boolean value) {
        this.fieldDetection = value;
    }

    /**
     * Gets the value of the supportingOtherOrganization property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSupportingOtherOrganization() {
        return supportingOtherOrganization;
    }

    /**
     * Sets the value of the supportingOtherOrganization property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSupportingOtherOrganization(Boolean value) {
        this.supportingOtherOrganization = value;
    }

    /**
     * Gets the value of the fileSmartNameType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFileSmartNameType() {
        return fileSmartNameType;
    }

    /**
     * Sets the value of the fileSmartNameType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFileSmartNameType(String value) {
        this.fileSmartNameType = value;
    }

    /**
     * Gets the value of the yieldPreference property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getYieldPreference() {
        return yieldPreference;
    }

    /**
     * Sets the value of the yieldPreference property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setYieldPreference(String value) {
        this.yieldPreference = value;
    }

    /**
     *
     * Gets the value of the unitOfMeasure property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

    /**
     *
     * Gets the value of the jobPrioritizationPreference property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJobPrioritizationPreference() {
        return jobPrioritizationPreference;
    }

    /**
     * Sets the value of the jobPrioritizationPreference property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJobPrioritizationPreference(String value) {
        this.jobPrioritizationPreference = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSupportAccessSource() {
        return supportAccessSource;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSupportAccessSource(String value) {
        this.supportAccessSource = value;
    }

    /**
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getAutoImportBoundaries() {
        // Uses a "get" prefix unlike the earlier Boolean flags, so callers looking for
        // "isAutoImportBoundaries" will not find it.
        return autoImportBoundaries;
    }

    /**
     * Sets the value of the autoImportBoundaries property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setAutoImportBoundaries(Boolean value) {
        this.autoImportBoundaries = value;
    }

    /**
     * Gets the value of the overwriteEquipmentProfiles property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getOverwriteEquipmentProfiles() {
        return overwriteEquipmentProfiles;
    }

    /**
     * Sets the value of the overwriteEquipmentProfiles property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setOverwriteEquipmentProfiles(Boolean value) {
        this.overwriteEquipmentProfiles = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Resource fields print first, then all sixteen preferences in schema order, nulls included as
    // the strategy renders them.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            Long theOrgId;
            theOrgId = this.getOrgId();
            strategy.appendField(locator, this, "orgId", buffer, theOrgId);
        }
        {
            Boolean theMachineDataIncludedInTerminalRetrieval;
            theMachineDataIncludedInTerminalRetrieval = this.isMachineDataIncludedInTerminalRetrieval();
            strategy.appendField(locator, this, "machineDataIncludedInTerminalRetrieval", buffer, theMachineDataIncludedInTerminalRetrieval);
        }
        {
            String theTimeZone;
            theTimeZone = this.getTimeZone();
            strategy.appendField(locator, this, "timeZone", buffer, theTimeZone);
        }
        {
            String theLocale;
            theLocale = this.getLocale();
            strategy.appendField(locator, this, "locale", buffer, theLocale);
        }
        {
            String theEulaCountry;
            theEulaCountry = this.getEulaCountry();
            strategy.appendField(locator, this, "eulaCountry", buffer, theEulaCountry);
        }
        {
            String theIndustryPreference;
            theIndustryPreference = this.getIndustryPreference();
            strategy.appendField(locator, this, "industryPreference", buffer, theIndustryPreference);
        }
        {
            Boolean theManualDataRouting;
            theManualDataRouting = this.isManualDataRouting();
            strategy.appendField(locator, this, "manualDataRouting", buffer, theManualDataRouting);
        }
        {
            Boolean theFieldDetection;
            theFieldDetection = this.isFieldDetection();
            strategy.appendField(locator, this, "fieldDetection", buffer, theFieldDetection);
        }
        {
            Boolean theSupportingOtherOrganization;
            theSupportingOtherOrganization = this.isSupportingOtherOrganization();
            strategy.appendField(locator, this, "supportingOtherOrganization", buffer, theSupportingOtherOrganization);
        }
        {
            String theFileSmartNameType;
            theFileSmartNameType = this.getFileSmartNameType();
            strategy.appendField(locator, this, "fileSmartNameType", buffer, theFileSmartNameType);
        }
        {
            String theYieldPreference;
            theYieldPreference = this.getYieldPreference();
            strategy.appendField(locator, this, "yieldPreference", buffer, theYieldPreference);
        }
        {
            String theUnitOfMeasure;
            theUnitOfMeasure = this.getUnitOfMeasure();
            strategy.appendField(locator, this, "unitOfMeasure", buffer, theUnitOfMeasure);
        }
        {
            String theJobPrioritizationPreference;
            theJobPrioritizationPreference = this.getJobPrioritizationPreference();
            strategy.appendField(locator, this, "jobPrioritizationPreference", buffer, theJobPrioritizationPreference);
        }
        {
            // Declared and assigned in one step unlike its neighbours; the printed result is the
            // same.
            String supportAccessSource = this.getSupportAccessSource();
            strategy.appendField(locator, this, "supportAccessSource", buffer, supportAccessSource);
        }
        {
            Boolean theAutoImportBoundaries;
            theAutoImportBoundaries = this.getAutoImportBoundaries();
            strategy.appendField(locator, this, "autoImportBoundaries", buffer, theAutoImportBoundaries);
        }
        {
            Boolean theOverwriteEquipmentProfiles;
            theOverwriteEquipmentProfiles = this.getOverwriteEquipmentProfiles();
            strategy.appendField(locator, this, "overwriteEquipmentProfiles", buffer, theOverwriteEquipmentProfiles);
        }
        return buffer;
    }
}
