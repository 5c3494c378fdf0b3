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
 * An hours of operation resource.
 * 
 * <p>
 * Java class for hoursOfOperation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hoursOfOperation", propOrder = { "startDate", "endDate", "engineState", "operatingTime" })
public class HoursOfOperation extends Resource implements Serializable, ToString {

	// Kept at 1. Change it only when the serialized form can no longer be read from earlier
	// streams.
	private final static long serialVersionUID = 1L;
	// Dates travel as String in the XML with schema type dateTime. Adapter1 converts between that
	// text and a Joda DateTime, so both the annotation and the adapter must change together.
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlElement(type = String.class)
	protected DateTime endDate;
	// A nullable Byte rather than a primitive, so an absent element stays null instead of becoming
	// 0.
	protected Byte engineState;
	// Declared as the abstract type. The concrete subclass present at runtime decides what is
	// marshalled and printed.
	protected AbstractMeasurement operatingTime;
	// Declared after endDate, yet written first, because propOrder lists startDate before endDate.
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlElement(type = String.class)
	protected DateTime startDate;

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return possible object is {@link DateTime }
	 */
	public DateTime getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTime }
	 */
	public void setStartDate(DateTime value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 * @return possible object is {@link DateTime }
	 */
	public DateTime getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTime }
	 */
	public void setEndDate(DateTime value) {
		this.endDate = value;
	}

	/**
	 * Gets the value of the engineState property.
	 * 
	 * @return possible object is {@link Byte }
	 */
	public Byte getEngineState() {
		return engineState;
	}

	/**
	 * Sets the value of the engineState property.
	 * 
	 * @param value
	 *            allowed object is {@link Byte }
	 */
	public void setEngineState(Byte value) {
		this.engineState = value;
	}

	/**
	 * Gets the value of the operatingTime property.
	 * 
	 * @return possible object is {@link AbstractMeasurement }
	 */
	public AbstractMeasurement getOperatingTime() {
		return operatingTime;
	}

	/**
	 * Sets the value of the operatingTime property.
	 * 
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 */
	public void setOperatingTime(AbstractMeasurement value) {
		this.operatingTime = value;
	}

	// Text comes from the JAXB toString strategy with a null locator, so this object is treated as
	// the root.
	public String toString() {
		ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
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

	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		// Fields inherited from Resource are printed before startDate, endDate, engineState and
		// operatingTime.
		super.appendFields(locator, buffer, strategy);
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
			Byte theEngineState;
			theEngineState = this.getEngineState();
			strategy.appendField(locator, this, "engineState", buffer, theEngineState);
		}
		{
			AbstractMeasurement theOperatingTime;
			theOperatingTime = this.getOperatingTime();
			strategy.appendField(locator, this, "operatingTime", buffer, theOperatingTime);
		}
		return buffer;
	}

}
