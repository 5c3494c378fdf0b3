/*
 * Binds the operationPlans XML type: a list of OperationPlan items on top of the fields from
 * TypedCollection. The list is reachable only through a getter that creates it on first use.
 * toString prints the inherited fields first and then the list.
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
@XmlType(name = "operationPlans", propOrder = {
    "operationPlen"
})
public class OperationPlans
    extends TypedCollection
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // The Java property is called operationPlen, but each item is marshalled as an operationPlan
    // element. The XmlElement name sets the XML name, while propOrder refers to the Java field
    // name, so renaming one without the other breaks the mapping.
    @XmlElement(name = "operationPlan")
    protected List<OperationPlan> operationPlen;

    /**
     * Gets the value of the operationPlen property.
     * 
     */
    public List<OperationPlan> getOperationPlen() {
        // The list is created on demand, so the getter never returns null. Items added to it are
        // kept on this object.
        if (operationPlen == null) {
            operationPlen = new ArrayList<OperationPlan>();
        }
        return this.operationPlen;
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
        // The TypedCollection fields are printed before the plans.
        super.appendFields(locator, sb, strategy);
        {
            List<OperationPlan> theOperationPlen;
            // Reading the field directly keeps printing free of side effects. An empty plan list
            // prints as null, just like an absent one.
            theOperationPlen = (((this.operationPlen!= null)&&(!this.operationPlen.isEmpty()))?this.getOperationPlen():null);
            strategy.appendField(locator, this, "operationPlen", sb, theOperationPlen);
        }
        return sb;
    }

}
