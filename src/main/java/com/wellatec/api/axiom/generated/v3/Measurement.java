/*
 * Records one reading, a type name, a Float value, a time string and a unit, as a Resource subtype
 * bound by JAXB. XmlSeeAlso adds WeatherSensorMeasurement and CalculatedMeasurement to any JAXB
 * context built from this class, so those subtypes can be read and written where a Measurement is
 * expected. Text output runs from toString through append to appendFields, writing Resource's
 * fields first and then the four reading fields in propOrder order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * propOrder fixes element order as type name, value, time, unit.
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "measurement", propOrder = {
            "measurementTypeName",
            "measurementValue",
            "measurementTime",
            "unitOfMeasure" }) @XmlSeeAlso({
                        WeatherSensorMeasurement.class,
                        CalculatedMeasurement.class }) public class Measurement
            extends Resource implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	protected String measurementTypeName;
	// Float rather than Double, so values keep single precision; null means no value was given.
	protected Float measurementValue;
	// Kept as the raw string, with no date parsing or format check in this class.
	protected String measurementTime;
	protected String unitOfMeasure;

	public Measurement()
	{
		super();
	}

	public String getMeasurementTypeName()
	{
		return measurementTypeName;
	}

	public void setMeasurementTypeName(String value)
	{
		this.measurementTypeName = value;
	}

	public Float getMeasurementValue()
	{
		return measurementValue;
	}

	public void setMeasurementValue(Float value)
	{
		this.measurementValue = value;
	}

	public String getMeasurementTime()
	{
		return measurementTime;
	}

	public void setMeasurementTime(String value)
	{
		this.measurementTime = value;
	}

	public String getUnitOfMeasure()
	{
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String value)
	{
		this.unitOfMeasure = value;
	}

	@Override
	public String toString()
	{
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	public StringBuilder append(ObjectLocator locator, StringBuilder buffer,
	            ToStringStrategy strategy)
	{
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer,
	            ToStringStrategy strategy)
	{
		// Inherited Resource fields go first, ahead of the four reading fields.
		super.appendFields(locator, buffer, strategy);
		String theMeasurementTypeName;
		theMeasurementTypeName = this.getMeasurementTypeName();
		strategy.appendField(locator, this, "measurementTypeName", buffer,
		            theMeasurementTypeName);
		Float theMeasurementValue;
		theMeasurementValue = this.getMeasurementValue();
		strategy.appendField(locator, this, "measurementValue", buffer, theMeasurementValue);
		String theMeasurementTime;
		theMeasurementTime = this.getMeasurementTime();
		strategy.appendField(locator, this, "measurementTime", buffer, theMeasurementTime);
		String theUnitOfMeasure;
		theUnitOfMeasure = this.getUnitOfMeasure();
		strategy.appendField(locator, this, "unitOfMeasure", buffer, theUnitOfMeasure);
		return buffer;
	}
}
