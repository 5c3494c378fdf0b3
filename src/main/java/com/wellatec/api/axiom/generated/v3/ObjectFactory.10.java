package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private static final QName _MapLayer_QNAME = new QName("http://api.wellatec.com/v3", "mapLayer");
    private static final QName _PhoneNumber_QNAME = new QName("http://api.wellatec.com/v3", "phoneNumber");
    private static final QName _OperationResultImage_QNAME = new QName("http://api.wellatec.com/v3", "operationResultImage");
    private static final QName _UserNotificationPreferences_QNAME = new QName("http://api.wellatec.com/v3", "userNotificationPreferences");
    private static final QName _CropYear_QNAME = new QName("http://api.wellatec.com/v3", "cropYear");
    private static final QName _Port_QNAME = new QName("http://api.wellatec.com/v3", "port");
    /**
     * Together with _BalingOperation_QNAME and _SeedingOperation_QNAME, this names an element
     * whose declaration substitutes for "operation" rather than "resource".
     */
    private static final QName _ConditioningOperation_QNAME = new QName("http://api.wellatec.com/v3", "conditioningOperation");
    private static final QName _BalingOperation_QNAME = new QName("http://api.wellatec.com/v3", "balingOperation");
    private static final QName _IgnoreRules_QNAME = new QName("http://api.wellatec.com/v3", "ignoreRules");
    private static final QName _FlagCategories_QNAME = new QName("http://api.wellatec.com/v3", "flagCategories");
    private static final QName _VendorDataServiceNotificationNoun_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataServiceNotificationNoun");
    private static final QName _YukonBronzeApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplicationParameter");
    private static final QName _SetupFileRequest_QNAME = new QName("http://api.wellatec.com/v3", "setupFileRequest");
    private static final QName _Invitation_QNAME = new QName("http://api.wellatec.com/v3", "invitation");
    private static final QName _MaintenancePlanTransfer_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlanTransfer");
    /**
     * This element, and "geofenceAlert", substitute for the "alert" head.
     */
    private static final QName _SensorAlert_QNAME = new QName("http://api.wellatec.com/v3", "sensorAlert");
    /**
     * This name has no substitution head. It is used only as a standalone global element.
     */
    private static final QName _Collection_QNAME = new QName("http://api.wellatec.com/v3", "collection");
    private static final QName _JobGroup_QNAME = new QName("http://api.wellatec.com/v3", "jobGroup");
    private static final QName _MeasurementTotal_QNAME = new QName("http://api.wellatec.com/v3", "measurementTotal");
    private static final QName _EventAssociation_QNAME = new QName("http://api.wellatec.com/v3", "eventAssociation");
    private static final QName _EquipmentTypes_QNAME = new QName("http://api.wellatec.com/v3", "equipmentTypes");
    private static final QName _EmailAddress_QNAME = new QName("http://api.wellatec.com/v3", "emailAddress");
    private static final QName _AssetLocation_QNAME = new QName("http://api.wellatec.com/v3", "assetLocation");
    private static final QName _VariableRepresentationValue_QNAME = new QName("http://api.wellatec.com/v3", "variableRepresentationValue");
    private static final QName _SeedingOperation_QNAME = new QName("http://api.wellatec.com/v3", "seedingOperation");
    private static final QName _Contact_QNAME = new QName("http://api.wellatec.com/v3", "contact");
    private static final QName _EngineHourMachineReport_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReport");
    private static final QName _Implement_QNAME = new QName("http://api.wellatec.com/v3", "implement");
    private static final QName _EngineHourMachineReportCreationEvent_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReportCreationEvent");
    private static final QName _GeofenceAlert_QNAME = new QName("http://api.wellatec.com/v3", "geofenceAlert");
    /**
     * The local name is "dataSyncInterval", while the bound class is TerminalDataSyncInterval.
     */
    private static final QName _DataSyncInterval_QNAME = new QName("http://api.wellatec.com/v3", "dataSyncInterval");
    private static final QName _Landmark_QNAME = new QName("http://api.wellatec.com/v3", "landmark");
    private static final QName _CommunicationModules_QNAME = new QName("http://api.wellatec.com/v3", "communicationModules");
    private static final QName _ModularTelematicsGatewayApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameter");
    private static final QName _ContributionProduct_QNAME = new QName("http://api.wellatec.com/v3", "contributionProduct");
    private static final QName _ContributedMapLayerStatus_QNAME = new QName("http://api.wellatec.com/v3", "contributedMapLayerStatus");
    /**
     * The local name is "granularShare", while the bound class is GranularResource.
     */
    private static final QName _GranularShare_QNAME = new QName("http://api.wellatec.com/v3", "granularShare");
    private static final QName _Operator_QNAME = new QName("http://api.wellatec.com/v3", "operator");
    private static final QName _NotificationEvent_QNAME = new QName("http://api.wellatec.com/v3", "notificationEvent");
    private static final QName _TerminalOwningOrganization_QNAME = new QName("http://api.wellatec.com/v3", "owningOrganization");
    private static final QName _OrganizationStatus_QNAME = new QName("http://api.wellatec.com/v3", "organizationStatus");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapLayer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "mapLayer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MapLayer> createMapLayer(MapLayer value) {
        // The null scope makes this a global element. The value may be null; JAXBElement then
        // reports itself as nil rather than failing. MapLayer can appear wherever the "resource"
        // head element is allowed, through substitution.
        return new JAXBElement<MapLayer>(_MapLayer_QNAME, MapLayer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "phoneNumber", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<PhoneNumber> createPhoneNumber(PhoneNumber value) {
        // The declared class must equal the type argument. JAXB uses it to pick the marshaller for
        // the value, and a subclass instance would need xsi:type.
        return new JAXBElement<PhoneNumber>(_PhoneNumber_QNAME, PhoneNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationResultImage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operationResultImage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OperationResultImage> createOperationResultImage(OperationResultImage value) {
        return new JAXBElement<OperationResultImage>(_OperationResultImage_QNAME, OperationResultImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserNotificationPreferences }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "userNotificationPreferences", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<UserNotificationPreferences> createUserNotificationPreferences(UserNotificationPreferences value) {
        return new JAXBElement<UserNotificationPreferences>(_UserNotificationPreferences_QNAME, UserNotificationPreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropYear }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropYear", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropYear> createCropYear(CropYear value) {
        return new JAXBElement<CropYear>(_CropYear_QNAME, CropYear.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Port }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "port", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Port> createPort(Port value) {
        // The element named "port" is a "resource" substitute like most of the factories in this
        // registry.
        return new JAXBElement<Port>(_Port_QNAME, Port.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditioningOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "conditioningOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<ConditioningOperation> createConditioningOperation(ConditioningOperation value) {
        // ConditioningOperation substitutes for the "operation" head, not "resource". It is valid
        // only where an operation element is expected.
        return new JAXBElement<ConditioningOperation>(_ConditioningOperation_QNAME, ConditioningOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalingOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "balingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<BalingOperation> createBalingOperation(BalingOperation value) {
        // BalingOperation also substitutes for the "operation" head. Its name and class must match
        // _BalingOperation_QNAME.
        return new JAXBElement<BalingOperation>(_BalingOperation_QNAME, BalingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IgnoreRules }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "ignoreRules", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<IgnoreRules> createIgnoreRules(IgnoreRules value) {
        return new JAXBElement<IgnoreRules>(_IgnoreRules_QNAME, IgnoreRules.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlagCategories }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "flagCategories", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FlagCategories> createFlagCategories(FlagCategories value) {
        return new JAXBElement<FlagCategories>(_FlagCategories_QNAME, FlagCategories.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorDataServiceNotificationNoun }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "vendorDataServiceNotificationNoun", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VendorDataServiceNotificationNoun> createVendorDataServiceNotificationNoun(VendorDataServiceNotificationNoun value) {
        // As with every global factory here, the scope is null. The element can occur wherever the
        // "resource" head is permitted.
        return new JAXBElement<VendorDataServiceNotificationNoun>(_VendorDataServiceNotificationNoun_QNAME, VendorDataServiceNotificationNoun.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YukonBronzeApplicationParameter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "yukonBronzeApplicationParameter", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<YukonBronzeApplicationParameter> createYukonBronzeApplicationParameter(YukonBronzeApplicationParameter value) {
        return new JAXBElement<YukonBronzeApplicationParameter>(_YukonBronzeApplicationParameter_QNAME, YukonBronzeApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetupFileRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "setupFileRequest", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SetupFileRequest> createSetupFileRequest(SetupFileRequest value) {
        return new JAXBElement<SetupFileRequest>(_SetupFileRequest_QNAME, SetupFileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Invitation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "invitation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Invitation> createInvitation(Invitation value) {
        return new JAXBElement<Invitation>(_Invitation_QNAME, Invitation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenancePlanTransfer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenancePlanTransfer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MaintenancePlanTransfer> createMaintenancePlanTransfer(MaintenancePlanTransfer value) {
        return new JAXBElement<MaintenancePlanTransfer>(_MaintenancePlanTransfer_QNAME, MaintenancePlanTransfer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SensorAlert }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "sensorAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<SensorAlert> createSensorAlert(SensorAlert value) {
        // SensorAlert substitutes for the "alert" head element. It will not be accepted in a
        // "resource" position.
        return new JAXBElement<SensorAlert>(_SensorAlert_QNAME, SensorAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "collection")
    public JAXBElement<Collection> createCollection(Collection value) {
        // This is the only declaration here with no substitution head. "collection" is a
        // standalone global element and cannot stand in for "resource" where that head element is
        // expected.
        return new JAXBElement<Collection>(_Collection_QNAME, Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobGroup }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobGroup", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobGroup> createJobGroup(JobGroup value) {
        return new JAXBElement<JobGroup>(_JobGroup_QNAME, JobGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MeasurementTotal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "measurementTotal", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MeasurementTotal> createMeasurementTotal(MeasurementTotal value) {
        return new JAXBElement<MeasurementTotal>(_MeasurementTotal_QNAME, MeasurementTotal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventAssociation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "eventAssociation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EventAssociation> createEventAssociation(EventAssociation value) {
        return new JAXBElement<EventAssociation>(_EventAssociation_QNAME, EventAssociation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentTypes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentTypes", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentTypes> createEquipmentTypes(EquipmentTypes value) {
        return new JAXBElement<EquipmentTypes>(_EquipmentTypes_QNAME, EquipmentTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailAddress }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "emailAddress", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EmailAddress> createEmailAddress(EmailAddress value) {
        return new JAXBElement<EmailAddress>(_EmailAddress_QNAME, EmailAddress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssetLocation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "assetLocation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AssetLocation> createAssetLocation(AssetLocation value) {
        return new JAXBElement<AssetLocation>(_AssetLocation_QNAME, AssetLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VariableRepresentationValue }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "variableRepresentationValue", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VariableRepresentationValue> createVariableRepresentationValue(VariableRepresentationValue value) {
        return new JAXBElement<VariableRepresentationValue>(_VariableRepresentationValue_QNAME, VariableRepresentationValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeedingOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "seedingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<SeedingOperation> createSeedingOperation(SeedingOperation value) {
        // SeedingOperation substitutes for "operation", like the conditioning and baling
        // factories.
        return new JAXBElement<SeedingOperation>(_SeedingOperation_QNAME, SeedingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Contact }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contact", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Contact> createContact(Contact value) {
        return new JAXBElement<Contact>(_Contact_QNAME, Contact.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EngineHourMachineReport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "engineHourMachineReport", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EngineHourMachineReport> createEngineHourMachineReport(EngineHourMachineReport value) {
        return new JAXBElement<EngineHourMachineReport>(_EngineHourMachineReport_QNAME, EngineHourMachineReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Implement }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "implement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Implement> createImplement(Implement value) {
        return new JAXBElement<Implement>(_Implement_QNAME, Implement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EngineHourMachineReportCreationEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "engineHourMachineReportCreationEvent", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EngineHourMachineReportCreationEvent> createEngineHourMachineReportCreationEvent(EngineHourMachineReportCreationEvent value) {
        // This element's name differs from "engineHourMachineReport" only by suffix. Each must
        // keep its own QName and class, or the two report types would be confused on reading.
        return new JAXBElement<EngineHourMachineReportCreationEvent>(_EngineHourMachineReportCreationEvent_QNAME, EngineHourMachineReportCreationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeofenceAlert }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "geofenceAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<GeofenceAlert> createGeofenceAlert(GeofenceAlert value) {
        // GeofenceAlert substitutes for "alert", alongside SensorAlert.
        return new JAXBElement<GeofenceAlert>(_GeofenceAlert_QNAME, GeofenceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalDataSyncInterval }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "dataSyncInterval", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalDataSyncInterval> createDataSyncInterval(TerminalDataSyncInterval value) {
        // The element name "dataSyncInterval" maps to TerminalDataSyncInterval, not to a class
        // named DataSyncInterval. Renaming either side independently breaks the link between the
        // XML tag and the Java type.
        return new JAXBElement<TerminalDataSyncInterval>(_DataSyncInterval_QNAME, TerminalDataSyncInterval.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Landmark }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "landmark", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Landmark> createLandmark(Landmark value) {
        return new JAXBElement<Landmark>(_Landmark_QNAME, Landmark.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationModules }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "communicationModules", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CommunicationModules> createCommunicationModules(CommunicationModules value) {
        return new JAXBElement<CommunicationModules>(_CommunicationModules_QNAME, CommunicationModules.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGatewayApplicationParameter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "modularTelematicsGatewayApplicationParameter", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ModularTelematicsGatewayApplicationParameter> createModularTelematicsGatewayApplicationParameter(ModularTelematicsGatewayApplicationParameter value) {
        return new JAXBElement<ModularTelematicsGatewayApplicationParameter>(_ModularTelematicsGatewayApplicationParameter_QNAME, ModularTelematicsGatewayApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributionProduct }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributionProduct", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ContributionProduct> createContributionProduct(ContributionProduct value) {
        return new JAXBElement<ContributionProduct>(_ContributionProduct_QNAME, ContributionProduct.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributedMapLayerStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributedMapLayerStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ContributedMapLayerStatus> createContributedMapLayerStatus(ContributedMapLayerStatus value) {
        return new JAXBElement<ContributedMapLayerStatus>(_ContributedMapLayerStatus_QNAME, ContributedMapLayerStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GranularResource }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "granularShare", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<GranularResource> createGranularShare(GranularResource value) {
        // The element "granularShare" is bound to GranularResource. The element name and the class
        // name differ on purpose here, so the QName and the declared class must be kept in step
        // with each other.
        return new JAXBElement<GranularResource>(_GranularShare_QNAME, GranularResource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operator }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operator", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Operator> createOperator(Operator value) {
        return new JAXBElement<Operator>(_Operator_QNAME, Operator.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationEvent", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationEvent> createNotificationEvent(NotificationEvent value) {
        return new JAXBElement<NotificationEvent>(_NotificationEvent_QNAME, NotificationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Terminal.OwningOrganization }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "owningOrganization", scope = Terminal.class)
    public JAXBElement<Terminal.OwningOrganization> createTerminalOwningOrganization(Terminal.OwningOrganization value) {
        // The third argument, Terminal.class, scopes this element to Terminal. The name
        // "owningOrganization" therefore maps to Terminal.OwningOrganization only when it appears
        // inside a Terminal. Passing null here, as the other factories do, would make it a global
        // element, and it would no longer match the scoped declaration above.
        return new JAXBElement<Terminal.OwningOrganization>(_TerminalOwningOrganization_QNAME, Terminal.OwningOrganization.class, Terminal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizationStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OrganizationStatus> createOrganizationStatus(OrganizationStatus value) {
        // OrganizationStatus is a "resource" substitute. Its QName constant must stay equal to the
        // name "organizationStatus" in the annotation above.
        return new JAXBElement<OrganizationStatus>(_OrganizationStatus_QNAME, OrganizationStatus.class, null, value);
    }

}
