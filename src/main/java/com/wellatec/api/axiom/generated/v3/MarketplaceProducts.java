/*
 * Groups MarketplaceProduct entries under an organization id as a JAXB type with its own root
 * element, extending TypedCollection. The product list is created lazily by its getter and changed
 * in place by callers, while orgId has a plain getter and setter. Text output follows the
 * toString, append, appendFields chain, writing TypedCollection's fields before orgId and the
 * products.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * The root element annotation lets an instance be marshalled or unmarshalled as a whole document
 * named marketplaceProducts.
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlRootElement(name = "marketplaceProducts") @XmlType(name = "marketplaceProducts", propOrder = {
            "orgId",
            "marketplaceProducts" }) public class MarketplaceProducts
            extends TypedCollection implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	protected Long orgId;
	// Each product maps to a repeated marketplaceProduct element.
	@XmlElement(name = "marketplaceProduct") protected List<MarketplaceProduct> marketplaceProducts;

	public MarketplaceProducts()
	{
		super();
	}

	public Long getOrgId()
	{
		return orgId;
	}

	public void setOrgId(Long value)
	{
		this.orgId = value;
	}

	// Returns the same list on every call, creating it empty the first time; there is no setter,
	// so callers fill it through this reference.
	public List<MarketplaceProduct> getMarketplaceProducts()
	{
		if (marketplaceProducts == null)
		{
			marketplaceProducts = new ArrayList<MarketplaceProduct>();
		}
		return this.marketplaceProducts;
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
		super.appendFields(locator, buffer, strategy);
		Long theOrgId;
		theOrgId = this.getOrgId();
		strategy.appendField(locator, this, "orgId", buffer, theOrgId);
		List<MarketplaceProduct> theMarketplaceProducts;
		// A null or empty list is printed as null, and the field is read directly so toString does
		// not allocate the list.
		theMarketplaceProducts = (((this.marketplaceProducts != null)
		                    && (!this.marketplaceProducts.isEmpty())) ? this.getMarketplaceProducts()
		                                                              : null);
		strategy.appendField(locator, this, "marketplaceProducts", buffer,
		            theMarketplaceProducts);
		return buffer;
	}
}
