/*
 * Holds a marketplace account record: an Organization, a list of MarketplaceContact entries,
 * several free-text attributes and an EmailAddress, bound to XML by JAXB on top of Resource.
 * Values pass through plain getters and setters, except the contact list, which has only a lazily
 * creating getter that callers change in place. toString, append and appendFields form a chain:
 * toString supplies the shared JAXBToStringStrategy and a null locator, append wraps the field
 * output in start and end markers, and appendFields writes Resource's fields and then this class's
 * fields in declaration order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * propOrder fixes the XML element order to this list; JAXB requires every mapped element field to
 * be named here, so a new field must be added to the list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "marketplaceAccount", propOrder = {
            "account",
            "marketplaceContacts",
            "region",
            "marketResponsibleUnit",
            "salesDivision",
            "salesTerritory",
            "latitude",
            "longitude",
            "billableEntityContact",
            "businessEndDate",
            "dealerCommunicationEmail" }) public class MarketplaceAccount
            extends Resource implements Serializable, ToString
{

	private static final long serialVersionUID = 1L;
	protected Organization account;
	// Each contact is written as a repeated marketplaceContact element rather than under the
	// field's plural name.
	@XmlElement(name = "marketplaceContact") protected List<MarketplaceContact> marketplaceContacts;
	protected String region;
	protected String marketResponsibleUnit;
	protected String salesDivision;
	protected String salesTerritory;
	// Latitude and longitude are held as text, so no numeric parsing or range check happens in
	// this class; businessEndDate is likewise stored as received.
	protected String latitude;
	protected String longitude;
	protected String billableEntityContact;
	protected String businessEndDate;
	protected EmailAddress dealerCommunicationEmail;

	public MarketplaceAccount()
	{
		super();
	}

	public Organization getAccount()
	{
		return account;
	}

	public void setAccount(Organization value)
	{
		this.account = value;
	}

	// Creates an empty ArrayList on the first call and returns the live list on every call; with
	// no setter, callers add or remove contacts through it, so on a fresh object
	// getMarketplaceContacts().add(c) stores c in this account.
	public List<MarketplaceContact> getMarketplaceContacts()
	{
		if (marketplaceContacts == null)
		{
			marketplaceContacts = new ArrayList<MarketplaceContact>();
		}
		return this.marketplaceContacts;
	}

	public String getRegion()
	{
		return region;
	}

	public void setRegion(String value)
	{
		this.region = value;
	}

	public String getMarketResponsibleUnit()
	{
		return marketResponsibleUnit;
	}

	public void setMarketResponsibleUnit(String value)
	{
		this.marketResponsibleUnit = value;
	}

	public String getSalesDivision()
	{
		return salesDivision;
	}

	public void setSalesDivision(String value)
	{
		this.salesDivision = value;
	}

	public String getSalesTerritory()
	{
		return salesTerritory;
	}

	public void setSalesTerritory(String value)
	{
		this.salesTerritory = value;
	}

	public String getLatitude()
	{
		return latitude;
	}

	public void setLatitude(String value)
	{
		this.latitude = value;
	}

	public String getLongitude()
	{
		return longitude;
	}

	public void setLongitude(String value)
	{
		this.longitude = value;
	}

	public String getBillableEntityContact()
	{
		return billableEntityContact;
	}

	public void setBillableEntityContact(String value)
	{
		this.billableEntityContact = value;
	}

	public String getBusinessEndDate()
	{
		return businessEndDate;
	}

	public void setBusinessEndDate(String value)
	{
		this.businessEndDate = value;
	}

	public EmailAddress getDealerCommunicationEmail()
	{
		return dealerCommunicationEmail;
	}

	public void setDealerCommunicationEmail(EmailAddress value)
	{
		this.dealerCommunicationEmail = value;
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
		// Resource fields are appended first, so they precede account in the output.
		super.appendFields(locator, buffer, strategy);
		Organization theAccount;
		theAccount = this.getAccount();
		strategy.appendField(locator, this, "account", buffer, theAccount);
		List<MarketplaceContact> theMarketplaceContacts;
		// Reads the field instead of calling the getter so printing never creates the list, and
		// passes null for both a missing and an empty list; an account with zero contacts
		// therefore prints the same as one whose list was never touched.
		theMarketplaceContacts = (((this.marketplaceContacts != null)
		                    && (!this.marketplaceContacts.isEmpty())) ? this.getMarketplaceContacts()
		                                                              : null);
		strategy.appendField(locator, this, "marketplaceContacts", buffer,
		            theMarketplaceContacts);
		String theRegion;
		theRegion = this.getRegion();
		strategy.appendField(locator, this, "region", buffer, theRegion);
		String theMarketResponsibleUnit;
		theMarketResponsibleUnit = this.getMarketResponsibleUnit();
		strategy.appendField(locator, this, "marketResponsibleUnit", buffer,
		            theMarketResponsibleUnit);
		String theSalesDivision;
		theSalesDivision = this.getSalesDivision();
		strategy.appendField(locator, this, "salesDivision", buffer, theSalesDivision);
		String theSalesTerritory;
		theSalesTerritory = this.getSalesTerritory();
		strategy.appendField(locator, this, "salesTerritory", buffer, theSalesTerritory);
		String theLatitude;
		theLatitude = this.getLatitude();
		strategy.appendField(locator, this, "latitude", buffer, theLatitude);
		String theLongitude;
		theLongitude = this.getLongitude();
		strategy.appendField(locator, this, "longitude", buffer, theLongitude);
		String theBillableEntityContact;
		theBillableEntityContact = this.getBillableEntityContact();
		strategy.appendField(locator, this, "billableEntityContact", buffer,
		            theBillableEntityContact);
		String theBusinessEndDate;
		theBusinessEndDate = this.getBusinessEndDate();
		strategy.appendField(locator, this, "businessEndDate", buffer, theBusinessEndDate);
		EmailAddress theDealerCommunicationEmail;
		theDealerCommunicationEmail = this.getDealerCommunicationEmail();
		strategy.appendField(locator, this, "dealerCommunicationEmail", buffer,
		            theDealerCommunicationEmail);
		return buffer;
	}
}
