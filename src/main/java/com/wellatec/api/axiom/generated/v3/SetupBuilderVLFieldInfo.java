package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for SetupBuilderVLFieldInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupBuilderVLFieldInfo", propOrder = { "varietyLocatorFields", "fieldsWithoutVLs" })
public class SetupBuilderVLFieldInfo extends Resource implements Serializable, ToString {

    // Element names are singular (fieldsWithoutVL, varietyLocatorField) and repeat once per list
    // item; propOrder puts the variety locator fields first.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "fieldsWithoutVL")
    protected List<String> fieldsWithoutVLs;
    @XmlElement(name = "varietyLocatorField")
    protected List<SetupBuilderVLFieldList> varietyLocatorFields;

    /**
     * Gets the value of the varietyLocatorFields property.
     * <p>
     * This accessor method returns a reference to the live collection.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getVarietyLocatorFields().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SetupBuilderVLFieldList }
     *
     *
     */
    public List<SetupBuilderVLFieldList> getVarietyLocatorFields() {
        // The list is created on first access, so this getter never returns null and callers
        // mutate the returned live list directly.
        if (varietyLocatorFields == null) {
            varietyLocatorFields = new ArrayList<SetupBuilderVLFieldList>();
        }
        // No setter exists; replacing contents means clearing and refilling this returned list.
        return varietyLocatorFields;
    }

    /**
     * Gets the value of the fieldsWithoutVLs property.
     * <p>
     * This accessor method returns a reference to the live collection.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFieldsWithoutVLs().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getFieldsWithoutVLs() {
        // Same lazy creation: calling this getter alone allocates an empty list.
        if (fieldsWithoutVLs == null) {
            fieldsWithoutVLs = new ArrayList<String>();
        }
        return fieldsWithoutVLs;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
    public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        // Inherited Resource fields are printed before the two lists.
        super.appendFields(locator, buffer, strategy);
        {
            List<SetupBuilderVLFieldList> theVarietyLocatorFields;
            // The field is read directly so printing never allocates a list; a null or empty list
            // is printed as null. For example, an empty list and a never-touched one print the
            // same.
            theVarietyLocatorFields = (((this.varietyLocatorFields != null)&&(!this.varietyLocatorFields.isEmpty()))?this.getVarietyLocatorFields():null);
            strategy.appendField(locator, this, "varietyLocatorFields", buffer, theVarietyLocatorFields);
        }
        {
            List<String> theFieldsWithoutVLs;
            // Checks the field rather than calling the getter, which would create a list as a side
            // effect of toString.
            theFieldsWithoutVLs = (((this.fieldsWithoutVLs != null)&&(!this.fieldsWithoutVLs.isEmpty()))?this.getFieldsWithoutVLs():null);
            strategy.appendField(locator, this, "fieldsWithoutVLs", buffer, theFieldsWithoutVLs);
        }
        return buffer;
    }

}
