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

/**
* <p>Java class for staff complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staff", propOrder = {
	"user",
	"editable",
	"removable",
	"operatorId",
	"assignedPermissions",
	"customers",
	"inheritedOrganization"
})
public class Staff
	extends Resource
	implements Serializable, ToString
{
	
	// Java serialization compatibility depends on this fixed id.
	private final static long serialVersionUID = 1L;
	protected List<String> assignedPermissions;
	protected List<Organization> customers;
	// Boxed Boolean values are three-valued: null means the element was absent, and the is-getters
	// return it as is.
	protected Boolean editable;
	protected Organization inheritedOrganization;
	protected String operatorId;
	protected Boolean removable;
	protected User user;
	
	/**
	 * Gets the value of the user property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link User }
	 *     
	 */
	public User getUser() {
		return user;
	}
	
	/**
	 * Sets the value of the user property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link User }
	 *     
	 */
	public void setUser(User value) {
		this.user = value;
	}
	
	/**
	 * Gets the value of the editable property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isEditable() {
		// This can return null, so unboxing it straight into a boolean throws a
		// NullPointerException when the value is missing.
		return editable;
	}
	
	/**
	 * Sets the value of the editable property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setEditable(Boolean value) {
		this.editable = value;
	}
	
	/**
	 * Gets the value of the removable property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isRemovable() {
		return removable;
	}
	
	/**
	 * Sets the value of the removable property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setRemovable(Boolean value) {
		this.removable = value;
	}
	
	/**
	 * Gets the value of the operatorId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOperatorId() {
		return operatorId;
	}
	
	/**
	 * Sets the value of the operatorId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOperatorId(String value) {
		this.operatorId = value;
	}
	
	/**
	 * Gets the value of the inheritedOrganization property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Organization }
	 *     
	 */
	public Organization getInheritedOrganization() {
		return inheritedOrganization;
	}
	
	/**
	 * Sets the value of the inheritedOrganization property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Organization }
	 *     
	 */
	public void setInheritedOrganization(Organization value) {
		this.inheritedOrganization = value;
	}
	
	/**
	 * Gets the value of the assignedPermissions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the assignedPermissions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAssignedPermissions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getAssignedPermissions() {
		// Created on first access, so the getter never returns null; permissions are added through
		// the live list.
		if (assignedPermissions == null) {
			assignedPermissions = new ArrayList<String>();
		}
		return this.assignedPermissions;
	}
	
	/**
	 * Gets the value of the customers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the customers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCustomers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Organization }
	 * 
	 * 
	 */
	public List<Organization> getCustomers() {
		// There is no setter, so customers are changed through this live list.
		if (customers == null) {
			customers = new ArrayList<Organization>();
		}
		return this.customers;
	}
	
	@Override
	public String toString() {
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}
	
	@Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}
	
	@Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		// The fields inherited from Resource are printed before the fields of Staff.
		super.appendFields(locator, buffer, strategy);
		{
			User theUser;
			theUser = this.getUser();
			strategy.appendField(locator, this, "user", buffer, theUser);
		}
		{
			Boolean theEditable;
			theEditable = this.isEditable();
			strategy.appendField(locator, this, "editable", buffer, theEditable);
		}
		{
			Boolean theRemovable;
			theRemovable = this.isRemovable();
			strategy.appendField(locator, this, "removable", buffer, theRemovable);
		}
		{
			String theOperatorId;
			theOperatorId = this.getOperatorId();
			strategy.appendField(locator, this, "operatorId", buffer, theOperatorId);
		}
		{
			List<String> theAssignedPermissions;
			// Both null and empty print as null, and the field is read directly so printing does
			// not create a list.
			theAssignedPermissions = (((this.assignedPermissions!= null)&&(!this.assignedPermissions.isEmpty()))?this.getAssignedPermissions():null);
			strategy.appendField(locator, this, "assignedPermissions", buffer, theAssignedPermissions);
		}
		{
			List<Organization> theCustomers;
			theCustomers = (((this.customers!= null)&&(!this.customers.isEmpty()))?this.getCustomers():null);
			strategy.appendField(locator, this, "customers", buffer, theCustomers);
		}
		return buffer;
	}
	
}
