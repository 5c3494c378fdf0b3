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
 * Unlike the other types here, this class has no superclass, so appendFields does not call super.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrder", propOrder = {
    "description",
    "workOrderNumber",
    "currentEngineHours",
    "startDate",
    "workOrderTasks",
    "workOrderComments",
    "workOrderCompletionRecord",
    "maintenanceFiles",
    "totalPartCost",
    "totalLaborCost",
    "totalCost",
    "currency",
    "completed"
})
public class WorkOrder
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String description;
    protected String workOrderNumber;
    // BigDecimal keeps the decimal value exactly as given, with no rounding through a double.
    protected BigDecimal currentEngineHours;
    // Text in the schema; Adapter1 maps it to a Joda DateTime in both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime startDate;
    // Has no XmlElement name, so each item uses the default element name workOrderTasks.
    protected List<WorkOrderTask> workOrderTasks;
    // The list field is named in the plural, but each XML item is a single workOrderComment
    // element.
    @XmlElement(name = "workOrderComment")
    protected List<WorkOrderComment> workOrderComments;
    protected WorkOrderCompletionRecord workOrderCompletionRecord;
    // Each item is written as a maintenanceFile element.
    @XmlElement(name = "maintenanceFile")
    protected List<MaintenanceFile> maintenanceFiles;
    // The three cost totals are stored as given; nothing here checks that totalCost equals part
    // cost plus labor cost.
    protected BigDecimal totalPartCost;
    protected BigDecimal totalLaborCost;
    protected BigDecimal totalCost;
    // Free text with no format check in this class.
    protected String currency;
    // A boxed Boolean, so the state has three values: true, false and unset (null).
    protected Boolean completed;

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
     * Gets the value of the workOrderTasks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workOrderTasks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkOrderTasks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkOrderTask }
     * 
     * 
     */
    public List<WorkOrderTask> getWorkOrderTasks() {
        if (workOrderTasks == null) {
            workOrderTasks = new ArrayList<WorkOrderTask>();
        }
        return this.workOrderTasks;
    }

    /**
     * Gets the value of the workOrderComments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workOrderComments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkOrderComments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkOrderComment }
     * 
     * 
     */
    public List<WorkOrderComment> getWorkOrderComments() {
        if (workOrderComments == null) {
            workOrderComments = new ArrayList<WorkOrderComment>();
        }
        return this.workOrderComments;
    }

    /**
     * Gets the value of the workOrderCompletionRecord property.
     * 
     * @return
     *     possible object is
     *     {@link WorkOrderCompletionRecord }
     *     
     */
    public WorkOrderCompletionRecord getWorkOrderCompletionRecord() {
        return workOrderCompletionRecord;
    }

    /**
     * Sets the value of the workOrderCompletionRecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkOrderCompletionRecord }
     *     
     */
    public void setWorkOrderCompletionRecord(WorkOrderCompletionRecord value) {
        this.workOrderCompletionRecord = value;
    }

    /**
     * Gets the value of the maintenanceFiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenanceFiles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenanceFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceFile }
     * 
     * 
     */
    public List<MaintenanceFile> getMaintenanceFiles() {
        if (maintenanceFiles == null) {
            maintenanceFiles = new ArrayList<MaintenanceFile>();
        }
        return this.maintenanceFiles;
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
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String value) {
        this.currency = value;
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

    // There is no superclass output; the fields are appended in propOrder order.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theDescription;
            theDescription = this.getDescription();
            strategy.appendField(locator, this, "description", buffer, theDescription);
        }
        {
            String theWorkOrderNumber;
            theWorkOrderNumber = this.getWorkOrderNumber();
            strategy.appendField(locator, this, "workOrderNumber", buffer, theWorkOrderNumber);
        }
        {
            BigDecimal theCurrentEngineHours;
            theCurrentEngineHours = this.getCurrentEngineHours();
            strategy.appendField(locator, this, "currentEngineHours", buffer, theCurrentEngineHours);
        }
        {
            DateTime theStartDate;
            theStartDate = this.getStartDate();
            strategy.appendField(locator, this, "startDate", buffer, theStartDate);
        }
        {
            List<WorkOrderTask> theWorkOrderTasks;
            // Each list field is read directly, so printing never creates it; an empty list is
            // logged as null.
            theWorkOrderTasks = ((this.workOrderTasks!= null)&&(!this.workOrderTasks.isEmpty())?this.getWorkOrderTasks():null);
            strategy.appendField(locator, this, "workOrderTasks", buffer, theWorkOrderTasks);
        }
        {
            List<WorkOrderComment> theWorkOrderComments;
            theWorkOrderComments = ((this.workOrderComments!= null)&&(!this.workOrderComments.isEmpty())?this.getWorkOrderComments():null);
            strategy.appendField(locator, this, "workOrderComments", buffer, theWorkOrderComments);
        }
        {
            WorkOrderCompletionRecord theWorkOrderCompletionRecord;
            theWorkOrderCompletionRecord = this.getWorkOrderCompletionRecord();
            strategy.appendField(locator, this, "workOrderCompletionRecord", buffer, theWorkOrderCompletionRecord);
        }
        {
            List<MaintenanceFile> theMaintenanceFiles;
            theMaintenanceFiles = ((this.maintenanceFiles!= null)&&(!this.maintenanceFiles.isEmpty())?this.getMaintenanceFiles():null);
            strategy.appendField(locator, this, "maintenanceFiles", buffer, theMaintenanceFiles);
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
            String theCurrency;
            theCurrency = this.getCurrency();
            strategy.appendField(locator, this, "currency", buffer, theCurrency);
        }
        {
            Boolean theCompleted;
            // Logs null when completion was never set, and not false.
            theCompleted = this.isCompleted();
            strategy.appendField(locator, this, "completed", buffer, theCompleted);
        }
        return buffer;
    }

}
