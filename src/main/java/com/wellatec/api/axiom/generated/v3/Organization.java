package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for organization complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({Terminal.OwningOrganization.class})
@XmlType(name = "organization", propOrder = {
    "name",
    "legalName",
    "type",
    "addresses",
    "accountId",
    "partnerships",
    "member",
    "organizationPreferences",
    "accountKey",
    "farms",
    "intendedUse",
    "status"
})
public class Organization
    extends Resource
    implements Serializable, ToString
{

    // Pinned serial version, as in the other generated types here.
    private final static long serialVersionUID = 1L;
    protected String name;
    protected String legalName;
    protected String type;
    // Each address is written as a repeated "address" element with no wrapper element.
    @XmlElement(name = "address")
    protected List<Address> addresses;
    protected String accountId;
    // Each partnership is written as a repeated "partnership" element with no wrapper element.
    @XmlElement(name = "partnership")
    protected List<Partnership> partnerships;
    // Primitive boolean, so an absent "member" element reads as false and can't be told apart from
    // an explicit false.
    protected boolean member;
    protected OrganizationPreferences organizationPreferences;
    protected String accountKey;
    protected Farms farms;
    protected String intendedUse;
    protected String status;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the legalName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLegalName() {
        return legalName;
    }

    /**
     * Sets the value of the legalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLegalName(String value) {
        this.legalName = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the addresses property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the address property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddresses().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Address }
     */
    public List<Address> getAddresses() {
        // Lazily created so callers always get a live, non-null list to add to.
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        return this.addresses;
    }

    /**
     * Gets the value of the accountId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAccountId(String value) {
        this.accountId = value;
    }

    /**
     * Gets the value of the partnerships property.
     */
    @Deprecated
    public List<Partnership> getPartnerships() {
        // Still lazily creates its list even though the accessor is deprecated, so calling it
        // allocates storage on an otherwise empty object.
        if (partnerships == null) {
            partnerships = new ArrayList<>();
        }
        return this.partnerships;
    }

    /**
     * Returns whether the organization is a member or not
     * @return boolean flag
     */
    public boolean isMember() {
        return this.member;
    }

    /**
     * Sets the new value
     * @param value new value
     */
    public void setMember(boolean value) {
        this.member = value;
    }

    /**
     * Gets the {@link OrganizationPreferences} reference.
     *
     * @return reference
     */
    public OrganizationPreferences getOrganizationPreferences() {
        return organizationPreferences;
    }

    /**
     * Sets the new value to the property.
     * @param value new value.
     */
    public void setOrganizationPreferences(OrganizationPreferences value) {
        this.organizationPreferences = value;
    }

    /**
     * Gets the account key as defined in the respective property.
     * @return property value
     */
    public String getAccountKey() {
        return accountKey;
    }

    /**
     * Sets the new value to the property.
     * @param value new value.
     */
    public void setAccountKey(String value) {
        this.accountKey = value;
    }

    /**
     * Gets the associated instance of {@link Farms}.
     *
     * @return reference
     */
    public Farms getFarms() {
        return farms;
    }

    /**
     * Sets the new value to the property.
     * @param value new value.
     */
    public void setFarms(Farms value) {
        this.farms = value;
    }

    /**
     * Gets the current value of the property.
     *
     * @return result
     */
    public String getIntendedUse() {
        return intendedUse;
    }

    /**
     * Sets the new value to the property.
     * @param value new value.
     */
    public void setIntendedUse(String value) {
        this.intendedUse = value;
    }

    /**
     * Gets the current value of the status property.
     *
     * @return result
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the new value to the property.
     * @param value new value.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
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

    // Inherited Resource fields print first, then this type's fields in schema order.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theLegalName;
            theLegalName = this.getLegalName();
            strategy.appendField(locator, this, "legalName", buffer, theLegalName);
        }
        {
            String theType;
            theType = this.getType();
            strategy.appendField(locator, this, "type", buffer, theType);
        }
        {
            List<Address> theAddresses;
            // Reads the field directly so printing does not create the list; null and empty both
            // print as absent.
            theAddresses = (((this.addresses != null) && (!this.addresses.isEmpty())) ? this.getAddresses() : null);
            strategy.appendField(locator, this, "addresses", buffer, theAddresses);
        }
        {
            String theAccountId;
            theAccountId = this.getAccountId();
            strategy.appendField(locator, this, "accountId", buffer, theAccountId);
        }
        {
            List<Partnership> thePartnerships;
            // Same rule as addresses: uses the field to avoid allocating through the deprecated
            // getter when nothing is stored.
            thePartnerships = (((this.partnerships != null) && (!this.partnerships.isEmpty())) ? this.getPartnerships() : null);
            strategy.appendField(locator, this, "partnerships", buffer, thePartnerships);
        }
        {
            boolean theMember;
            theMember = this.isMember();
            // Always printed, since the primitive flag has no absent state.
            strategy.appendField(locator, this, "member", buffer, theMember);
        }
        {
            OrganizationPreferences theOrganizationPreferences;
            theOrganizationPreferences = this.getOrganizationPreferences();
            strategy.appendField(locator, this, "organizationPreferences", buffer, theOrganizationPreferences);
        }
        {
            String theAccountKey;
            theAccountKey = this.getAccountKey();
            strategy.appendField(locator, this, "accountKey", buffer, theAccountKey);
        }
        {
            Farms theFarms;
            theFarms = this.getFarms();
            // intendedUse and status are not printed here, so they never appear in toString output
            // even when set.
            strategy.appendField(locator, this, "farms", buffer, theFarms);
        }
        return buffer;
    }
}
