/*
 * Extends AbstractMeasurement with one Double value, bound by JAXB as measurementAsDouble, and
 * prints through the toString, append, appendFields chain using the shared JAXBToStringStrategy.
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

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "measurementAsDouble", propOrder = { "valueAsDouble" }) public class MeasurementAsDouble
            extends AbstractMeasurement implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	// Double precision, unlike the Float value held by Measurement; null when unset.
	protected Double valueAsDouble;

	public MeasurementAsDouble()
	{
		super();
	}

	public Double getValueAsDouble()
	{
		return valueAsDouble;
	}

	public void setValueAsDouble(Double value)
	{
		this.valueAsDouble = value;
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
		// Parent fields are appended first, so the output reads AbstractMeasurement's fields and
		// then valueAsDouble.
		super.appendFields(locator, buffer, strategy);
		Double theValueAsDouble;
		theValueAsDouble = this.getValueAsDouble();
		strategy.appendField(locator, this, "valueAsDouble", buffer, theValueAsDouble);
		return buffer;
	}
}
