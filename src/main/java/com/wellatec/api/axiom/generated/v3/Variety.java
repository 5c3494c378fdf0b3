package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Field access means JAXB reads and writes the fields directly, so logic added to a getter or
 * setter has no effect on XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variety", propOrder = {
    "name",
    "cropName",
    "companyName",
    "createdTime",
    "modifiedTime",
    "referenceGuid",
    "archived",
    "referenceId"
})
public class Variety extends Resource implements Serializable, ToString {

    // Left at 1 so serialized instances stay readable after field changes. Raise it when a change
    // makes old streams incompatible.
    private final static long serialVersionUID = 1L;
    protected String name;
    protected String cropName;
    protected String companyName;
    // On the XML side the value is a String, and Adapter1 converts it to and from a Joda DateTime.
    // type = String.class tells JAXB to expect that string form instead of binding DateTime as a
    // bean.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime createdTime;
    // Uses the same adapter and string form as createdTime, so both timestamps share one text
    // format.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime modifiedTime;
    protected String referenceGuid;
    // A Boolean wrapper rather than a primitive, so an absent element stays null instead of
    // becoming false.
    protected Boolean archived;
    protected String referenceId;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the cropName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCropName() {
        return cropName;
    }

    /**
     * Sets the value of the cropName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCropName(String value) {
        this.cropName = value;
    }

    /**
     * Gets the value of the companyName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the createdTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Sets the value of the createdTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    /**
     * Gets the value of the modifiedTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Sets the value of the modifiedTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setModifiedTime(DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * Gets the value of the referenceGuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReferenceGuid() {
        return referenceGuid;
    }

    /**
     * Sets the value of the referenceGuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReferenceGuid(String value) {
        this.referenceGuid = value;
    }

    /**
     * Gets the value of the archived property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isArchived() {
        return archived;
    }

    /**
     * Sets the value of the archived property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Gets the value of the referenceId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    // The output comes from JAXBToStringStrategy, not the XML form. A null locator starts location
    // tracking at this root object.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Start and end markers wrap the fields. Subclasses can reuse appendFields without producing
    // nested markers.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends the Resource fields first, then this class's fields in propOrder sequence. Null
    // values are handed to the strategy as they are.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theCropName;
            theCropName = this.getCropName();
            strategy.appendField(locator, this, "cropName", buffer, theCropName);
        }
        {
            String theCompanyName;
            theCompanyName = this.getCompanyName();
            strategy.appendField(locator, this, "companyName", buffer, theCompanyName);
        }
        {
            DateTime theCreatedTime;
            theCreatedTime = this.getCreatedTime();
            strategy.appendField(locator, this, "createdTime", buffer, theCreatedTime);
        }
        {
            DateTime theModifiedTime;
            theModifiedTime = this.getModifiedTime();
            strategy.appendField(locator, this, "modifiedTime", buffer, theModifiedTime);
        }
        {
            String theReferenceGuid;
            theReferenceGuid = this.getReferenceGuid();
            strategy.appendField(locator, this, "referenceGuid", buffer, theReferenceGuid);
        }
        {
            Boolean theArchived;
            theArchived = this.isArchived();
            strategy.appendField(locator, this, "archived", buffer, theArchived);
        }
        {
            String theReferenceId;
            theReferenceId = this.getReferenceId();
            strategy.appendField(locator, this, "referenceId", buffer, theReferenceId);
        }
        return buffer;
    }
}
