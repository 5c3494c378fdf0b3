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
 * <p>
 * Java class for eventObservationStats complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="eventObservationStats">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="firstObservation" type="{org.wellatec.api.axiom.generated.v3}eventObservation" minOccurs="0"/>
 *         &lt;element name="lastObservation" type="{org.wellatec.api.axiom.generated.v3}eventObservation" minOccurs="0"/>
 *         &lt;element name="predominantObservation" type="{org.wellatec.api.axiom.generated.v3}eventObservation" minOccurs="0"/>
 *         &lt;element name="areaRecorded" type="{org.wellatec.api.axiom.generated.v3}eventMeasurement" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventObservationStats", propOrder = { "firstObservation", "lastObservation",
		"predominantObservation", "areaRecorded" })
public class EventObservationStats implements Serializable, ToString {

	// Each field is private, and with FIELD access JAXB still binds it. The schema above marks
	// every element as minOccurs 0, so any field may be null.
	private static final long serialVersionUID = 1L;
	private EventObservation firstObservation;
	private EventObservation lastObservation;
	// Holds an observation of the same type as firstObservation and lastObservation.
	private EventObservation predominantObservation;
	// This is a measurement, unlike the three observation fields above it.
	private EventMeasurement areaRecorded;

	// JAXB needs a no-argument constructor to build instances during unmarshalling.
	public EventObservationStats() {
		super();
	}

	/**
	 * Gets the value of the firstObservation property.
	 * 
	 * @return possible object is {@link EventObservation }
	 * 
	 */
	public EventObservation getFirstObservation() {
		return firstObservation;
	}

	/**
	 * Sets the value of the firstObservation property.
	 * 
	 * @param value
	 *            allowed object is {@link EventObservation }
	 * 
	 */
	public void setFirstObservation(EventObservation value) {
		this.firstObservation = value;
	}

	/**
	 * Gets the value of the lastObservation property.
	 * 
	 * @return possible object is {@link EventObservation }
	 * 
	 */
	public EventObservation getLastObservation() {
		return lastObservation;
	}

	/**
	 * Sets the value of the lastObservation property.
	 * 
	 * @param value
	 *            allowed object is {@link EventObservation }
	 * 
	 */
	public void setLastObservation(EventObservation value) {
		this.lastObservation = value;
	}

	/**
	 * Gets the value of the predominantObservation property.
	 * 
	 * @return possible object is {@link EventObservation }
	 * 
	 */
	public EventObservation getPredominantObservation() {
		return predominantObservation;
	}

	/**
	 * Sets the value of the predominantObservation property.
	 * 
	 * @param value
	 *            allowed object is {@link EventObservation }
	 * 
	 */
	public void setPredominantObservation(EventObservation value) {
		this.predominantObservation = value;
	}

	/**
	 * Gets the value of the areaRecorded property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getAreaRecorded() {
		return areaRecorded;
	}

	/**
	 * Sets the value of the areaRecorded property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setAreaRecorded(EventMeasurement value) {
		this.areaRecorded = value;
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

	// Wraps the field output in the strategy's start and end markers. The same buffer is returned
	// so that calls can be chained.
	@Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	// There is no superclass call because the type restricts anyType. The fields are printed in
	// propOrder sequence, and nulls are passed to the strategy unchanged.
	@Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		{
			EventObservation theFirstObservation;
			theFirstObservation = this.getFirstObservation();
			strategy.appendField(locator, this, "firstObservation", buffer, theFirstObservation);
		}
		{
			EventObservation theLastObservation;
			theLastObservation = this.getLastObservation();
			strategy.appendField(locator, this, "lastObservation", buffer, theLastObservation);
		}
		{
			EventObservation thePredominantObservation;
			thePredominantObservation = this.getPredominantObservation();
			strategy.appendField(locator, this, "predominantObservation", buffer, thePredominantObservation);
		}
		{
			EventMeasurement theAreaRecorded;
			theAreaRecorded = this.getAreaRecorded();
			strategy.appendField(locator, this, "areaRecorded", buffer, theAreaRecorded);
		}
		return buffer;
	}
}
