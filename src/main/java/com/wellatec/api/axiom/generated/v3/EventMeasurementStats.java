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
 * Each field is private, and with FIELD access JAXB still binds it. propOrder fixes the XML
 * element order as average, total, min, max, first, last, area.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventMeasurementStats", propOrder = { "averageValue", "totalValue", "minValue", "maxValue",
		"firstValue", "lastValue", "areaRecorded" })
public class EventMeasurementStats implements Serializable, ToString {

	private static final long serialVersionUID = 1L;
	private EventMeasurement averageValue;
	private EventMeasurement totalValue;
	private EventMeasurement minValue;
	private EventMeasurement maxValue;
	private EventMeasurement firstValue;
	private EventMeasurement lastValue;
	private EventMeasurement areaRecorded;

	// JAXB needs a no-argument constructor to build instances during unmarshalling.
	public EventMeasurementStats() {
		super();
	}

	/**
	 * Gets the value of the averageValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getAverageValue() {
		return averageValue;
	}

	/**
	 * Sets the value of the averageValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setAverageValue(EventMeasurement value) {
		this.averageValue = value;
	}

	/**
	 * Gets the value of the totalValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getTotalValue() {
		return totalValue;
	}

	/**
	 * Sets the value of the totalValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setTotalValue(EventMeasurement value) {
		this.totalValue = value;
	}

	/**
	 * Gets the value of the minValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getMinValue() {
		return minValue;
	}

	/**
	 * Sets the value of the minValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setMinValue(EventMeasurement value) {
		this.minValue = value;
	}

	/**
	 * Gets the value of the maxValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getMaxValue() {
		return maxValue;
	}

	/**
	 * Sets the value of the maxValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setMaxValue(EventMeasurement value) {
		this.maxValue = value;
	}

	/**
	 * Gets the value of the firstValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getFirstValue() {
		return firstValue;
	}

	/**
	 * Sets the value of the firstValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setFirstValue(EventMeasurement value) {
		this.firstValue = value;
	}

	/**
	 * Gets the value of the lastValue property.
	 * 
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getLastValue() {
		return lastValue;
	}

	/**
	 * Sets the value of the lastValue property.
	 * 
	 * @param value
	 *            allowed object is {@link EventMeasurement }
	 * 
	 */
	public void setLastValue(EventMeasurement value) {
		this.lastValue = value;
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

	// There is no super.appendFields call because this class has no bound superclass. Every
	// statistic is printed, null or not, in propOrder order.
	@Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		{
			EventMeasurement theAverageValue;
			theAverageValue = this.getAverageValue();
			strategy.appendField(locator, this, "averageValue", buffer, theAverageValue);
		}
		{
			EventMeasurement theTotalValue;
			theTotalValue = this.getTotalValue();
			strategy.appendField(locator, this, "totalValue", buffer, theTotalValue);
		}
		{
			EventMeasurement theMinValue;
			theMinValue = this.getMinValue();
			strategy.appendField(locator, this, "minValue", buffer, theMinValue);
		}
		{
			EventMeasurement theMaxValue;
			theMaxValue = this.getMaxValue();
			strategy.appendField(locator, this, "maxValue", buffer, theMaxValue);
		}
		{
			EventMeasurement theFirstValue;
			theFirstValue = this.getFirstValue();
			strategy.appendField(locator, this, "firstValue", buffer, theFirstValue);
		}
		{
			EventMeasurement theLastValue;
			theLastValue = this.getLastValue();
			strategy.appendField(locator, this, "lastValue", buffer, theLastValue);
		}
		{
			EventMeasurement theAreaRecorded;
			theAreaRecorded = this.getAreaRecorded();
			strategy.appendField(locator, this, "areaRecorded", buffer, theAreaRecorded);
		}
		return buffer;
	}
}
