/*
 * Wraps a list of machine groups so it binds to XML as one element with repeated machineGroup
 * children, on top of TypedCollection's own fields. The list is created on first read and filled
 * in place, since there is no setter. toString prints the inherited fields, then the list.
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

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "machineGroups", propOrder = {
		"machineGroups"
} )
public class MachineGroups extends TypedCollection
	implements Serializable, ToString
{
	private final static long serialVersionUID = 1L;

	// Each entry is written as machineGroup; propOrder and toString refer to the field name
	// machineGroups.
	@XmlElement( name = "machineGroup" )
	protected List<MachineGroup> machineGroups;

	public List<MachineGroup> getMachineGroups() {

		if(machineGroups == null) {
			machineGroups = new ArrayList<MachineGroup>();
		}
		return this.machineGroups;
	}

	public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

	public StringBuilder append( ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy ) {
        strategy.appendStart(locator, this, buffer);
        this.appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

	public StringBuilder appendFields(
    	ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    	super.appendFields(locator, buffer, strategy);
    	{
			  // Checks the field rather than calling the getter, so toString leaves an unset list
			  // unset; empty and absent lists print the same.
			  List<MachineGroup> machineGroups = ((this.machineGroups!= null)&&(!this.machineGroups.isEmpty()))?this.getMachineGroups():null;
    		strategy.appendField(locator, this, "machineGroups", buffer, machineGroups);
		}
		return buffer;
	}
}
