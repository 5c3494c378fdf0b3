/*
 * Represents an invitation sent to an email address: the sending user and organization, a type,
 * token and status, lists of assigned roles and permissions, two resource shares, and the
 * customers covered. It is bound to XML with field access and children in propOrder. The three
 * list properties have no setters; their getters create an empty list on first use and callers
 * change the returned list. toString runs through append and appendFields, printing Resource's
 * fields first and reporting an empty or absent list as null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invitation", propOrder = { "receiversEmail", "type", "token", "sendersOrganization", "status", "sentByUser", "assignedRoles", "assignedPermissions", "owningShare", "contactShare", "customers", "hasAccessToAllCustomers" })
public class Invitation extends Resource implements Serializable, ToString {
	private static final long serialVersionUID = 1L;
	// Stored as a raw string; nothing here checks its format.
	protected String receiversEmail;
	// type and status are free strings with no allowed values enforced by this class.
	protected String type;
	protected String token;
	// Organization and User values are held by reference; the setters do not copy them.
	protected Organization sendersOrganization;
	protected String status;
	protected User sentByUser;
	// Lists stay null until a getter or JAXB unmarshalling creates them; with field access JAXB
	// writes to the field, so no setter is needed.
	protected List<String> assignedRoles;
	protected List<String> assignedPermissions;
	protected ResourceShare owningShare;
	protected ResourceShare contactShare;
	protected List<Organization> customers;
	protected Boolean hasAccessToAllCustomers;

	public String getReceiversEmail() {
		return receiversEmail;
	}

	public void setReceiversEmail(final String receiversEmail) {
		this.receiversEmail = receiversEmail;
	}

	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getToken() {
		return token;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public Organization getSendersOrganization() {
		return sendersOrganization;
	}

	public void setSendersOrganization(final Organization sendersOrganization) {
		this.sendersOrganization = sendersOrganization;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public User getSentByUser() {
		return sentByUser;
	}

	public void setSentByUser(final User sentByUser) {
		this.sentByUser = sentByUser;
	}

	// The list returned is the live field, so adds and removes by the caller change this
	// invitation directly.
	public List<String> getAssignedRoles() {
		if (assignedRoles == null) {
			assignedRoles = new ArrayList<String>();
		}
		return this.assignedRoles;
	}

	public List<String> getAssignedPermissions() {
		if (assignedPermissions == null) {
			assignedPermissions = new ArrayList<String>();
		}
		return this.assignedPermissions;
	}

	public ResourceShare getOwningShare() {
		return owningShare;
	}

	public void setOwningShare(final ResourceShare owningShare) {
		this.owningShare = owningShare;
	}

	public ResourceShare getContactShare() {
		return contactShare;
	}

	public void setContactShare(final ResourceShare contactShare) {
		this.contactShare = contactShare;
	}

	/**
	 * Gets the array of customers items in the collection.
	 * 
	 * @return Returns the (never <tt>null</tt>, possibly empty) array of
	 *         customers.
	 */
	public List<Organization> getCustomers() {
		if (customers == null) {
			customers = new ArrayList<Organization>();
		}
		return this.customers;
	}

	// Returns the Boolean as stored, so null means the flag was not present; the is-prefixed name
	// is used even though the type is the Boolean wrapper.
	public Boolean isHasAccessToAllCustomers() {
		return hasAccessToAllCustomers;
	}

	// Nothing links this flag to the customers list; setting it true leaves customers as they
	// were.
	public void setHasAccessToAllCustomers(final Boolean hasAccessToAllCustomers) {
		this.hasAccessToAllCustomers = hasAccessToAllCustomers;
	}

	@Override
	public String toString() {
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		// Null locator: this invitation is the root of the printed graph.
		append(null, buffer, strategy);
		return buffer.toString();
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		// Resource's fields print first, then the twelve properties in propOrder sequence.
		super.appendFields(locator, buffer, strategy);
		{
			String theReceiversEmail;
			theReceiversEmail = this.getReceiversEmail();
			strategy.appendField(locator, this, "receiversEmail", buffer, theReceiversEmail);
		}
		{
			String theType;
			theType = this.getType();
			strategy.appendField(locator, this, "type", buffer, theType);
		}
		{
			String theToken;
			theToken = this.getToken();
			strategy.appendField(locator, this, "token", buffer, theToken);
		}
		{
			Organization theSendersOrganization;
			theSendersOrganization = this.getSendersOrganization();
			strategy.appendField(locator, this, "sendersOrganization", buffer, theSendersOrganization);
		}
		{
			String theStatus;
			theStatus = this.getStatus();
			strategy.appendField(locator, this, "status", buffer, theStatus);
		}
		{
			User theSentByUser;
			theSentByUser = this.getSentByUser();
			strategy.appendField(locator, this, "sentByUser", buffer, theSentByUser);
		}
		{
			List<String> theAssignedRoles;
			// Checks the field, not the getter, so printing never creates the list; a null and an
			// empty list both print as null.
			theAssignedRoles = (((assignedRoles) != null) && (assignedRoles.isEmpty() == false) ? this.getAssignedRoles() : null);
			strategy.appendField(locator, this, "assignedRoles", buffer, theAssignedRoles);
		}
		{
			List<String> theAssignedPermissions;
			theAssignedPermissions = (((assignedPermissions) != null) && (assignedPermissions.isEmpty() == false) ? this.getAssignedPermissions() : null);
			strategy.appendField(locator, this, "assignedPermissions", buffer, theAssignedPermissions);
		}
		{
			ResourceShare theOwningShare;
			theOwningShare = this.getOwningShare();
			strategy.appendField(locator, this, "owningShare", buffer, theOwningShare);
		}
		{
			ResourceShare theContactShare;
			theContactShare = this.getContactShare();
			strategy.appendField(locator, this, "contactShare", buffer, theContactShare);
		}
		{
			List<Organization> theCustomers;
			// Same rule for customers: with zero organizations the output shows null, not an empty
			// list.
			theCustomers = (((customers) != null) && (customers.isEmpty() == false) ? this.getCustomers() : null);
			strategy.appendField(locator, this, "customers", buffer, theCustomers);
		}
		{
			Boolean theHasAccessToAllCustomers;
			theHasAccessToAllCustomers = this.isHasAccessToAllCustomers();
			// The wrapper is passed through, so an unset flag prints as null rather than false.
			strategy.appendField(locator, this, "hasAccessToAllCustomers", buffer, theHasAccessToAllCustomers);
		}
		// The same buffer comes back for chaining.
		return buffer;
	}

}
