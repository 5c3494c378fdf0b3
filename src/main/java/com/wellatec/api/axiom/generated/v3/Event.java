package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Fields are bound directly, so the JAXB annotations on the fields drive marshalling, not the
 * getters. propOrder lists the child elements in the order they are written and expected in XML,
 * which is not the order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event", propOrder = { "duration", "occurrences", "engineHours", "machineLinearTime", "definition" })
public class Event extends Alert implements Serializable, ToString {

	private static final long serialVersionUID = 1L;
	
    // The value travels as a string of schema type unsignedLong and is converted by Adapter2. The
    // Java side is an Integer, so only values that fit in an int can be held here.
    @XmlElement(type=String.class)
    @XmlSchemaType(name = "unsignedLong")
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer machineLinearTime;
    
	// As with machineLinearTime, this is carried as a string in XML and converted by Adapter2. The
	// schema type is nonNegativeInteger, but the Integer field itself does not reject negatives.
	@XmlElement(type=String.class)
	@XmlSchemaType(name = "nonNegativeInteger")
	@XmlJavaTypeAdapter(Adapter2.class)
	protected Integer occurrences;
    
    protected EventDefinition definition;
    protected AbstractMeasurement duration;
    protected EngineHours engineHours;
   
    

	/**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setDuration(AbstractMeasurement value) {
        this.duration = value;
    }

    /**
     * Gets the value of the occurrences property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
	public Integer getOccurrences() {
        return occurrences;
    }

    /**
     * Sets the value of the occurrences property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOccurrences(Integer value) {
        this.occurrences = value;
    }

    /**
     * Gets the value of the engineHours property.
     * 
     * @return
     *     possible object is
     *     {@link EngineHours }
     *     
     */
    public EngineHours getEngineHours() {
        return engineHours;
    }

    /**
     * Sets the value of the engineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link EngineHours }
     *     
     */
    public void setEngineHours(EngineHours value) {
        this.engineHours = value;
    }

    /**
     * Gets the value of the machineLinearTime property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMachineLinearTime() {
        return machineLinearTime;
    }

    /**
     * Sets the value of the machineLinearTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMachineLinearTime(Integer value) {
        this.machineLinearTime = value;
    }

    /**
     * Gets the value of the definition property.
     * 
     * @return
     *     possible object is
     *     {@link EventDefinition }
     *     
     */
    @Override
	public EventDefinition getDefinition() {
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventDefinition }
     *     
     */
    public void setDefinition(EventDefinition value) {
        this.definition = value;
    }
    

    // Renders the object with the JAXB toString strategy, starting from a null locator because
    // this is the root of the rendering.
    @Override
	public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Parent fields come first, then this class's fields in propOrder sequence. A null value is
    // passed to the strategy as it stands.
    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            AbstractMeasurement theDuration;
            theDuration = this.getDuration();
            strategy.appendField(locator, this, "duration", buffer, theDuration);
        }
        {
            Integer theOccurrences;
            theOccurrences = this.getOccurrences();
            strategy.appendField(locator, this, "occurrences", buffer, theOccurrences);
        }
        {
            EngineHours theEngineHours;
            theEngineHours = this.getEngineHours();
            strategy.appendField(locator, this, "engineHours", buffer, theEngineHours);
        }
        {
            Integer theMachineLinearTime;
            theMachineLinearTime = this.getMachineLinearTime();
            strategy.appendField(locator, this, "machineLinearTime", buffer, theMachineLinearTime);
        }
        {
            EventDefinition theDefinition;
            // The getDefinition override is called here, so a subclass that overrides it changes
            // what is printed.
            theDefinition = this.getDefinition();
            strategy.appendField(locator, this, "definition", buffer, theDefinition);
        }
        return buffer;
    }
}
