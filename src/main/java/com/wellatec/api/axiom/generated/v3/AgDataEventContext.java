package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for agDataEventContext complex type.
 *
 */
public class AgDataEventContext extends Auditable implements ToString {

    protected String unitSystem;
    protected String yieldPreference;
    /**
     * The list fields start as null, and their getters create an empty list on first access, so a
     * fresh object never hands a caller null.
     */
    protected List<String> recordedFormatPriority;
    protected String coordinateSystem;
    protected List<Long> shareResourceToPartnersOrgId;
    protected String fileName;
    protected List<String> fieldOperationList;
    protected List<String> fieldList;

    /**
     * Gets the value of the unitSystem property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUnitSystem() {
        return unitSystem;
    }

    /**
     * Sets the value of the unitSystem property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUnitSystem(String value) {
        this.unitSystem = value;
    }

    /**
     * Gets the value of the yieldPreference property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getYieldPreference() {
        return yieldPreference;
    }

    /**
     * Sets the value of the yieldPreference property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setYieldPreference(String value) {
        this.yieldPreference = value;
    }

    /**
     * Gets the value of the recordedFormatPriority property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRecordedFormatPriority().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getRecordedFormatPriority() {
        // Lazy creation keeps the field null until first read, so empty and never-set look alike
        // to callers; once read, the field holds a live empty list.
        if (recordedFormatPriority == null) {
            recordedFormatPriority = new ArrayList<String>();
        }
        return this.recordedFormatPriority;
    }

    /**
     * The given list is stored as is, with no copy, so later changes by the caller show through
     * this object; a null argument puts the field back to its lazy state.
     */
    public void setRecordedFormatPriority(List<String> values) {
        this.recordedFormatPriority = values;
    }

    /**
     * Gets the value of the coordinateSystem property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCoordinateSystem() {
        return coordinateSystem;
    }

    /**
     * Sets the value of the coordinateSystem property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCoordinateSystem(String value) {
        this.coordinateSystem = value;
    }

    /**
     * Gets the value of the shareResourceToPartnersOrgId property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getShareResourceToPartnersOrgId().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     *
     *
     */
    public List<Long> getShareResourceToPartnersOrgId() {
        // Same lazy pattern; the returned list is the stored one, so adding ids through it changes
        // this context directly.
        if (shareResourceToPartnersOrgId == null) {
            shareResourceToPartnersOrgId = new ArrayList<Long>();
        }
        return this.shareResourceToPartnersOrgId;
    }

    public void setShareResourceToPartnersOrgId(List<Long> values) {
        this.shareResourceToPartnersOrgId = values;
    }

    /**
     * Gets the value of the fileName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the fieldOperationList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFieldOperationList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getFieldOperationList() {
        if (fieldOperationList == null) {
            fieldOperationList = new ArrayList<String>();
        }
        return this.fieldOperationList;
    }

    public void setFieldOperationList(List<String> values) {
        this.fieldOperationList = values;
    }

    /**
     * Gets the value of the fieldList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFieldList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getFieldList() {
        if (fieldList == null) {
            fieldList = new ArrayList<String>();
        }
        return this.fieldList;
    }

    public void setFieldList(List<String> values) {
        this.fieldList = values;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    /**
     * Appends fields to a String representation of the contents of this type.
     *
     */
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Auditable fields are rendered before the context's own fields.
        super.appendFields(locator, buffer, strategy);
        {
            String theUnitSystem;
            theUnitSystem = this.getUnitSystem();
            strategy.appendField(locator, this, "unitSystem", buffer, theUnitSystem);
        }
        {
            String theYieldPreference;
            theYieldPreference = this.getYieldPreference();
            strategy.appendField(locator, this, "yieldPreference", buffer, theYieldPreference);
        }
        {
            List<String> theRecordedFormatPriority;
            // The field is read directly, not through the getter, so rendering never creates an
            // empty list as a side effect; an empty list is passed as null and prints the same as
            // an unset one.
            theRecordedFormatPriority = (((this.recordedFormatPriority != null) && (!this.recordedFormatPriority.isEmpty())) ? this.getRecordedFormatPriority() : null);
            strategy.appendField(locator, this, "recordedFormatPriority", buffer, theRecordedFormatPriority);
        }
        {
            String theCoordinateSystem;
            theCoordinateSystem = this.getCoordinateSystem();
            strategy.appendField(locator, this, "coordinateSystem", buffer, theCoordinateSystem);
        }
        {
            List<Long> theShareResourceToPartnersOrgId;
            // Checking null or empty before calling the getter keeps toString from changing state;
            // an empty id list prints the same as a missing one.
            theShareResourceToPartnersOrgId = (((this.shareResourceToPartnersOrgId != null) && (!this.shareResourceToPartnersOrgId.isEmpty())) ? this.getShareResourceToPartnersOrgId() : null);
            strategy.appendField(locator, this, "shareResourceToPartnersOrgId", buffer, theShareResourceToPartnersOrgId);
        }
        {
            String theFileName;
            theFileName = this.getFileName();
            strategy.appendField(locator, this, "fileName", buffer, theFileName);
        }
        {
            List<String> theFieldOperationList;
            // Reading the field avoids lazy creation during toString, and an empty list is shown
            // as null.
            theFieldOperationList = (((this.fieldOperationList != null) && (!this.fieldOperationList.isEmpty())) ? this.getFieldOperationList() : null);
            strategy.appendField(locator, this, "fieldOperationList", buffer, theFieldOperationList);
        }
        {
            List<String> theFieldList;
            // The same null-or-empty rule applies, so a cleared list and an unset list produce
            // identical output.
            theFieldList = (((this.fieldList != null) && (!this.fieldList.isEmpty())) ? this.getFieldList() : null);
            strategy.appendField(locator, this, "fieldList", buffer, theFieldList);
        }
        return buffer;
    }

}
