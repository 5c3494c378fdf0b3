/*
 * Pairs a nutrient name with a limiting value expressed as MeasurementAsDouble, bound to XML by
 * JAXB. It extends no Resource or collection base, so its text output holds only these two fields,
 * written by appendFields, wrapped in start and end markers by append, and started from toString
 * with the shared JAXBToStringStrategy.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "maximumNutrientAverage", propOrder = {
            "nutrient",
            "limitingValue" }) public class MaximumNutrientAverage
            implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	protected String nutrient;
	// Nested measurement object, null until set or filled by unmarshalling.
	protected MeasurementAsDouble limitingValue;

	public MaximumNutrientAverage()
	{
		super();
	}

	public String getNutrient()
	{
		return nutrient;
	}

	public void setNutrient(String value)
	{
		this.nutrient = value;
	}

	public MeasurementAsDouble getLimitingValue()
	{
		return limitingValue;
	}

	public void setLimitingValue(MeasurementAsDouble value)
	{
		this.limitingValue = value;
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

	// There is no super.appendFields call because the class extends only Object, so the output
	// begins directly with nutrient.
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer,
	            ToStringStrategy strategy)
	{
		String theNutrient;
		theNutrient = this.getNutrient();
		strategy.appendField(locator, this, "nutrient", buffer, theNutrient);
		MeasurementAsDouble theLimitingValue;
		theLimitingValue = this.getLimitingValue();
		strategy.appendField(locator, this, "limitingValue", buffer, theLimitingValue);
		return buffer;
	}
}
