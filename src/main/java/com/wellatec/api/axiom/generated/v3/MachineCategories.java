/*
 * Wraps a list of machine categories so it binds to XML as one element holding repeated
 * machineCategory children, on top of whatever TypedCollection adds. The list is created on first
 * read and has no setter, so it is filled in place. toString prints the inherited fields first,
 * then the list.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineCategories", propOrder = {
		"machineCategories"
})
public class MachineCategories
		extends TypedCollection
        implements Serializable, ToString
{
    private final static long serialVersionUID = 1L;
   	// Names each entry machineCategory; propOrder and toString use the field name
   	// machineCategories instead.
   	@XmlElement( name = "machineCategory" )

	protected List<MachineCategory> machineCategories;

	// Returns the same live list each time and creates an empty one only when none exists yet.
	public List<MachineCategory> getMachineCategories() {

		if(machineCategories == null) {
			machineCategories = new ArrayList<MachineCategory>();
		}
			return this.machineCategories;
	}

	public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        this.appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(
    	ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    	super.appendFields(locator, buffer, strategy);
    	{
			  // Checks the field, not the getter, so toString never creates the list; an empty
			  // list is printed as null.
			  List<MachineCategory> machineCategories = ((this.machineCategories!= null)&&(!this.machineCategories.isEmpty()))?this.getMachineCategories():null;
    		strategy.appendField(locator, this, "machineCategories", buffer, machineCategories);
		}
		return buffer;
	}
}
