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
 * Every field is bound directly by JAXB, so getters and setters are bypassed during marshalling
 * and unmarshalling. propOrder, not the field declaration order, fixes the order of the child
 * elements in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceLog", propOrder = {
    "adjustInterval",
    "workOrder",
    "intervalType",
    "maintenanceEngineHours",
    "recurrenceDate"
})
public class MaintenanceLog
    extends Resource
    implements Serializable, ToString
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1L;
    // A Boolean wrapper, so null means the element was absent. Unboxing the result of
    // isAdjustInterval() throws NullPointerException when it is null.
    protected Boolean adjustInterval;
    protected String intervalType;
    protected Long maintenanceEngineHours;
    // The schema type is dateTime. JAXB passes the value through Adapter1 and writes it as a
    // string element instead of binding DateTime directly.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime recurrenceDate;
    protected WorkOrder workOrder;

    /**
     * Gets the value of the adjustInterval property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAdjustInterval() {
        return adjustInterval;
    }

    /**
     * Sets the value of the adjustInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAdjustInterval(Boolean value) {
        this.adjustInterval = value;
    }

    /**
     * Gets the value of the workOrder property.
     * 
     * @return
     *     possible object is
     *     {@link WorkOrder }
     *     
     */
    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    /**
     * Sets the value of the workOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkOrder }
     *     
     */
    public void setWorkOrder(WorkOrder value) {
        this.workOrder = value;
    }

    /**
     * Gets the value of the intervalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntervalType() {
        return intervalType;
    }

    /**
     * Sets the value of the intervalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntervalType(String value) {
        this.intervalType = value;
    }

    /**
     * Gets the value of the maintenanceEngineHours property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaintenanceEngineHours() {
        return maintenanceEngineHours;
    }

    /**
     * Sets the value of the maintenanceEngineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaintenanceEngineHours(Long value) {
        this.maintenanceEngineHours = value;
    }

    /**
     * Gets the value of the recurrenceDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getRecurrenceDate() {
        return recurrenceDate;
    }

    /**
     * Sets the value of the recurrenceDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setRecurrenceDate(DateTime value) {
        this.recurrenceDate = value;
    }

    // The root call passes a null locator because this object has no parent path.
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

    // The inherited Resource fields are appended first, so they lead the output. The remaining
    // fields follow in propOrder sequence rather than declaration order.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            Boolean theAdjustInterval;
            theAdjustInterval = this.isAdjustInterval();
            strategy.appendField(locator, this, "adjustInterval", buffer, theAdjustInterval);
        }
        {
            WorkOrder theWorkOrder;
            theWorkOrder = this.getWorkOrder();
            strategy.appendField(locator, this, "workOrder", buffer, theWorkOrder);
        }
        {
            String theIntervalType;
            theIntervalType = this.getIntervalType();
            strategy.appendField(locator, this, "intervalType", buffer, theIntervalType);
        }
        {
            Long theMaintenanceEngineHours;
            theMaintenanceEngineHours = this.getMaintenanceEngineHours();
            strategy.appendField(locator, this, "maintenanceEngineHours", buffer, theMaintenanceEngineHours);
        }
        {
            DateTime theRecurrenceDate;
            theRecurrenceDate = this.getRecurrenceDate();
            strategy.appendField(locator, this, "recurrenceDate", buffer, theRecurrenceDate);
        }
        return buffer;
    }

}
