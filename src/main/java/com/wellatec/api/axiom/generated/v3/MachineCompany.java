/*
 * Links a machine, identified by id, VIN and product key, to a company, an organization and a set
 * of terminals, along with an active flag and an ownership time span. JAXB maps the fields
 * straight to XML in propOrder order. The two numeric ids and the two timestamps pass through
 * adapters because their XML form is a string. Each scalar is a nullable wrapper, so an element
 * missing from the XML stays null, and toString prints the inherited Resource fields before these.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 * This resource defines the relationship among machine, company, and organization.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "machineCompany", propOrder = {
		"machineId",
		"machineVIN",
		"productKeyId",
		"companyId",
		"organizationId",
		"terminalIds",
		"active",
		"ownershipBeginDate",
		"ownershipEndDate"
} )
public class MachineCompany
		extends Resource
		implements Serializable, ToString
{
	private final static long serialVersionUID = 1L;
	protected String machineId;
	protected String machineVIN;
	protected String productKeyId;
	// The XML carries this id as text of schema type integer; Adapter2 converts between that
	// string and the Integer held here, so callers only ever get and set an Integer.
	// organizationId uses the same mapping.
	@XmlJavaTypeAdapter( Adapter2.class )
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "integer" )
	protected Integer companyId;
	@XmlJavaTypeAdapter( Adapter2.class )
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "integer" )
	protected Integer organizationId;
	// With no element-name override, each id is written as a repeated terminalIds element.
	protected List<String> terminalIds;
	protected Boolean active;
	// Adapter1 converts between the XML dateTime string and a Joda DateTime; the end date uses the
	// same mapping.
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTime ownershipBeginDate;
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTime ownershipEndDate;

	public String getMachineId()
	{
		return machineId;
	}

	public void setMachineId( String machineId )
	{
		this.machineId = machineId;
	}

	public String getMachineVIN()
	{
		return machineVIN;
	}

	public void setMachineVIN( String machineVIN )
	{
		this.machineVIN = machineVIN;
	}

	public String getProductKeyId()
	{
		return productKeyId;
	}

	public void setProductKeyId( String productKeyId )
	{
		this.productKeyId = productKeyId;
	}

	public Integer getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId( Integer companyId )
	{
		this.companyId = companyId;
	}

	public Integer getOrganizationId()
	{
		return organizationId;
	}

	public void setOrganizationId( Integer organizationId )
	{
		this.organizationId = organizationId;
	}

	// Returns a live list that is created on first read; there is no setter, so ids are added to
	// the returned list.
	public List<String> getTerminalIds()
	{
		if ( terminalIds == null )
		{
			terminalIds = new ArrayList<String>();
		}
		return this.terminalIds;
	}

	// Returns the wrapper Boolean, which is null when the active element was absent, so unboxing
	// it directly can throw NullPointerException.
	public Boolean isActive()
	{
		return active;
	}

	public void setActive( Boolean active )
	{
		this.active = active;
	}

	public DateTime getOwnershipBeginDate()
	{
		return ownershipBeginDate;
	}

	public void setOwnershipBeginDate( DateTime ownershipBeginDate )
	{
		this.ownershipBeginDate = ownershipBeginDate;
	}

	public DateTime getOwnershipEndDate()
	{
		return ownershipEndDate;
	}

	public void setOwnershipEndDate( DateTime ownershipEndDate )
	{
		this.ownershipEndDate = ownershipEndDate;
	}


	// Prints through the shared JAXB strategy with a null locator, as the top object of the
	// output.
	public String toString()
	{
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		this.append( null, buffer, strategy );
		return buffer.toString();
	}

	public StringBuilder append( ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy )
	{
		strategy.appendStart( locator, this, buffer );
		this.appendFields( locator, buffer, strategy );
		strategy.appendEnd( locator, this, buffer );
		return buffer;
	}

	public StringBuilder appendFields(
			ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy )
	{
		// Prints the inherited Resource fields before this class's own.
		super.appendFields( locator, buffer, strategy );
		{
			String machineId = this.getMachineId();
			strategy.appendField( locator, this, "machineId", buffer, machineId );
		}
		{
			String machineVIN = this.getMachineVIN();
			strategy.appendField( locator, this, "machineVIN", buffer, machineVIN );
		}
		{
			String productKeyId = this.getProductKeyId();
			strategy.appendField( locator, this, "productKeyId", buffer, productKeyId );
		}
		{
			Integer companyId = this.getCompanyId();
			strategy.appendField( locator, this, "companyId", buffer, companyId );
		}
		{
			Integer organizationId = this.getOrganizationId();
			strategy.appendField( locator, this, "organizationId", buffer, organizationId );
		}
		{
			// Reads the field directly so printing never creates the list; null and empty both
			// print as null.
			List<String> terminalIds = ( ( this.terminalIds != null ) && ( !this.terminalIds.isEmpty() ) ) ? this.getTerminalIds() : null;
			strategy.appendField( locator, this, "terminalIds", buffer, terminalIds );
		}
		{
			Boolean active = this.isActive();
			strategy.appendField( locator, this, "active", buffer, active );
		}
		{
			DateTime ownershipBeginDate = this.getOwnershipBeginDate();
			strategy.appendField( locator, this, "ownershipBeginDate", buffer, ownershipBeginDate );
		}
		{
			DateTime ownershipEndDate = this.getOwnershipEndDate();
			strategy.appendField( locator, this, "ownershipEndDate", buffer, ownershipEndDate );
		}
		// Returns the same buffer so append can close the section on it.
		return buffer;
	}

}
