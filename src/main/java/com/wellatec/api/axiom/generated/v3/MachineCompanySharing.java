/*
 * Records a pairing of two machineCompany resources by holding both of their ids as plain strings,
 * in the XML order given by propOrder. It adds only these two fields to Resource. toString prints
 * the inherited fields first, then the two ids.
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
 * This resource represents relationship between two machineCompany resources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "machineCompanySharing", propOrder = {
		"machineCompanyId",
		"relatedMachineCompanyId"
} )

public class MachineCompanySharing
		extends Resource
		implements Serializable, ToString
{
	private final static long serialVersionUID = 1L;
	// Both ids are stored as given; the class itself places no constraint on their values, such as
	// requiring them to differ.
	protected String machineCompanyId;
	protected String relatedMachineCompanyId;

	public String getMachineCompanyId()
	{
		return machineCompanyId;
	}

	public void setMachineCompanyId( String machineCompanyId )
	{
		this.machineCompanyId = machineCompanyId;
	}

	public String getRelatedMachineCompanyId()
	{
		return relatedMachineCompanyId;
	}

	public void setRelatedMachineCompanyId( String relatedMachineCompanyId )
	{
		this.relatedMachineCompanyId = relatedMachineCompanyId;
	}

	// Builds the text with the shared JAXB strategy and a null locator, treating this object as
	// the root.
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
		// Inherited Resource fields come first, then machineCompanyId and relatedMachineCompanyId
		// in propOrder order.
		super.appendFields( locator, buffer, strategy );
		{
			String machineCompanyId = this.getMachineCompanyId();
			strategy.appendField( locator, this, "machineCompanyId", buffer, machineCompanyId );
		}
		{
			String relatedMachineCompanyId = this.getRelatedMachineCompanyId();
			strategy.appendField( locator, this, "relatedMachineCompanyId", buffer, relatedMachineCompanyId );
		}
		return buffer;
	}

}
