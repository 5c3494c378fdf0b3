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
 * Fields are bound directly. propOrder writes description, type, then executionOrder, after any
 * elements from Auditable, even though executionOrder is declared first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationPlan", propOrder = {
    "operationDescription",
    "operationType",
    "executionOrder"
})
public class OperationPlan
    extends Auditable
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // executionOrder is a Double, not an integer, so values such as 1.5 can be stored; it is null
    // when unset.
    protected Double executionOrder;
    protected String operationDescription;
    protected String operationType;

    /**
     * Gets the value of the operationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationDescription() {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationDescription(String value) {
        this.operationDescription = value;
    }

    /**
     * Gets the value of the operationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationType(String value) {
        this.operationType = value;
    }

    /**
     * Gets the value of the executionOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getExecutionOrder() {
        return executionOrder;
    }

    /**
     * Sets the value of the executionOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setExecutionOrder(Double value) {
        this.executionOrder = value;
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
        // Prints the Auditable fields first, so this object's own fields come after the inherited
        // ones in the output.
        super.appendFields(locator, sb, strategy);
        {
            String theOperationDescription;
            theOperationDescription = this.getOperationDescription();
            strategy.appendField(locator, this, "operationDescription", sb, theOperationDescription);
        }
        {
            String theOperationType;
            theOperationType = this.getOperationType();
            strategy.appendField(locator, this, "operationType", sb, theOperationType);
        }
        {
            Double theExecutionOrder;
            theExecutionOrder = this.getExecutionOrder();
            // A null executionOrder is printed as null; nothing is defaulted.
            strategy.appendField(locator, this, "executionOrder", sb, theExecutionOrder);
        }
        return sb;
    }

}
