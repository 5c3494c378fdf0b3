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
 * <p>Java class for definedTypeRepresentationValue complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definedTypeRepresentationValue", propOrder = {
    "value",
    "definedTypeRepresentation"
})
public class DefinedTypeRepresentationValue
    extends Resource
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // Both fields are optional in the schema and may be null after unmarshalling; the propOrder
    // puts value before definedTypeRepresentation in the XML.
    protected AbstractMeasurement value;
    protected DefinedTypeRepresentation definedTypeRepresentation;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setValue(AbstractMeasurement value) {
        this.value = value;
    }

    /**
     * Gets the value of the definedTypeRepresentation property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedTypeRepresentation }
     *     
     */
    public DefinedTypeRepresentation getDefinedTypeRepresentation() {
        return definedTypeRepresentation;
    }

    /**
     * Sets the value of the definedTypeRepresentation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedTypeRepresentation }
     *     
     */
    public void setDefinedTypeRepresentation(DefinedTypeRepresentation value) {
        this.definedTypeRepresentation = value;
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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Inherited Resource fields print first, then this class's fields in propOrder sequence,
        // so the output order follows the XML element order.
        super.appendFields(locator, buffer, strategy);
        {
            AbstractMeasurement theValue;
            // Null values are passed straight to the strategy, which prints them as null rather
            // than throwing.
            theValue = this.getValue();
            strategy.appendField(locator, this, "value", buffer, theValue);
        }
        {
            DefinedTypeRepresentation theDefinedTypeRepresentation;
            theDefinedTypeRepresentation = this.getDefinedTypeRepresentation();
            strategy.appendField(locator, this, "definedTypeRepresentation", buffer, theDefinedTypeRepresentation);
        }
        return buffer;
    }

}
