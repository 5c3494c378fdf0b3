/*
 * Holds a measurement whose value is an Integer and binds it to XML through JAXB field access. Its
 * only own element, valueAsInteger, follows the elements inherited from AbstractMeasurement.
 * toString renders the object with the shared JAXBToStringStrategy. append writes the start
 * marker, calls appendFields, then writes the end marker, and appendFields lets the superclass add
 * its fields before adding valueAsInteger.
 */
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
 * A measurement represented by an integer.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsInteger", propOrder = {
    "valueAsInteger"
})
public class MeasurementAsInteger
    extends AbstractMeasurement
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Marshalled as an xs:integer element whose XML-side type is String, so Adapter2 converts
    // between the text and the Integer; a null value leaves the element out.
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "integer")
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer valueAsInteger;

    /**
     * Get the integer value.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getValueAsInteger() {
        return valueAsInteger;
    }

    /**
     * Set the integer value.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setValueAsInteger(Integer value) {
        this.valueAsInteger = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the rendering; append fills and returns
        // this same buffer.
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
        // Inherited fields go first, so dropping this call would leave them out of toString.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "valueAsInteger", buffer, this.getValueAsInteger());
        }
        return buffer;
    }

}
