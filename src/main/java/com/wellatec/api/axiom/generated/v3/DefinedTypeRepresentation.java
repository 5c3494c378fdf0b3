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
 * <p>Java class for definedTypeRepresentation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definedTypeRepresentation", propOrder = {
    "enumeratedValues"
})
public class DefinedTypeRepresentation
    extends Resource
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged; bump it
    // if fields are added, removed or retyped.
    private static final long serialVersionUID = 1L;
    // Each list item is written as a repeated enumeratedValue element with no wrapper element, so
    // the XML name differs from the Java field name.
    @XmlElement(name = "enumeratedValue")
    protected List<AbstractMeasurement> enumeratedValues;

    /**
     * Gets the value of the enumeratedValues property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the enumeratedValues property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEnumeratedValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AbstractMeasurement }
     * 
     * 
     */
    public List<AbstractMeasurement> getEnumeratedValues() {
        // The list is created lazily, so a freshly built or unmarshalled object with no items
        // holds null until this getter is first called.
        if (enumeratedValues == null) {
            enumeratedValues = new ArrayList<AbstractMeasurement>();
        }
        return this.enumeratedValues;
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
        super.appendFields(locator, buffer, strategy);
        {
            List<AbstractMeasurement> theEnumeratedValues;
            // The field is read directly rather than through the getter so that printing never
            // allocates the list; a null or empty list prints the same way, as null.
            theEnumeratedValues = (((this.enumeratedValues!= null)&&(!this.enumeratedValues.isEmpty()))?this.getEnumeratedValues():null);
            strategy.appendField(locator, this, "enumeratedValues", buffer, theEnumeratedValues);
        }
        return buffer;
    }

}
