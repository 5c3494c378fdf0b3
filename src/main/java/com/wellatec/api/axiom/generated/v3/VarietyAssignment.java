package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Field access means JAXB binds fields directly, not through the getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "varietyAssignment", propOrder = {
    "name",
    "brandGuid",
    "cropType",
    "colorSpace",
    "colorIndex",
    "color"
})
public class VarietyAssignment extends Resource implements Serializable, ToString {

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String brandGuid;
    // Written as a String in XML and converted to an Integer by Adapter2. required = true marks
    // the element as mandatory in the generated schema, but the Java field can still be null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "integer")
    protected Integer cropType;
    // Uses the same string-to-Integer adaptation and schema requirement as cropType.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "integer")
    protected Integer colorSpace;
    // Uses the same string-to-Integer adaptation and schema requirement as cropType.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "integer")
    protected Integer colorIndex;
    // Mandatory in the schema but not checked by the setter, so null can still be stored.
    @XmlElement(required = true)
    protected String color;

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
     * Gets the value of the brandGuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBrandGuid() {
        return brandGuid;
    }

    /**
     * Sets the value of the brandGuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBrandGuid(String value) {
        this.brandGuid = value;
    }

    /**
     * Gets the value of the cropType property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getCropType() {
        return cropType;
    }

    /**
     * Sets the value of the cropType property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setCropType(Integer value) {
        this.cropType = value;
    }

    /**
     * Gets the value of the colorSpace property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getColorSpace() {
        return colorSpace;
    }

    /**
     * Sets the value of the colorSpace property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setColorSpace(Integer value) {
        this.colorSpace = value;
    }

    /**
     * Gets the value of the colorIndex property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getColorIndex() {
        return colorIndex;
    }

    /**
     * Sets the value of the colorIndex property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setColorIndex(Integer value) {
        this.colorIndex = value;
    }

    /**
     * Gets the value of the color property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    // This is a debug representation produced by the JAXB-commons strategy. It is not XML.
    @Override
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

    // Prints the Resource fields first, then the six fields below in propOrder sequence.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theBrandGuid;
            theBrandGuid = this.getBrandGuid();
            strategy.appendField(locator, this, "brandGuid", buffer, theBrandGuid);
        }
        {
            Integer theCropType;
            theCropType = this.getCropType();
            strategy.appendField(locator, this, "cropType", buffer, theCropType);
        }
        {
            Integer theColorSpace;
            theColorSpace = this.getColorSpace();
            strategy.appendField(locator, this, "colorSpace", buffer, theColorSpace);
        }
        {
            Integer theColorIndex;
            theColorIndex = this.getColorIndex();
            strategy.appendField(locator, this, "colorIndex", buffer, theColorIndex);
        }
        {
            String theColor;
            theColor = this.getColor();
            strategy.appendField(locator, this, "color", buffer, theColor);
        }
        return buffer;
    }
}
