package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

// Holds the qualified-name constants for the v3 namespace elements and the factory methods
// that wrap each element's value in a JAXBElement.
@XmlRegistry
public class ObjectFactory {

    private final static QName _EventDefinition_QNAME = new QName("http://api.wellatec.com/v3", "eventDefinition");
    private final static QName _DisplayApplication_QNAME = new QName("http://api.wellatec.com/v3", "displayApplication");
    private final static QName _EquipmentColor_QNAME = new QName("http://api.wellatec.com/v3", "equipmentColor");
    private final static QName _MachineGroup_QNAME = new QName("http://api.wellatec.com/v3", "machineGroup");
    private final static QName _VendorDataServiceNotification_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataServiceNotification");
    private final static QName _MaintenanceFile_QNAME = new QName("http://api.wellatec.com/v3", "maintenanceFile");
    private final static QName _MachineCapability_QNAME = new QName("http://api.wellatec.com/v3", "machineCapability");
    private final static QName _AccountIdentifier_QNAME = new QName("http://api.wellatec.com/v3", "accountIdentifier");
    private final static QName _OperationPlan_QNAME = new QName("http://api.wellatec.com/v3", "operationPlan");
    private final static QName _EquipmentType_QNAME = new QName("http://api.wellatec.com/v3", "equipmentType");
    private final static QName _Measurement_QNAME = new QName("http://api.wellatec.com/v3", "measurement");
    private final static QName _GenericNotes_QNAME = new QName("http://api.wellatec.com/v3", "genericNotes");
    private final static QName _JobStatusUpdate_QNAME = new QName("http://api.wellatec.com/v3", "jobStatusUpdate");
    private final static QName _DisplayApplicationParameters_QNAME = new QName("http://api.wellatec.com/v3", "displayApplicationParameters");
    private final static QName _Auditable_QNAME = new QName("http://api.wellatec.com/v3", "auditable");
    private final static QName _Chemical_QNAME = new QName("http://api.wellatec.com/v3", "chemical");
    private final static QName _YukonBronzeApplicationParameters_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplicationParameters");
    private final static QName _RxResource_QNAME = new QName("http://api.wellatec.com/v3", "rxResource");
    private final static QName _MobileDevice_QNAME = new QName("http://api.wellatec.com/v3", "mobileDevice");
    private final static QName _PossibleAnswer_QNAME = new QName("http://api.wellatec.com/v3", "possibleAnswer");
    private final static QName _ProductAssignment_QNAME = new QName("http://api.wellatec.com/v3", "productAssignment");
    private final static QName _ProductCompany_QNAME = new QName("http://api.wellatec.com/v3", "productCompany");
    private final static QName _UnitOfMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "unitOfMeasurement");
    private final static QName _SleepMode_QNAME = new QName("http://api.wellatec.com/v3", "sleepMode");
    private final static QName _ProfileState_QNAME = new QName("http://api.wellatec.com/v3", "profileState");
    private final static QName _Preference_QNAME = new QName("http://api.wellatec.com/v3", "preference");
    private final static QName _Geofence_QNAME = new QName("http://api.wellatec.com/v3", "geofence");
    private final static QName _MaintenancePlanInterval_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlanInterval");
    private final static QName _Noun_QNAME = new QName("http://api.wellatec.com/v3", "noun");
    private final static QName _RxResourceStatus_QNAME = new QName("http://api.wellatec.com/v3", "rxResourceStatus");
    private final static QName _Terminals_QNAME = new QName("http://api.wellatec.com/v3", "terminals");
    private final static QName _NotificationEventSeverities_QNAME = new QName("http://api.wellatec.com/v3", "notificationEventSeverities");
    private final static QName _BreadcrumbConfiguration_QNAME = new QName("http://api.wellatec.com/v3", "breadcrumbConfiguration");
    private final static QName _TelematicsMessage_QNAME = new QName("http://api.wellatec.com/v3", "telematicsMessage");
    private final static QName _SimInformation_QNAME = new QName("http://api.wellatec.com/v3", "simInformation");
    private final static QName _UserMerge_QNAME = new QName("http://api.wellatec.com/v3", "userMerge");
    private final static QName _ManagementZone_QNAME = new QName("http://api.wellatec.com/v3", "managementZone");
    private final static QName _Farm_QNAME = new QName("http://api.wellatec.com/v3", "farm");
    private final static QName _Metadata_QNAME = new QName("http://api.wellatec.com/v3", "metadata");
    private final static QName _Extent_QNAME = new QName("http://api.wellatec.com/v3", "extent");
    private final static QName _MeasurementState_QNAME = new QName("http://api.wellatec.com/v3", "measurementState");
    private final static QName _LandmarkType_QNAME = new QName("http://api.wellatec.com/v3", "landmarkType");
    private final static QName _MarketplaceAccount_QNAME = new QName("http://api.wellatec.com/v3", "marketplaceAccount");

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "eventDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<EventDefinition> createEventDefinition(EventDefinition value) {
        return new JAXBElement<EventDefinition>(_EventDefinition_QNAME, EventDefinition.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "displayApplication", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DisplayApplication> createDisplayApplication(DisplayApplication value) {
        return new JAXBElement<DisplayApplication>(_DisplayApplication_QNAME, DisplayApplication.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentColor", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentColor> createEquipmentColor(EquipmentColor value) {
        return new JAXBElement<EquipmentColor>(_EquipmentColor_QNAME, EquipmentColor.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineGroup", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineGroup> createMachineGroup(MachineGroup value) {
        return new JAXBElement<MachineGroup>(_MachineGroup_QNAME, MachineGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "vendorDataServiceNotification", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VendorDataServiceNotification> createVendorDataServiceNotification(VendorDataServiceNotification value) {
        return new JAXBElement<VendorDataServiceNotification>(_VendorDataServiceNotification_QNAME, VendorDataServiceNotification.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenanceFile", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MaintenanceFile> createMaintenanceFile(MaintenanceFile value) {
        return new JAXBElement<MaintenanceFile>(_MaintenanceFile_QNAME, MaintenanceFile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineCapability", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineCapability> createMachineCapability(MachineCapability value) {
        return new JAXBElement<MachineCapability>(_MachineCapability_QNAME, MachineCapability.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "accountIdentifier", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AccountIdentifier> createAccountIdentifier(AccountIdentifier value) {
        return new JAXBElement<AccountIdentifier>(_AccountIdentifier_QNAME, AccountIdentifier.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operationPlan", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OperationPlan> createOperationPlan(OperationPlan value) {
        return new JAXBElement<OperationPlan>(_OperationPlan_QNAME, OperationPlan.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentType", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentType> createEquipmentType(EquipmentType value) {
        return new JAXBElement<EquipmentType>(_EquipmentType_QNAME, EquipmentType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "measurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Measurement> createMeasurement(Measurement value) {
        return new JAXBElement<Measurement>(_Measurement_QNAME, Measurement.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "genericNotes", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<GenericNotes> createGenericNotes(GenericNotes value) {
        return new JAXBElement<GenericNotes>(_GenericNotes_QNAME, GenericNotes.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobStatusUpdate", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobStatusUpdate> createJobStatusUpdate(JobStatusUpdate value) {
        return new JAXBElement<JobStatusUpdate>(_JobStatusUpdate_QNAME, JobStatusUpdate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "displayApplicationParameters", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DisplayApplicationParameters> createDisplayApplicationParameters(DisplayApplicationParameters value) {
        return new JAXBElement<DisplayApplicationParameters>(_DisplayApplicationParameters_QNAME, DisplayApplicationParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "auditable", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Auditable> createAuditable(Auditable value) {
        return new JAXBElement<Auditable>(_Auditable_QNAME, Auditable.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "chemical", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Chemical> createChemical(Chemical value) {
        return new JAXBElement<Chemical>(_Chemical_QNAME, Chemical.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "yukonBronzeApplicationParameters", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<YukonBronzeApplicationParameters> createYukonBronzeApplicationParameters(YukonBronzeApplicationParameters value) {
        return new JAXBElement<YukonBronzeApplicationParameters>(_YukonBronzeApplicationParameters_QNAME, YukonBronzeApplicationParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "rxResource", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<RxResource> createRxResource(RxResource value) {
        return new JAXBElement<RxResource>(_RxResource_QNAME, RxResource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "mobileDevice", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MobileDevice> createMobileDevice(MobileDevice value) {
        return new JAXBElement<MobileDevice>(_MobileDevice_QNAME, MobileDevice.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "possibleAnswer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<PossibleAnswer> createPossibleAnswer(PossibleAnswer value) {
        return new JAXBElement<PossibleAnswer>(_PossibleAnswer_QNAME, PossibleAnswer.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "productAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ProductAssignment> createProductAssignment(ProductAssignment value) {
        return new JAXBElement<ProductAssignment>(_ProductAssignment_QNAME, ProductAssignment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "productCompany", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ProductCompany> createProductCompany(ProductCompany value) {
        return new JAXBElement<ProductCompany>(_ProductCompany_QNAME, ProductCompany.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "unitOfMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<UnitOfMeasurement> createUnitOfMeasurement(UnitOfMeasurement value) {
        return new JAXBElement<UnitOfMeasurement>(_UnitOfMeasurement_QNAME, UnitOfMeasurement.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "sleepMode", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalSleepMode> createSleepMode(TerminalSleepMode value) {
        return new JAXBElement<TerminalSleepMode>(_SleepMode_QNAME, TerminalSleepMode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "profileState", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ProfileState> createProfileState(ProfileState value) {
        return new JAXBElement<ProfileState>(_ProfileState_QNAME, ProfileState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "preference", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Preference> createPreference(Preference value) {
        return new JAXBElement<Preference>(_Preference_QNAME, Preference.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "geofence", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Geofence> createGeofence(Geofence value) {
        return new JAXBElement<Geofence>(_Geofence_QNAME, Geofence.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenancePlanInterval", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MaintenancePlanInterval> createMaintenancePlanInterval(MaintenancePlanInterval value) {
        return new JAXBElement<MaintenancePlanInterval>(_MaintenancePlanInterval_QNAME, MaintenancePlanInterval.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "noun", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Noun> createNoun(Noun value) {
        return new JAXBElement<Noun>(_Noun_QNAME, Noun.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "rxResourceStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<RxResourceStatus> createRxResourceStatus(RxResourceStatus value) {
        return new JAXBElement<RxResourceStatus>(_RxResourceStatus_QNAME, RxResourceStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "terminals", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Terminals> createTerminals(Terminals value) {
        return new JAXBElement<Terminals>(_Terminals_QNAME, Terminals.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationEventSeverities", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationEventSeverities> createNotificationEventSeverities(NotificationEventSeverities value) {
        return new JAXBElement<NotificationEventSeverities>(_NotificationEventSeverities_QNAME, NotificationEventSeverities.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "breadcrumbConfiguration", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<BreadcrumbConfiguration> createBreadcrumbConfiguration(BreadcrumbConfiguration value) {
        return new JAXBElement<BreadcrumbConfiguration>(_BreadcrumbConfiguration_QNAME, BreadcrumbConfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "telematicsMessage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TelematicsMessage> createTelematicsMessage(TelematicsMessage value) {
        return new JAXBElement<TelematicsMessage>(_TelematicsMessage_QNAME, TelematicsMessage.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "simInformation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalSimInformation> createSimInformation(TerminalSimInformation value) {
        return new JAXBElement<TerminalSimInformation>(_SimInformation_QNAME, TerminalSimInformation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "userMerge", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<UserMerge> createUserMerge(UserMerge value) {
        return new JAXBElement<UserMerge>(_UserMerge_QNAME, UserMerge.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "managementZone", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ManagementZone> createManagementZone(ManagementZone value) {
        return new JAXBElement<ManagementZone>(_ManagementZone_QNAME, ManagementZone.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "farm", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Farm> createFarm(Farm value) {
        return new JAXBElement<Farm>(_Farm_QNAME, Farm.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "metadata", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Metadata> createMetadata(Metadata value) {
        return new JAXBElement<Metadata>(_Metadata_QNAME, Metadata.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "extent", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Extent> createExtent(Extent value) {
        return new JAXBElement<Extent>(_Extent_QNAME, Extent.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "measurementState", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MeasurementState> createMeasurementState(MeasurementState value) {
        return new JAXBElement<MeasurementState>(_MeasurementState_QNAME, MeasurementState.class, null, value);
    }


    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "landmarkType", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<LandmarkType> createLandmarkType(LandmarkType value) {
        return new JAXBElement<LandmarkType>(_LandmarkType_QNAME, LandmarkType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "marketplaceAccount", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MarketplaceAccount> createMarketplaceAccount(MarketplaceAccount value) {
        return new JAXBElement<MarketplaceAccount>(_MarketplaceAccount_QNAME, MarketplaceAccount.class, null, value);
    }

}
