/*
 * Holds two lists of representation values, VariableRepresentationValue and
 * DefinedTypeRepresentationValue entries, alongside the fields from Resource. In XML the variable
 * values come first and the defined-type values second, as propOrder sets, even though the fields
 * are declared in the reverse order. Each list is created by its getter on first call. toString
 * prints the superclass fields and then the two lists in the propOrder sequence.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "offsets", propOrder = {
    "variableRepresentationValues",
    "definedTypeRepresentationValues"
})
public class Offsets
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Each item is written as a repeated definedTypeRepresentationValue element. The plural Java
    // name is used only inside the class and in propOrder.
    @XmlElement(name = "definedTypeRepresentationValue")
    protected List<DefinedTypeRepresentationValue> definedTypeRepresentationValues;
    // Each item is written as its own variableRepresentationValue element. propOrder places these
    // elements before the defined-type ones.
    @XmlElement(name = "variableRepresentationValue")
    protected List<VariableRepresentationValue> variableRepresentationValues;

    /**
     * Gets the value of the variableRepresentationValues property.
     * 
     */
    public List<VariableRepresentationValue> getVariableRepresentationValues() {
        // The first call creates an empty list, so callers can add to the result without a null
        // check, and the additions stay on the object.
        if (variableRepresentationValues == null) {
            variableRepresentationValues = new ArrayList<VariableRepresentationValue>();
        }
        return this.variableRepresentationValues;
    }

    /**
     * Gets the value of the definedTypeRepresentationValues property.
     * 
     */
    public List<DefinedTypeRepresentationValue> getDefinedTypeRepresentationValues() {
        // The same on-demand creation applies here. The returned list is the field itself.
        if (definedTypeRepresentationValues == null) {
            definedTypeRepresentationValues = new ArrayList<DefinedTypeRepresentationValue>();
        }
        return this.definedTypeRepresentationValues;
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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder sb, ToStringStrategy strategy) {
        // The Resource fields come first in the text, before either list.
        super.appendFields(locator, sb, strategy);
        {
            List<VariableRepresentationValue> theVariableRepresentationValues;
            // The field is checked directly so printing never allocates a list. An empty list is
            // passed as null.
            theVariableRepresentationValues = (((this.variableRepresentationValues!= null)&&(!this.variableRepresentationValues.isEmpty()))?this.getVariableRepresentationValues():null);
            strategy.appendField(locator, this, "variableRepresentationValues", sb, theVariableRepresentationValues);
        }
        {
            List<DefinedTypeRepresentationValue> theDefinedTypeRepresentationValues;
            // Defined-type values are printed after the variable values, matching the XML element
            // order.
            theDefinedTypeRepresentationValues = (((this.definedTypeRepresentationValues!= null)&&(!this.definedTypeRepresentationValues.isEmpty()))?this.getDefinedTypeRepresentationValues():null);
            strategy.appendField(locator, this, "definedTypeRepresentationValues", sb, theDefinedTypeRepresentationValues);
        }
        return sb;
    }

}
