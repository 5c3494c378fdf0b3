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
 * <p>
 * Java class for ignoreBySpecificType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ignoreBySpecificType", propOrder = { "contributionDefinition", "machineAlert" })
public class IgnoreBySpecificType implements Serializable, ToString {

	// Kept at 1 for serialization compatibility. This class has no superclass state, so only these
	// two fields are serialized.
	private final static long serialVersionUID = 1L;
	// Both values are plain strings, and either one may be null. Nothing here requires that one of
	// them be set.
	protected String contributionDefinition;
	protected String machineAlert;

	/**
	 * Gets the value of the contributionDefinition property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getContributionDefinition() {
		return contributionDefinition;
	}

	/**
	 * Sets the value of the contributionDefinition property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setContributionDefinition(String value) {
		this.contributionDefinition = value;
	}

	/**
	 * Gets the value of the machineAlert property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMachineAlert() {
		return machineAlert;
	}

	/**
	 * Sets the value of the machineAlert property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMachineAlert(String value) {
		this.machineAlert = value;
	}

	// Uses the same strategy-based text as the other generated types, starting with a null
	// locator.
	public String toString() {
		ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	// Unlike the other types, this class does not call super.appendFields because it extends no
	// generated base. Only its two fields are printed, in propOrder sequence.
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		{
			String theContributionDefinition;
			theContributionDefinition = this.getContributionDefinition();
			strategy.appendField(locator, this, "contributionDefinition", buffer, theContributionDefinition);
		}
		{
			String theMachineAlert;
			theMachineAlert = this.getMachineAlert();
			strategy.appendField(locator, this, "machineAlert", buffer, theMachineAlert);
		}
		return buffer;
	}

}
