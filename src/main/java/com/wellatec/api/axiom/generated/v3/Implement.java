/*
 * Describes a piece of equipment by make, model and category, a GUID, its offsets and its owning
 * organization, bound to XML with field access and the child order given in propOrder. All six
 * properties are plain get/set pairs with no validation, so any of them may be null. toString
 * reaches appendFields through append, and appendFields lets Equipment write its fields first,
 * then appends these six in the same order as propOrder.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "implement", propOrder = { "make", "model", "category", "guid", "offsets", "owningOrganization" })
public class Implement extends Equipment implements Serializable, ToString {

	private static final long serialVersionUID = 1L;
	protected MachineCategory make;
	protected MachineCategory model;
	protected MachineCategory category;
	// Marshalled as the element GUID and reached through getGUID/setGUID, but labelled guid in
	// toString output.
	@XmlElement(name = "GUID")
	protected String guid;
	protected Offsets offsets;
	protected Organization owningOrganization;

	public MachineCategory getMake() {
		return make;
	}

	public void setMake(final MachineCategory make) {
		this.make = make;
	}

	public MachineCategory getModel() {
		return model;
	}

	public void setModel(final MachineCategory model) {
		this.model = model;
	}

	public MachineCategory getCategory() {
		return category;
	}

	public void setCategory(final MachineCategory category) {
		this.category = category;
	}

	public String getGUID() {
		return guid;
	}

	public void setGUID(final String guid) {
		this.guid = guid;
	}

	public Offsets getOffsets() {
		return offsets;
	}

	public void setOffsets(final Offsets offsets) {
		this.offsets = offsets;
	}

	public Organization getOwningOrganization() {
		return owningOrganization;
	}

	public void setOwningOrganization(final Organization owningOrganization) {
		this.owningOrganization = owningOrganization;
	}

	@Override
	public String toString() {
		// A null locator marks this object as the top of the printed graph.
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		// The strategy writes the opening and closing markers around the field list, so
		// appendFields alone gives an unbracketed field run that subclasses can extend.
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		// Equipment's fields come first, so the inherited part of the output is unaffected by
		// changes here; a new property needs its own block below to show up in toString.
		super.appendFields(locator, buffer, strategy);
		{
			MachineCategory theMake;
			theMake = this.getMake();
			strategy.appendField(locator, this, "make", buffer, theMake);
		}
		{
			MachineCategory theModel;
			theModel = this.getModel();
			strategy.appendField(locator, this, "model", buffer, theModel);
		}
		{
			MachineCategory theCategory;
			theCategory = this.getCategory();
			strategy.appendField(locator, this, "category", buffer, theCategory);
		}
		{
			String theGUID;
			theGUID = this.getGUID();
			strategy.appendField(locator, this, "guid", buffer, theGUID);
		}
		{
			Offsets theOffsets;
			theOffsets = this.getOffsets();
			strategy.appendField(locator, this, "offsets", buffer, theOffsets);
		}
		{
			Organization theOwningOrganization;
			theOwningOrganization = this.getOwningOrganization();
			strategy.appendField(locator, this, "owningOrganization", buffer, theOwningOrganization);
		}
		return buffer;
	}

}
