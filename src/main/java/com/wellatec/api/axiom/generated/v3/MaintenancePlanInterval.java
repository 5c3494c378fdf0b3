package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
 * The XML element order follows propOrder, not the alphabetical field order below. Bindings are on
 * the fields, so getter side effects do not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenancePlanInterval", propOrder = {
    "eventId",
    "intervalType",
    "frequency",
    "byUsage",
    "recurrenceUnit",
    "recurrenceDate",
    "completionRecord",
    "startDate",
    "description",
    "adjustInterval",
    "completed",
    "serviceActions",
    "totalPartCost",
    "totalLaborCost",
    "totalCost",
    "notes",
    "currentEngineHours",
    "workOrderNumber"
})
public class MaintenancePlanInterval
    extends Resource
    implements Serializable, ToString
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1L;
    protected Boolean adjustInterval;
    protected Long byUsage;
    // Null means the element was absent. isCompleted() returns this Boolean as is, so unboxing it
    // can throw.
    protected Boolean completed;
    protected CompletionRecord completionRecord;
    // A BigDecimal, while MaintenanceLog stores maintenanceEngineHours as a Long. Copying values
    // between the two types can lose the fraction or overflow.
    protected BigDecimal currentEngineHours;
    protected String description;
    protected Long eventId;
    protected String frequency;
    protected String intervalType;
    // Each entry is written as a repeated note element with no wrapping element.
    @XmlElement(name = "note")
    protected List<Note> notes;
    // The schema type is dateTime. Adapter1 converts between the string element and the DateTime
    // field.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime recurrenceDate;
    protected String recurrenceUnit;
    // Each entry is written as a repeated serviceAction element directly under the interval.
    @XmlElement(name = "serviceAction")
    protected List<ServiceAction> serviceActions;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime startDate;
    // Stored independently of totalPartCost and totalLaborCost. Nothing here keeps it equal to
    // their sum; for example, 10 plus 5 may still hold 20.
    protected BigDecimal totalCost;
    protected BigDecimal totalLaborCost;
    protected BigDecimal totalPartCost;
    protected String workOrderNumber;

    /**
     * Gets the value of the eventId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEventId() {
        return eventId;
    }

    /**
     * Sets the value of the eventId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEventId(Long value) {
        this.eventId = value;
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
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Sets the value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * Gets the value of the byUsage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getByUsage() {
        return byUsage;
    }

    /**
     * Sets the value of the byUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setByUsage(Long value) {
        this.byUsage = value;
    }

    /**
     * Gets the value of the recurrenceUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecurrenceUnit() {
        return recurrenceUnit;
    }

    /**
     * Sets the value of the recurrenceUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecurrenceUnit(String value) {
        this.recurrenceUnit = value;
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

    /**
     * Gets the value of the completionRecord property.
     * 
     * @return
     *     possible object is
     *     {@link CompletionRecord }
     *     
     */
    public CompletionRecord getCompletionRecord() {
        return completionRecord;
    }

    /**
     * Sets the value of the completionRecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompletionRecord }
     *     
     */
    public void setCompletionRecord(CompletionRecord value) {
        this.completionRecord = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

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
     * Gets the value of the completed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCompleted() {
        return completed;
    }

    /**
     * Sets the value of the completed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    /**
     * Gets the value of the serviceActions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceActions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceAction }
     * 
     * 
     */
    public List<ServiceAction> getServiceActions() {
        // The list is created on first access, so callers never receive null. Mutating the result
        // changes the marshalled output.
        if (serviceActions == null) {
            serviceActions = new ArrayList<ServiceAction>();
        }
        return this.serviceActions;
    }

    /**
     * Gets the value of the totalPartCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalPartCost() {
        return totalPartCost;
    }

    /**
     * Sets the value of the totalPartCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalPartCost(BigDecimal value) {
        this.totalPartCost = value;
    }

    /**
     * Gets the value of the totalLaborCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalLaborCost() {
        return totalLaborCost;
    }

    /**
     * Sets the value of the totalLaborCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalLaborCost(BigDecimal value) {
        this.totalLaborCost = value;
    }

    /**
     * Gets the value of the totalCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalCost() {
        return totalCost;
    }

    /**
     * Sets the value of the totalCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalCost(BigDecimal value) {
        this.totalCost = value;
    }

    /**
     * Gets the value of the notes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Note }
     * 
     * 
     */
    public List<Note> getNotes() {
        // The list is created on first access, so callers never receive null. Mutating the result
        // changes the marshalled output.
        if (notes == null) {
            notes = new ArrayList<Note>();
        }
        return this.notes;
    }

    /**
     * Gets the value of the currentEngineHours property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrentEngineHours() {
        return currentEngineHours;
    }

    /**
     * Sets the value of the currentEngineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrentEngineHours(BigDecimal value) {
        this.currentEngineHours = value;
    }

    /**
     * Gets the value of the workOrderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkOrderNumber() {
        return workOrderNumber;
    }

    /**
     * Sets the value of the workOrderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkOrderNumber(String value) {
        this.workOrderNumber = value;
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

    // The inherited Resource fields are appended first. The interval's own fields follow in
    // propOrder sequence.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            Long theEventId;
            theEventId = this.getEventId();
            strategy.appendField(locator, this, "eventId", buffer, theEventId);
        }
        {
            String theIntervalType;
            theIntervalType = this.getIntervalType();
            strategy.appendField(locator, this, "intervalType", buffer, theIntervalType);
        }
        {
            String theFrequency;
            theFrequency = this.getFrequency();
            strategy.appendField(locator, this, "frequency", buffer, theFrequency);
        }
        {
            Long theByUsage;
            theByUsage = this.getByUsage();
            strategy.appendField(locator, this, "byUsage", buffer, theByUsage);
        }
        {
            String theRecurrenceUnit;
            theRecurrenceUnit = this.getRecurrenceUnit();
            strategy.appendField(locator, this, "recurrenceUnit", buffer, theRecurrenceUnit);
        }
        {
            DateTime theRecurrenceDate;
            theRecurrenceDate = this.getRecurrenceDate();
            strategy.appendField(locator, this, "recurrenceDate", buffer, theRecurrenceDate);
        }
        {
            CompletionRecord theCompletionRecord;
            theCompletionRecord = this.getCompletionRecord();
            strategy.appendField(locator, this, "completionRecord", buffer, theCompletionRecord);
        }
        {
            DateTime theStartDate;
            theStartDate = this.getStartDate();
            strategy.appendField(locator, this, "startDate", buffer, theStartDate);
        }
        {
            String theDescription;
            theDescription = this.getDescription();
            strategy.appendField(locator, this, "description", buffer, theDescription);
        }
        {
            Boolean theAdjustInterval;
            theAdjustInterval = this.isAdjustInterval();
            strategy.appendField(locator, this, "adjustInterval", buffer, theAdjustInterval);
        }
        {
            Boolean theCompleted;
            theCompleted = this.isCompleted();
            strategy.appendField(locator, this, "completed", buffer, theCompleted);
        }
        {
            List<ServiceAction> theServiceActions;
            // The field is read directly so printing does not create the list. Null and empty both
            // print as null.
            theServiceActions = (((this.serviceActions!= null)&&(!this.serviceActions.isEmpty()))?this.getServiceActions():null);
            strategy.appendField(locator, this, "serviceActions", buffer, theServiceActions);
        }
        {
            BigDecimal theTotalPartCost;
            theTotalPartCost = this.getTotalPartCost();
            strategy.appendField(locator, this, "totalPartCost", buffer, theTotalPartCost);
        }
        {
            BigDecimal theTotalLaborCost;
            theTotalLaborCost = this.getTotalLaborCost();
            strategy.appendField(locator, this, "totalLaborCost", buffer, theTotalLaborCost);
        }
        {
            BigDecimal theTotalCost;
            theTotalCost = this.getTotalCost();
            strategy.appendField(locator, this, "totalCost", buffer, theTotalCost);
        }
        {
            List<Note> theNotes;
            // The field is read directly so printing does not create the list. Null and empty both
            // print as null.
            theNotes = (((this.notes!= null)&&(!this.notes.isEmpty()))?this.getNotes():null);
            strategy.appendField(locator, this, "notes", buffer, theNotes);
        }
        {
            BigDecimal theCurrentEngineHours;
            theCurrentEngineHours = this.getCurrentEngineHours();
            strategy.appendField(locator, this, "currentEngineHours", buffer, theCurrentEngineHours);
        }
        {
            String theWorkOrderNumber;
            theWorkOrderNumber = this.getWorkOrderNumber();
            strategy.appendField(locator, this, "workOrderNumber", buffer, theWorkOrderNumber);
        }
        return buffer;
    }

}
