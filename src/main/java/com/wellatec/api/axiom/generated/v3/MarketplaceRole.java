/*
 * Holds a single dealerPrincipal flag on top of Resource as a JAXB type that can also stand as a
 * root element named marketplaceRole, and prints itself through the toString, append, appendFields
 * chain with the shared JAXBToStringStrategy.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD) @XmlRootElement(name = "marketplaceRole") @XmlType(name = "marketplaceRole", propOrder = { "dealerPrincipal" }) public class MarketplaceRole
            extends Resource implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	// Boolean wrapper with three states: true, false, or null when the flag was not supplied.
	protected Boolean dealerPrincipal;

	public MarketplaceRole()
	{
		super();
	}

	// May return null; assigning the result to a primitive boolean then throws
	// NullPointerException through unboxing.
	public Boolean isDealerPrincipal()
	{
		return dealerPrincipal;
	}

	public void setDealerPrincipal(Boolean value)
	{
		this.dealerPrincipal = value;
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
		// Resource fields are written ahead of dealerPrincipal.
		super.appendFields(locator, buffer, strategy);
		Boolean theDealerPrincipal;
		theDealerPrincipal = this.isDealerPrincipal();
		strategy.appendField(locator, this, "dealerPrincipal", buffer, theDealerPrincipal);
		return buffer;
	}
}
