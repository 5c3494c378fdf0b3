/*
 * Carries a pair of organization ids, orgFrom and orgTo, as a JAXB-bound subtype of Resource that
 * renders itself as text through the JAXB2 Basics ToString contract. toString starts a buffer with
 * the shared JAXBToStringStrategy and a null locator, append brackets the output with start and
 * end markers, and appendFields writes the inherited Resource fields before the two ids.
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

/**
 * Field access means JAXB reads and writes the fields directly rather than through the accessors,
 * and propOrder puts orgFrom before orgTo in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "maintenancePlanTransfer", propOrder = { "orgFrom", "orgTo" }) public class MaintenancePlanTransfer
            extends Resource implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	// Wrapper Long, so an absent id stays null instead of becoming 0.
	protected Long orgFrom;
	protected Long orgTo;

	public MaintenancePlanTransfer()
	{
		super();
	}

	public Long getOrgFrom()
	{
		return orgFrom;
	}

	public void setOrgFrom(Long value)
	{
		this.orgFrom = value;
	}

	public Long getOrgTo()
	{
		return orgTo;
	}

	public void setOrgTo(Long value)
	{
		this.orgTo = value;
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
		// Inherited fields go first, so they appear ahead of orgFrom and orgTo in the text.
		super.appendFields(locator, buffer, strategy);
		Long theOrgFrom;
		theOrgFrom = this.getOrgFrom();
		strategy.appendField(locator, this, "orgFrom", buffer, theOrgFrom);
		Long theOrgTo;
		theOrgTo = this.getOrgTo();
		strategy.appendField(locator, this, "orgTo", buffer, theOrgTo);
		return buffer;
	}
}
