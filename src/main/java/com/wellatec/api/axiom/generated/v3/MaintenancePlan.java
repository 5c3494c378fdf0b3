package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB reads and writes the fields directly, so the lazy list creation in the getters never runs
 * during unmarshalling. A list stays null when its elements were absent. The XML element order
 * comes from propOrder; the fields themselves are declared alphabetically.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenancePlan", propOrder = {
    "title",
    "usedHours",
    "usedYears",
    "annualUsage",
    "startDate",
    "endDate",
    "planLength",
    "completedEngineHrsIntervals",
    "totalEngineHrsIntervals",
    "completedCalendarIntervals",
    "totalCalendarIntervals",
    "maintenanceOptionGroups",
    "state",
    "type",
    "productIdentityKey",
    "agreementId",
    "currency",
    "preferredConsumables",
    "maintenancePlanIntervals",
    "previousMaintenanceEvent",
    "mostDuePreviousMaintenanceEvent",
    "nextMaintenanceEvent",
    "mostDueNextMaintenanceEvent",
    "maintenanceLogs"
})
public class MaintenancePlan
    extends Resource
    implements Serializable, ToString
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1L;
    // All scalar properties are wrapper types, so null means "not present". Callers must check for
    // null before unboxing.
    protected Long agreementId;
    protected Long annualUsage;
    protected Integer completedCalendarIntervals;
    protected Integer completedEngineHrsIntervals;
    protected String currency;
    // The schema type is dateTime. Adapter1 converts between the string element and the DateTime
    // field, and it does so on both read and write.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime endDate;
    // Each entry is written as a repeated maintenanceLog element with no wrapping element. The
    // field name differs from the element name.
    @XmlElement(name = "maintenanceLog")
    protected List<MaintenanceLog> maintenanceLogs;
    // Each entry is written as a repeated maintenanceOptionGroup element directly under the plan.
    @XmlElement(name = "maintenanceOptionGroup")
    protected List<MaintenanceOptionGroup> maintenanceOptionGroups;
    // Each entry is written as a repeated maintenancePlanInterval element directly under the plan.
    @XmlElement(name = "maintenancePlanInterval")
    protected List<MaintenancePlanInterval> maintenancePlanIntervals;
    protected MaintenanceEvent mostDueNextMaintenanceEvent;
    protected MaintenanceEvent mostDuePreviousMaintenanceEvent;
    protected MaintenanceEvent nextMaintenanceEvent;
    // Carries a measured value rather than a bare number, so its unit travels with it.
    protected MeasurementAsDouble planLength;
    // The entries are nested as part elements inside one preferredConsumables wrapper element.
    // Unlike the other lists, this one has a setter.
    @XmlElement(name = "part")
    @XmlElementWrapper(name = "preferredConsumables")
    protected List<ConsumablePart> preferredConsumables;
    protected MaintenanceEvent previousMaintenanceEvent;
    protected Long productIdentityKey;
    // Bound like endDate: a dateTime string converted through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime startDate;
    protected String state;
    protected String title;
    // Nothing here checks the completed counts against these totals. For example, completed 5 with
    // total 3 is stored as given.
    protected Integer totalCalendarIntervals;
    protected Integer totalEngineHrsIntervals;
    protected String type;
    // An Integer, while usedYears is a BigDecimal. Hours are whole numbers here, but years may be
    // fractional, for example 2.5.
    protected Integer usedHours;
    protected BigDecimal usedYears;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the usedHours property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUsedHours() {
        return usedHours;
    }

    /**
     * Sets the value of the usedHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUsedHours(Integer value) {
        this.usedHours = value;
    }

    /**
     * Gets the value of the usedYears property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUsedYears() {
        return usedYears;
    }

    /**
     * Sets the value of the usedYears property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUsedYears(BigDecimal value) {
        this.usedYears = value;
    }

    /**
     * Gets the value of the annualUsage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAnnualUsage() {
        return annualUsage;
    }

    /**
     * Sets the value of the annualUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAnnualUsage(Long value) {
        this.annualUsage = value;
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
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the planLength property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getPlanLength() {
        return planLength;
    }

    /**
     * Sets the value of the planLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setPlanLength(MeasurementAsDouble value) {
        this.planLength = value;
    }

    /**
     * Gets the value of the completedEngineHrsIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCompletedEngineHrsIntervals() {
        return completedEngineHrsIntervals;
    }

    /**
     * Sets the value of the completedEngineHrsIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCompletedEngineHrsIntervals(Integer value) {
        this.completedEngineHrsIntervals = value;
    }

    /**
     * Gets the value of the totalEngineHrsIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalEngineHrsIntervals() {
        return totalEngineHrsIntervals;
    }

    /**
     * Sets the value of the totalEngineHrsIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalEngineHrsIntervals(Integer value) {
        this.totalEngineHrsIntervals = value;
    }

    /**
     * Gets the value of the completedCalendarIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCompletedCalendarIntervals() {
        return completedCalendarIntervals;
    }

    /**
     * Sets the value of the completedCalendarIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCompletedCalendarIntervals(Integer value) {
        this.completedCalendarIntervals = value;
    }

    /**
     * Gets the value of the totalCalendarIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalCalendarIntervals() {
        return totalCalendarIntervals;
    }

    /**
     * Sets the value of the totalCalendarIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalCalendarIntervals(Integer value) {
        this.totalCalendarIntervals = value;
    }

    /**
     * Gets the value of the maintenanceOptionGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenanceOptionGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenanceOptionGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceOptionGroup }
     * 
     * 
     */
    public List<MaintenanceOptionGroup> getMaintenanceOptionGroups() {
        // The list is created on first access, so this getter never returns null. Merely reading
        // it leaves an empty, non-null list in the field.
        if (maintenanceOptionGroups == null) {
            maintenanceOptionGroups = new ArrayList<MaintenanceOptionGroup>();
        }
        return this.maintenanceOptionGroups;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the productIdentityKey property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getProductIdentityKey() {
        return productIdentityKey;
    }

    /**
     * Sets the value of the productIdentityKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setProductIdentityKey(Long value) {
        this.productIdentityKey = value;
    }

    /**
     * Gets the value of the agreementId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAgreementId() {
        return agreementId;
    }

    /**
     * Sets the value of the agreementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAgreementId(Long value) {
        this.agreementId = value;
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
     * Gets the value of the maintenancePlanIntervals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenancePlanIntervals property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenancePlanIntervals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenancePlanInterval }
     * 
     * 
     */
    public List<MaintenancePlanInterval> getMaintenancePlanIntervals() {
        // The list is created on first access, so this getter never returns null, and the returned
        // list is the live field.
        if (maintenancePlanIntervals == null) {
            maintenancePlanIntervals = new ArrayList<MaintenancePlanInterval>();
        }
        return this.maintenancePlanIntervals;
    }

    /**
     * Gets the value of the previousMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getPreviousMaintenanceEvent() {
        return previousMaintenanceEvent;
    }

    /**
     * Sets the value of the previousMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setPreviousMaintenanceEvent(MaintenanceEvent value) {
        this.previousMaintenanceEvent = value;
    }

    /**
     * Gets the value of the mostDuePreviousMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getMostDuePreviousMaintenanceEvent() {
        return mostDuePreviousMaintenanceEvent;
    }

    /**
     * Sets the value of the mostDuePreviousMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setMostDuePreviousMaintenanceEvent(MaintenanceEvent value) {
        this.mostDuePreviousMaintenanceEvent = value;
    }

    /**
     * Gets the value of the nextMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getNextMaintenanceEvent() {
        return nextMaintenanceEvent;
    }

    /**
     * Sets the value of the nextMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setNextMaintenanceEvent(MaintenanceEvent value) {
        this.nextMaintenanceEvent = value;
    }

    /**
     * Gets the value of the mostDueNextMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getMostDueNextMaintenanceEvent() {
        return mostDueNextMaintenanceEvent;
    }

    /**
     * Sets the value of the mostDueNextMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setMostDueNextMaintenanceEvent(MaintenanceEvent value) {
        this.mostDueNextMaintenanceEvent = value;
    }

    /**
     * Gets the value of the maintenanceLogs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenanceLogs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenanceLogs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceLog }
     * 
     * 
     */
    public List<MaintenanceLog> getMaintenanceLogs() {
        // The list is created on first access. Adding to the returned list changes what is
        // marshalled.
        if (maintenanceLogs == null) {
            maintenanceLogs = new ArrayList<MaintenanceLog>();
        }
        return this.maintenanceLogs;
    }

    /**
     * Gets the value of the preferredConsumables property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreferredConsumables().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsumablePart }
     * 
     * 
     */
    public List<ConsumablePart> getPreferredConsumables() {
        // The list is created on first access, so the getter returns an empty list even after
        // setPreferredConsumables(null).
        if (preferredConsumables == null) {
            preferredConsumables = new ArrayList<ConsumablePart>();
        }
        return this.preferredConsumables;
    }

    /**
     * Sets the value of the preferredConsumables property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }{@code <}{@link ConsumablePart }{@code >}
     *     
     */
    public void setPreferredConsumables(List<ConsumablePart> value) {
        // The list passed in is stored by reference, not copied. Later changes made by the caller
        // show up in this object, and null is accepted.
        this.preferredConsumables = value;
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

    // The inherited Resource fields are appended first. The plan's own fields then follow in
    // propOrder sequence.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theTitle;
            theTitle = this.getTitle();
            strategy.appendField(locator, this, "title", buffer, theTitle);
        }
        {
            Integer theUsedHours;
            theUsedHours = this.getUsedHours();
            strategy.appendField(locator, this, "usedHours", buffer, theUsedHours);
        }
        {
            BigDecimal theUsedYears;
            theUsedYears = this.getUsedYears();
            strategy.appendField(locator, this, "usedYears", buffer, theUsedYears);
        }
        {
            Long theAnnualUsage;
            theAnnualUsage = this.getAnnualUsage();
            strategy.appendField(locator, this, "annualUsage", buffer, theAnnualUsage);
        }
        {
            DateTime theStartDate;
            theStartDate = this.getStartDate();
            strategy.appendField(locator, this, "startDate", buffer, theStartDate);
        }
        {
            DateTime theEndDate;
            theEndDate = this.getEndDate();
            strategy.appendField(locator, this, "endDate", buffer, theEndDate);
        }
        {
            MeasurementAsDouble thePlanLength;
            thePlanLength = this.getPlanLength();
            strategy.appendField(locator, this, "planLength", buffer, thePlanLength);
        }
        {
            Integer theCompletedEngineHrsIntervals;
            theCompletedEngineHrsIntervals = this.getCompletedEngineHrsIntervals();
            strategy.appendField(locator, this, "completedEngineHrsIntervals", buffer, theCompletedEngineHrsIntervals);
        }
        {
            Integer theTotalEngineHrsIntervals;
            theTotalEngineHrsIntervals = this.getTotalEngineHrsIntervals();
            strategy.appendField(locator, this, "totalEngineHrsIntervals", buffer, theTotalEngineHrsIntervals);
        }
        {
            Integer theCompletedCalendarIntervals;
            theCompletedCalendarIntervals = this.getCompletedCalendarIntervals();
            strategy.appendField(locator, this, "completedCalendarIntervals", buffer, theCompletedCalendarIntervals);
        }
        {
            Integer theTotalCalendarIntervals;
            theTotalCalendarIntervals = this.getTotalCalendarIntervals();
            strategy.appendField(locator, this, "totalCalendarIntervals", buffer, theTotalCalendarIntervals);
        }
        {
            List<MaintenanceOptionGroup> theMaintenanceOptionGroups;
            // The field is read directly rather than through the getter, so printing does not
            // create an empty list. Null and empty both print as null.
            theMaintenanceOptionGroups = (((this.maintenanceOptionGroups!= null)&&(!this.maintenanceOptionGroups.isEmpty()))?this.getMaintenanceOptionGroups():null);
            strategy.appendField(locator, this, "maintenanceOptionGroups", buffer, theMaintenanceOptionGroups);
        }
        {
            String theState;
            theState = this.getState();
            strategy.appendField(locator, this, "state", buffer, theState);
        }
        {
            String theType;
            theType = this.getType();
            strategy.appendField(locator, this, "type", buffer, theType);
        }
        {
            Long theProductIdentityKey;
            theProductIdentityKey = this.getProductIdentityKey();
            strategy.appendField(locator, this, "productIdentityKey", buffer, theProductIdentityKey);
        }
        {
            Long theAgreementId;
            theAgreementId = this.getAgreementId();
            strategy.appendField(locator, this, "agreementId", buffer, theAgreementId);
        }
        {
            String theCurrency;
            theCurrency = this.getCurrency();
            strategy.appendField(locator, this, "currency", buffer, theCurrency);
        }
        {
            List<ConsumablePart> thePreferredConsumables;
            // This list is read through its getter. Printing therefore allocates an empty list
            // when the field is null, and an empty list prints as empty rather than null.
            thePreferredConsumables = this.getPreferredConsumables();
            strategy.appendField(locator, this, "preferredConsumables", buffer, thePreferredConsumables);
        }
        {
            List<MaintenancePlanInterval> theMaintenancePlanIntervals;
            // The field is read directly to avoid lazy creation. An empty list prints the same as
            // an absent one.
            theMaintenancePlanIntervals = (((this.maintenancePlanIntervals!= null)&&(!this.maintenancePlanIntervals.isEmpty()))?this.getMaintenancePlanIntervals():null);
            strategy.appendField(locator, this, "maintenancePlanIntervals", buffer, theMaintenancePlanIntervals);
        }
        {
            MaintenanceEvent thePreviousMaintenanceEvent;
            thePreviousMaintenanceEvent = this.getPreviousMaintenanceEvent();
            strategy.appendField(locator, this, "previousMaintenanceEvent", buffer, thePreviousMaintenanceEvent);
        }
        {
            MaintenanceEvent theMostDuePreviousMaintenanceEvent;
            theMostDuePreviousMaintenanceEvent = this.getMostDuePreviousMaintenanceEvent();
            strategy.appendField(locator, this, "mostDuePreviousMaintenanceEvent", buffer, theMostDuePreviousMaintenanceEvent);
        }
        {
            MaintenanceEvent theNextMaintenanceEvent;
            theNextMaintenanceEvent = this.getNextMaintenanceEvent();
            strategy.appendField(locator, this, "nextMaintenanceEvent", buffer, theNextMaintenanceEvent);
        }
        {
            MaintenanceEvent theMostDueNextMaintenanceEvent;
            theMostDueNextMaintenanceEvent = this.getMostDueNextMaintenanceEvent();
            strategy.appendField(locator, this, "mostDueNextMaintenanceEvent", buffer, theMostDueNextMaintenanceEvent);
        }
        {
            List<MaintenanceLog> theMaintenanceLogs;
            // The field is read directly to avoid lazy creation. An empty list prints the same as
            // an absent one.
            theMaintenanceLogs = (((this.maintenanceLogs!= null)&&(!this.maintenanceLogs.isEmpty()))?this.getMaintenanceLogs():null);
            strategy.appendField(locator, this, "maintenanceLogs", buffer, theMaintenanceLogs);
        }
        return buffer;
    }

}
