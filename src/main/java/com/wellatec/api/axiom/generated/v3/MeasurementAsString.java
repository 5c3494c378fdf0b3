/*
 * Holds a measurement whose value is a plain String and binds it to XML through JAXB field access.
 * Its only own element, valueAsString, follows those inherited from AbstractMeasurement. toString
 * passes the shared JAXBToStringStrategy to append, which puts start and end markers around
 * appendFields. appendFields adds the superclass fields before valueAsString.
 */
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
 * A measurement represented by a string.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsString", propOrder = {
    "valueAsString"
})
public class MeasurementAsString
    extends AbstractMeasurement
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // No adapter or schema type is declared, so JAXB maps this directly as string text; null
    // leaves the element out.
    protected String valueAsString;

    /**
     * Get the string value.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getValueAsString() {
        return valueAsString;
    }

    /**
     * Set the string value.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValueAsString(String value) {
        this.valueAsString = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator makes this object the root of the rendering, and append writes into this
        // buffer.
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
        // Keeps inherited fields ahead of valueAsString in the output; without it they would be
        // missing.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "valueAsString", buffer, this.getValueAsString());
        }
        return buffer;
    }

}
