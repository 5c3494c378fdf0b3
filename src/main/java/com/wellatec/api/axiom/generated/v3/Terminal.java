/*
 * Describes a telematics terminal for XML binding: identity and hardware fields, firmware version,
 * registration and transfer timestamps, licensing and subscription data, links to a machine,
 * displays, an owning organization and communication modules, plus several on/off flags.
 * Single-valued fields use plain getters and setters. The three list fields are created lazily by
 * their getters and have no setters. The nested OwningOrganization type adds two attributes to
 * Organization. Text rendering runs toString, append and appendFields in turn, writing Resource's
 * fields and then all 24 of this type's fields in schema order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Element order in the XML follows this list. A new field must be added here under its field name,
 * or the JAXB context rejects the class.
 */
@XmlType(name = "terminal", propOrder = {
    "serialNumber",
    "type",
    "hardwareType",
    "hardwareStatus",
    "firmwareVersion",
    "comarOrderNumber",
    "activeTransferDate",
    "registrationDate",
    "registrationStatus",
    "breadcrumbConfigurations",
    "licenses",
    "productPackages",
    "subscriptions",
    "lastKnownCallHistory",
    "associatedMachine",
    "connectedDisplays",
    "owningOrganization",
    "communicationModules",
    "deactivationIndicator",
    "invitation",
    "breadcrumbEnabled",
    "breadcrumbConfigurationDate",
    "wdtEnabled",
    "managed"
})
@XmlSeeAlso({
    // Registers these subclasses with any JAXB context built for Terminal, so a terminal element
    // can be read into, or written from, the matching subtype.
    ModularTelematicsGateway.class,
    UniversalTelematicsGateway.class,
    WirelessDataServer.class,
    YukonBronze.class,
    Gateway.class
})
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("all") public class Terminal
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String serialNumber;
    protected String type;
    protected String hardwareType;
    protected String hardwareStatus;
    protected Version firmwareVersion;
    protected String comarOrderNumber;
    // The XML value is handled as a String and converted to and from DateTime by Adapter1, and the
    // element is typed as xs:dateTime. registrationDate and breadcrumbConfigurationDate repeat the
    // same three annotations.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime activeTransferDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime registrationDate;
    protected String registrationStatus;
    // Each entry is written as a repeated breadcrumbConfiguration element. productPackages works
    // the same way, with productPackage as the element name.
    @XmlElement(name = "breadcrumbConfiguration")
    protected List<BreadcrumbConfiguration> breadcrumbConfigurations;
    // licenses and subscriptions are each a single child element, unlike the list fields, which
    // repeat their element.
    protected Licenses licenses;
    @XmlElement(name = "productPackage")
    protected List<ProductPackage> productPackages;
    protected Subscriptions subscriptions;
    protected DeviceStateReport lastKnownCallHistory;
    protected Machine associatedMachine;
    // There is no element annotation, so each display is written as a repeated element named after
    // the field, connectedDisplays.
    protected List<Display> connectedDisplays;
    // Held as a JAXBElement reference, resolved by element name and namespace. The element name
    // and any nil marker travel with the OwningOrganization value, and a null field means the
    // element is absent.
    @XmlElementRef(name = "owningOrganization", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected JAXBElement<Terminal.OwningOrganization> owningOrganization;
    protected CommunicationModules communicationModules;
    // The default applies only when the element is present with empty content. The field has no
    // initializer, so isDeactivationIndicator returns null when the element is missing or nothing
    // has set it.
    @XmlElement(defaultValue = "false")
    protected Boolean deactivationIndicator;
    protected Invitation invitation;
    // This field, wdtEnabled and managed are wrapper Booleans, so each can be true, false or null
    // for unset.
    protected Boolean breadcrumbEnabled;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime breadcrumbConfigurationDate;
    protected Boolean wdtEnabled;
    protected Boolean managed;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String value) {
        this.hardwareType = value;
    }

    public String getHardwareStatus() {
        return hardwareStatus;
    }

    public void setHardwareStatus(String value) {
        this.hardwareStatus = value;
    }

    public Version getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(Version value) {
        this.firmwareVersion = value;
    }

    public String getComarOrderNumber() {
        return comarOrderNumber;
    }

    public void setComarOrderNumber(String value) {
        this.comarOrderNumber = value;
    }

    public DateTime getActiveTransferDate() {
        return activeTransferDate;
    }

    public void setActiveTransferDate(DateTime value) {
        this.activeTransferDate = value;
    }

    public DateTime getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(DateTime value) {
        this.registrationDate = value;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String value) {
        this.registrationStatus = value;
    }

    // Lazily creates and keeps an empty ArrayList, so the result is never null. With no setter,
    // this live list is the only way to add configurations. getProductPackages and
    // getConnectedDisplays follow the same rule.
    public List<BreadcrumbConfiguration> getBreadcrumbConfigurations() {
        if (breadcrumbConfigurations == null) {
            breadcrumbConfigurations = new ArrayList<BreadcrumbConfiguration>();
        }
        return this.breadcrumbConfigurations;
    }

    public Licenses getLicenses() {
        return licenses;
    }

    public void setLicenses(Licenses value) {
        this.licenses = value;
    }

    public List<ProductPackage> getProductPackages() {
        if (productPackages == null) {
            productPackages = new ArrayList<ProductPackage>();
        }
        return this.productPackages;
    }

    public Subscriptions getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(Subscriptions value) {
        this.subscriptions = value;
    }

    public DeviceStateReport getLastKnownCallHistory() {
        return lastKnownCallHistory;
    }

    public void setLastKnownCallHistory(DeviceStateReport value) {
        this.lastKnownCallHistory = value;
    }

    public Machine getAssociatedMachine() {
        return associatedMachine;
    }

    public void setAssociatedMachine(Machine value) {
        this.associatedMachine = value;
    }

    public List<Display> getConnectedDisplays() {
        if (connectedDisplays == null) {
            connectedDisplays = new ArrayList<Display>();
        }
        return this.connectedDisplays;
    }

    // Returns the wrapper, not the organization itself. Callers call getValue on a non-null result
    // to reach the OwningOrganization.
    public JAXBElement<Terminal.OwningOrganization> getOwningOrganization() {
        return owningOrganization;
    }

    // Passing null leaves the owningOrganization element out of the marshalled XML.
    public void setOwningOrganization(JAXBElement<Terminal.OwningOrganization> value) {
        this.owningOrganization = value;
    }

    public CommunicationModules getCommunicationModules() {
        return communicationModules;
    }

    public void setCommunicationModules(CommunicationModules value) {
        this.communicationModules = value;
    }

    // Returns the stored wrapper unchanged, so null can reach the caller, and unboxing it directly
    // throws a NullPointerException.
    public Boolean isDeactivationIndicator() {
        return deactivationIndicator;
    }

    public void setDeactivationIndicator(Boolean value) {
        this.deactivationIndicator = value;
    }

    public Invitation getInvitation() {
        return invitation;
    }

    public void setInvitation(Invitation value) {
        this.invitation = value;
    }

    public Boolean isBreadcrumbEnabled() {
        return breadcrumbEnabled;
    }

    public void setBreadcrumbEnabled(Boolean value) {
        this.breadcrumbEnabled = value;
    }

    public DateTime getBreadcrumbConfigurationDate() {
        return breadcrumbConfigurationDate;
    }

    public void setBreadcrumbConfigurationDate(DateTime value) {
        this.breadcrumbConfigurationDate = value;
    }

    public Boolean isWdtEnabled() {
        return wdtEnabled;
    }

    public void setWdtEnabled(Boolean value) {
        this.wdtEnabled = value;
    }

    public Boolean isManaged() {
        return managed;
    }

    public void setManaged(Boolean value) {
        this.managed = value;
    }

    // Builds the text in a new StringBuilder on every call, so repeated calls share no state.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks the terminal as the root of the rendered path.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Brackets the field list with the strategy's start and end markers. Because of dynamic
    // dispatch, an appendFields override in a subclass is picked up here.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends Resource's fields first, then every field of this type in propOrder sequence. Each
    // list is passed as null when it is null or empty.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theSerialNumber;
            theSerialNumber = this.getSerialNumber();
            strategy.appendField(locator, this, "serialNumber", buffer, theSerialNumber);
        }
        {
            String theType;
            theType = this.getType();
            strategy.appendField(locator, this, "type", buffer, theType);
        }
        {
            String theHardwareType;
            theHardwareType = this.getHardwareType();
            strategy.appendField(locator, this, "hardwareType", buffer, theHardwareType);
        }
        {
            String theHardwareStatus;
            theHardwareStatus = this.getHardwareStatus();
            strategy.appendField(locator, this, "hardwareStatus", buffer, theHardwareStatus);
        }
        {
            Version theFirmwareVersion;
            theFirmwareVersion = this.getFirmwareVersion();
            strategy.appendField(locator, this, "firmwareVersion", buffer, theFirmwareVersion);
        }
        {
            String theComarOrderNumber;
            theComarOrderNumber = this.getComarOrderNumber();
            strategy.appendField(locator, this, "comarOrderNumber", buffer, theComarOrderNumber);
        }
        {
            DateTime theActiveTransferDate;
            theActiveTransferDate = this.getActiveTransferDate();
            strategy.appendField(locator, this, "activeTransferDate", buffer, theActiveTransferDate);
        }
        {
            DateTime theRegistrationDate;
            theRegistrationDate = this.getRegistrationDate();
            strategy.appendField(locator, this, "registrationDate", buffer, theRegistrationDate);
        }
        {
            String theRegistrationStatus;
            theRegistrationStatus = this.getRegistrationStatus();
            strategy.appendField(locator, this, "registrationStatus", buffer, theRegistrationStatus);
        }
        {
            List<BreadcrumbConfiguration> theBreadcrumbConfigurations;
            // Reading the field before calling the getter keeps toString from creating an empty
            // list. An empty list and a missing one both print as null.
            theBreadcrumbConfigurations = ((this.breadcrumbConfigurations!= null)&&(!this.breadcrumbConfigurations.isEmpty())?this.getBreadcrumbConfigurations():null);
            strategy.appendField(locator, this, "breadcrumbConfigurations", buffer, theBreadcrumbConfigurations);
        }
        {
            Licenses theLicenses;
            theLicenses = this.getLicenses();
            strategy.appendField(locator, this, "licenses", buffer, theLicenses);
        }
        {
            List<ProductPackage> theProductPackages;
            theProductPackages = ((this.productPackages!= null)&&(!this.productPackages.isEmpty())?this.getProductPackages():null);
            strategy.appendField(locator, this, "productPackages", buffer, theProductPackages);
        }
        {
            Subscriptions theSubscriptions;
            theSubscriptions = this.getSubscriptions();
            strategy.appendField(locator, this, "subscriptions", buffer, theSubscriptions);
        }
        {
            DeviceStateReport theLastKnownCallHistory;
            theLastKnownCallHistory = this.getLastKnownCallHistory();
            strategy.appendField(locator, this, "lastKnownCallHistory", buffer, theLastKnownCallHistory);
        }
        {
            Machine theAssociatedMachine;
            theAssociatedMachine = this.getAssociatedMachine();
            strategy.appendField(locator, this, "associatedMachine", buffer, theAssociatedMachine);
        }
        {
            List<Display> theConnectedDisplays;
            theConnectedDisplays = ((this.connectedDisplays!= null)&&(!this.connectedDisplays.isEmpty())?this.getConnectedDisplays():null);
            strategy.appendField(locator, this, "connectedDisplays", buffer, theConnectedDisplays);
        }
        {
            JAXBElement<Terminal.OwningOrganization> theOwningOrganization;
            // The JAXBElement wrapper itself is passed on, so the output depends on how the
            // strategy renders that wrapper.
            theOwningOrganization = this.getOwningOrganization();
            strategy.appendField(locator, this, "owningOrganization", buffer, theOwningOrganization);
        }
        {
            CommunicationModules theCommunicationModules;
            theCommunicationModules = this.getCommunicationModules();
            strategy.appendField(locator, this, "communicationModules", buffer, theCommunicationModules);
        }
        {
            Boolean theDeactivationIndicator;
            // The raw wrapper is passed on, so an unset indicator prints as null, not as the
            // schema default false.
            theDeactivationIndicator = this.isDeactivationIndicator();
            strategy.appendField(locator, this, "deactivationIndicator", buffer, theDeactivationIndicator);
        }
        {
            Invitation theInvitation;
            theInvitation = this.getInvitation();
            strategy.appendField(locator, this, "invitation", buffer, theInvitation);
        }
        {
            Boolean theBreadcrumbEnabled;
            theBreadcrumbEnabled = this.isBreadcrumbEnabled();
            strategy.appendField(locator, this, "breadcrumbEnabled", buffer, theBreadcrumbEnabled);
        }
        {
            DateTime theBreadcrumbConfigurationDate;
            theBreadcrumbConfigurationDate = this.getBreadcrumbConfigurationDate();
            strategy.appendField(locator, this, "breadcrumbConfigurationDate", buffer, theBreadcrumbConfigurationDate);
        }
        {
            Boolean theWdtEnabled;
            theWdtEnabled = this.isWdtEnabled();
            strategy.appendField(locator, this, "wdtEnabled", buffer, theWdtEnabled);
        }
        {
            Boolean theManaged;
            theManaged = this.isManaged();
            strategy.appendField(locator, this, "managed", buffer, theManaged);
        }
        return buffer;
    }

    // Anonymous schema type for the content of the owningOrganization element: an Organization
    // extended with two optional boolean attributes. The getters turn a missing attribute into
    // false, and appendFields applies the same rule, so the rendered text always shows a boolean.
    @XmlType(name = "")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class OwningOrganization
        extends Organization
        implements Serializable, ToString
    {

        private final static long serialVersionUID = 1L;
        /**
         * Stored as a Boolean so that an absent attribute stays null and is left out when written
         * back to XML. The setters accept null to clear it.
         */
        @XmlAttribute(name = "includesMachineData")
        protected Boolean includesMachineData;
        @XmlAttribute(name = "notifyToOrgAdmins")
        protected Boolean notifyToOrgAdmins;

        /**
         * A null attribute gives false; otherwise the stored value is unboxed. So
         * setIncludesMachineData(null) and setIncludesMachineData(false) read the same.
         */
        public boolean isIncludesMachineData() {
            if (includesMachineData == null) {
                return false;
            } else {
                return includesMachineData;
            }
        }

        public void setIncludesMachineData(Boolean value) {
            this.includesMachineData = value;
        }

        /**
         * Same rule as isIncludesMachineData: a null attribute yields false.
         */
        public boolean isNotifyToOrgAdmins() {
            if (notifyToOrgAdmins == null) {
                return false;
            } else {
                return notifyToOrgAdmins;
            }
        }

        public void setNotifyToOrgAdmins(Boolean value) {
            this.notifyToOrgAdmins = value;
        }

        public String toString() {
            final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
            final StringBuilder buffer = new StringBuilder();
            append(null, buffer, strategy);
            return buffer.toString();
        }

        /**
         * Uses the same framing as Terminal.append, so an organization rendered on its own prints
         * in the same shape.
         */
        public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
            strategy.appendStart(locator, this, buffer);
            appendFields(locator, buffer, strategy);
            strategy.appendEnd(locator, this, buffer);
            return buffer;
        }

        public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
            // Organization's fields print before the two attributes.
            super.appendFields(locator, buffer, strategy);
            {
                boolean theIncludesMachineData;
                // Null is mapped to false before printing, so a missing attribute shows as false,
                // not null. For example, a freshly built instance prints false for
                // includesMachineData.
                theIncludesMachineData = ((this.includesMachineData!= null)?this.isIncludesMachineData():false);
                strategy.appendField(locator, this, "includesMachineData", buffer, theIncludesMachineData);
            }
            {
                boolean theNotifyToOrgAdmins;
                // The same null-to-false mapping applies to notifyToOrgAdmins.
                theNotifyToOrgAdmins = ((this.notifyToOrgAdmins!= null)?this.isNotifyToOrgAdmins():false);
                strategy.appendField(locator, this, "notifyToOrgAdmins", buffer, theNotifyToOrgAdmins);
            }
            return buffer;
        }

    }

}
