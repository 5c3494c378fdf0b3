package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * A job stream represents a contiguous set of JobData records delivered from
 * the machine.
 * 
 * <p>Java class for jobStream complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobStream", propOrder = {
    "orgId",
    "creationTimeStamp",
    "lastEventLocation",
    "field",
    "client",
    "farm",
    "cropTypes",
    "cropYears",
    "varietyAssignments",
    "statistics",
    "sessionIdentifiers",
    "workingFunctionType",
    "cropWeight"
})
public class JobStream
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected Long orgId;
    // The adapter maps this DateTime to and from the schema dateTime string form.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime creationTimeStamp;
    protected ReportedLocation lastEventLocation;
    protected Field field;
    protected Client client;
    protected Farm farm;
    // Each list entry is written as a repeated cropType element, singular, although the property
    // name is plural.
    @XmlElement(name = "cropType")
    protected List<CropType> cropTypes;
    // XmlList writes all crop years as one space-separated element value instead of one element
    // per year, so each entry must render without spaces.
    @XmlList
    @XmlElement(type = Integer.class)
    protected List<Integer> cropYears;
    protected List<VarietyAssignment> varietyAssignments;
    protected Statistics statistics;
    // Each entry becomes its own sessionIdentifier element.
    @XmlElement(name = "sessionIdentifier")
    protected List<String> sessionIdentifiers;
    protected Integer workingFunctionType;
    protected AbstractMeasurement cropWeight;

    /**
     * The organization to which this resource belongs.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     *The time that the resource was first persisted.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreationTimeStamp() {
        return creationTimeStamp;
    }

    /**
     * Sets the value of the creationTimeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreationTimeStamp(DateTime value) {
        this.creationTimeStamp = value;
    }

    /**
     *The location of the last event received.
     * 
     * @return
     *     possible object is
     *     {@link ReportedLocation }
     *     
     */
    public ReportedLocation getLastEventLocation() {
        return lastEventLocation;
    }

    /**
     * Sets the value of the lastEventLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportedLocation }
     *     
     */
    public void setLastEventLocation(ReportedLocation value) {
        this.lastEventLocation = value;
    }

    /**
     *The field being worked. This member is optional.
     * 
     * @return
     *     possible object is
     *     {@link Field }
     *     
     */
    public Field getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     * 
     * @param value
     *     allowed object is
     *     {@link Field }
     *     
     */
    public void setField(Field value) {
        this.field = value;
    }

    /**
     *The client for which work is being done. This member is optional.
     * 
     * @return
     *     possible object is
     *     {@link Client }
     *     
     */
    public Client getClient() {
        return client;
    }

    /**
     * Sets the value of the client property.
     * 
     * @param value
     *     allowed object is
     *     {@link Client }
     *     
     */
    public void setClient(Client value) {
        this.client = value;
    }

    /**
     *The farm on which work tracking takes place. This member is optional.
     * 
     * @return
     *     possible object is
     *     {@link Farm }
     *     
     */
    public Farm getFarm() {
        return farm;
    }

    /**
     * Sets the value of the farm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Farm }
     *     
     */
    public void setFarm(Farm value) {
        this.farm = value;
    }

    /**
     * Gets the value of the cropTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cropTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCropTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CropType }
     * 
     * 
     */
    public List<CropType> getCropTypes() {
        // The list is created on first access, so this getter never returns null and additions
        // through it are kept in the object.
        if (cropTypes == null) {
            cropTypes = new ArrayList<CropType>();
        }
        return this.cropTypes;
    }

    /**
     * Gets the value of the cropYears property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cropYears property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCropYears().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCropYears() {
        // Same lazy creation as cropTypes; the returned list is live, so adding a year here
        // changes what is marshalled.
        if (cropYears == null) {
            cropYears = new ArrayList<Integer>();
        }
        return this.cropYears;
    }

    /**
     * Gets the value of the varietyAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the varietyAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVarietyAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VarietyAssignment }
     * 
     * 
     */
    public List<VarietyAssignment> getVarietyAssignments() {
        // Created on first access; callers add entries to the returned list because there is no
        // setter.
        if (varietyAssignments == null) {
            varietyAssignments = new ArrayList<VarietyAssignment>();
        }
        return this.varietyAssignments;
    }

    /**
     * Gets the value of the statistics property.
     * 
     * @return
     *     possible object is
     *     {@link Statistics }
     *     
     */
    public Statistics getStatistics() {
        return statistics;
    }

    /**
     * Sets the value of the statistics property.
     * 
     * @param value
     *     allowed object is
     *     {@link Statistics }
     *     
     */
    public void setStatistics(Statistics value) {
        this.statistics = value;
    }

    /**
     * Gets the value of the sessionIdentifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sessionIdentifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSessionIdentifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSessionIdentifiers() {
        // Created on first access; modifying the returned list modifies this object.
        if (sessionIdentifiers == null) {
            sessionIdentifiers = new ArrayList<String>();
        }
        return this.sessionIdentifiers;
    }

    /**
     * Gets the value of the workingFunctionType property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWorkingFunctionType() {
        return workingFunctionType;
    }

    /**
     * Sets the value of the workingFunctionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWorkingFunctionType(Integer value) {
        this.workingFunctionType = value;
    }

    /**
     *The weight of crop harvested.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getCropWeight() {
        return cropWeight;
    }

    /**
     * Sets the value of the cropWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setCropWeight(AbstractMeasurement value) {
        this.cropWeight = value;
    }

    // Starts from the root with a null locator and the shared JAXB strategy.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // The strategy writes the start marker, then the fields, then the end marker; reordering would
    // put fields outside the object's boundaries.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Fields are appended in the same order as propOrder, after the inherited Resource fields.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            Long theOrgId;
            theOrgId = this.getOrgId();
            strategy.appendField(locator, this, "orgId", buffer, theOrgId);
        }
        {
            DateTime theCreationTimeStamp;
            theCreationTimeStamp = this.getCreationTimeStamp();
            strategy.appendField(locator, this, "creationTimeStamp", buffer, theCreationTimeStamp);
        }
        {
            ReportedLocation theLastEventLocation;
            theLastEventLocation = this.getLastEventLocation();
            strategy.appendField(locator, this, "lastEventLocation", buffer, theLastEventLocation);
        }
        {
            Field theField;
            theField = this.getField();
            strategy.appendField(locator, this, "field", buffer, theField);
        }
        {
            Client theClient;
            theClient = this.getClient();
            strategy.appendField(locator, this, "client", buffer, theClient);
        }
        {
            Farm theFarm;
            theFarm = this.getFarm();
            strategy.appendField(locator, this, "farm", buffer, theFarm);
        }
        {
            List<CropType> theCropTypes;
            // Empty and unset lists are both sent as null, so toString cannot tell them apart;
            // reading the field directly avoids creating a list just to print it.
            theCropTypes = (((this.cropTypes == null)||this.cropTypes.isEmpty())?null:this.getCropTypes());
            strategy.appendField(locator, this, "cropTypes", buffer, theCropTypes);
        }
        {
            List<Integer> theCropYears;
            // An empty crop year list prints as null, just like one that was never set.
            theCropYears = (((this.cropYears == null)||this.cropYears.isEmpty())?null:this.getCropYears());
            strategy.appendField(locator, this, "cropYears", buffer, theCropYears);
        }
        {
            List<VarietyAssignment> theVarietyAssignments;
            // Null and empty are printed alike here as well.
            theVarietyAssignments = (((this.varietyAssignments == null)||this.varietyAssignments.isEmpty())?null:this.getVarietyAssignments());
            strategy.appendField(locator, this, "varietyAssignments", buffer, theVarietyAssignments);
        }
        {
            Statistics theStatistics;
            theStatistics = this.getStatistics();
            strategy.appendField(locator, this, "statistics", buffer, theStatistics);
        }
        {
            List<String> theSessionIdentifiers;
            // Null and empty lists both print as null.
            theSessionIdentifiers = (((this.sessionIdentifiers == null)||this.sessionIdentifiers.isEmpty())?null:this.getSessionIdentifiers());
            strategy.appendField(locator, this, "sessionIdentifiers", buffer, theSessionIdentifiers);
        }
        {
            Integer theWorkingFunctionType;
            theWorkingFunctionType = this.getWorkingFunctionType();
            strategy.appendField(locator, this, "workingFunctionType", buffer, theWorkingFunctionType);
        }
        {
            AbstractMeasurement theCropWeight;
            theCropWeight = this.getCropWeight();
            strategy.appendField(locator, this, "cropWeight", buffer, theCropWeight);
        }
        return buffer;
    }

}
