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
 * Data structure containing the agronomic plant characteristics, best growing practices, and historical data for a
 * defined variety.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "referenceVariety",
        propOrder = {
                "name",
                "cropName",
                "companyName",
                "createdTime",
                "modifiedTime",
                "sourceSystem",
                "sourceSystemProductId",
                "referenceId"
                }
)
public class ReferenceVariety
        extends Resource
        implements Serializable, ToString
{

    // The version is fixed at 1. The fields added here on top of Resource are part of the
    // serialized form, so changing them affects compatibility with stored objects.
    private final static long serialVersionUID = 1L;
    /**
     * The name of a plant variety
     *
     */
    protected String name;
    /**
     * The name of the crop type that a plant variety belongs to
     *
     */
    protected String cropName;
    /**
     * The name of the company providing a product.
     *
     */
    protected String companyName;
    /**
     * The date and time when item was created, in ISO 8601 format.
     *
     */
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime createdTime;
    /**
     * The date and time when item was last updated, in ISO 8601 format.
     *
     */
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime modifiedTime;
    /**
     * A string representing the system/organization which produced this resource.
     *
     */
    protected String sourceSystem;
    /**
     * The id associated with this resource defined in the sourceSystem.
     *
     */
    protected String sourceSystemProductId;
    /**
     * An ID assigned to this product to use in interop APIs. Of the form type:source:value
     *
     */
    protected String referenceId;

    /**
     * The name of a plant variety
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Set the value of the name property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * The name of the crop type that a plant variety belongs to
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getCropName() {
        return cropName;
    }

    /**
     * Set the value of the cropName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setCropName(String value) {
        this.cropName = value;
    }

    /**
     * The name of the company providing a product.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Set the value of the companyName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * The date and time when item was created, in ISO 8601 format.
     *
     * @return
     *         possible object is
     *         {@link DateTime }
     *
     */
    public DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Set the value of the createdTime property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTime }
     *
     */
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    /**
     * The date and time when item was last updated, in ISO 8601 format.
     *
     * @return
     *         possible object is
     *         {@link DateTime }
     *
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Set the value of the modifiedTime property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTime }
     *
     */
    public void setModifiedTime(DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * A string representing the system/organization which produced this resource.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getSourceSystem() {
        return sourceSystem;
    }

    /**
     * Set the value of the sourceSystem property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setSourceSystem(String value) {
        this.sourceSystem = value;
    }

    /**
     * The id associated with this resource defined in the sourceSystem.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getSourceSystemProductId() {
        return sourceSystemProductId;
    }

    /**
     * Set the value of the sourceSystemProductId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setSourceSystemProductId(String value) {
        this.sourceSystemProductId = value;
    }

    /**
     * An ID assigned to this product to use in interop APIs. Of the form type:source:value
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Set the value of the referenceId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    @Override
    public String toString() {
        // The shared JAXB strategy writes every field through the chain append, appendFields and
        // super.appendFields, including those of Resource.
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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The inherited links and id fields are printed first, then this class's fields in
        // propOrder sequence. The output is only meaningful inside the start and end markers that
        // append writes.
        super.appendFields(locator, buffer, strategy);
        {
            String theName;
            theName = this.getName();
            // Every field is passed even when null, so the output always lists all names and
            // leaves the choice of how to show null to the strategy.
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
            // Here and for modifiedTime the field holds a Joda DateTime. In XML it is written as a
            // dateTime string through Adapter1, which is why the element type is declared as
            // String.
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
            String theSourceSystem;
            theSourceSystem = this.getSourceSystem();
            strategy.appendField(locator, this, "sourceSystem", buffer, theSourceSystem);
        }
        {
            String theSourceSystemProductId;
            theSourceSystemProductId = this.getSourceSystemProductId();
            strategy.appendField(locator, this, "sourceSystemProductId", buffer, theSourceSystemProductId);
        }
        {
            String theReferenceId;
            theReferenceId = this.getReferenceId();
            // The referenceId is printed as one opaque string. Its type:source:value parts are not
            // split or checked anywhere in this class.
            strategy.appendField(locator, this, "referenceId", buffer, theReferenceId);
        }
        return buffer;
    }

}
