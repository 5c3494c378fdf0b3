package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Holds the QName constants for the v3 namespace elements and the factory methods
 * that create the generated types.
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _VendorDataServiceNotification_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataServiceNotification");
    /**
     * Local parts are case-sensitive and start lower-case, while the constant names start
     * upper-case. For example, _MaintenanceFile_QNAME must stay "maintenanceFile";
     * "MaintenanceFile" is a different element name.
     */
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
    /**
     * Both "noun" and "vendorDataServiceNotificationNoun" exist as separate local parts. Element
     * matching uses the whole local part, so one never stands in for the other.
     */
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
    private final static QName _WorkAssignments_QNAME = new QName("http://api.wellatec.com/v3", "workAssignments");
    private final static QName _ContributedMapLayer_QNAME = new QName("http://api.wellatec.com/v3", "contributedMapLayer");
    private final static QName _CropSeason_QNAME = new QName("http://api.wellatec.com/v3", "cropSeason");
    private final static QName _CustomAlert_QNAME = new QName("http://api.wellatec.com/v3", "customAlert");
    private final static QName _GroupedNotificationsResponse_QNAME = new QName("http://api.wellatec.com/v3", "groupedNotificationsResponse");
    private final static QName _Schedule_QNAME = new QName("http://api.wellatec.com/v3", "schedule");
    private final static QName _Location_QNAME = new QName("http://api.wellatec.com/v3", "location");
    private final static QName _EquipmentModel_QNAME = new QName("http://api.wellatec.com/v3", "equipmentModel");
    private final static QName _RepairLog_QNAME = new QName("http://api.wellatec.com/v3", "repairLog");
    private final static QName _Gateway_QNAME = new QName("http://api.wellatec.com/v3", "gateway");
    private final static QName _OrganizationMerge_QNAME = new QName("http://api.wellatec.com/v3", "organizationMerge");
    /**
     * Singular and plural names such as "operationPlan" and "operationPlans" are distinct local
     * parts. Merging or renaming either one changes which element it matches.
     */
    private final static QName _OperationPlans_QNAME = new QName("http://api.wellatec.com/v3", "operationPlans");
    private final static QName _UserMergeAudit_QNAME = new QName("http://api.wellatec.com/v3", "userMergeAudit");
    private final static QName _Permission_QNAME = new QName("http://api.wellatec.com/v3", "permission");
    private final static QName _UserPushApplication_QNAME = new QName("http://api.wellatec.com/v3", "userPushApplication");
    private final static QName _ContributionDefinition_QNAME = new QName("http://api.wellatec.com/v3", "contributionDefinition");
    private final static QName _PrescriptionAssignment_QNAME = new QName("http://api.wellatec.com/v3", "prescriptionAssignment");
    private final static QName _GuidanceLine_QNAME = new QName("http://api.wellatec.com/v3", "guidanceLine");
    private final static QName _TankMixAssignment_QNAME = new QName("http://api.wellatec.com/v3", "tankMixAssignment");
    private final static QName _ScheduleEvent_QNAME = new QName("http://api.wellatec.com/v3", "scheduleEvent");
    private final static QName _Duration_QNAME = new QName("http://api.wellatec.com/v3", "duration");
    private final static QName _TillageType_QNAME = new QName("http://api.wellatec.com/v3", "tillageType");
    private final static QName _ClientApp_QNAME = new QName("http://api.wellatec.com/v3", "clientApp");
    private final static QName _TerminalSettings_QNAME = new QName("http://api.wellatec.com/v3", "terminalSettings");
    private final static QName _Alert_QNAME = new QName("http://api.wellatec.com/v3", "alert");
    private final static QName _EquipmentModels_QNAME = new QName("http://api.wellatec.com/v3", "equipmentModels");
    private final static QName _MachineCompany_QNAME = new QName("http://api.wellatec.com/v3", "machineCompany");
    private final static QName _TerminalInvite_QNAME = new QName("http://api.wellatec.com/v3", "terminalInvite");
    private final static QName _Client_QNAME = new QName("http://api.wellatec.com/v3", "client");
    /**
     * "diagnosticTroubleCodeAlert" and "diagnosticTroubleCodeAlertDefinition" share a prefix. As
     * with every constant here, an element matches only when its full local part is equal.
     */
    private final static QName _DiagnosticTroubleCodeAlert_QNAME = new QName("http://api.wellatec.com/v3", "diagnosticTroubleCodeAlert");
    private final static QName _DistanceTraveled_QNAME = new QName("http://api.wellatec.com/v3", "distanceTraveled");
    private final static QName _FieldOperationMapImage_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationMapImage");
    private final static QName _FieldOperationType_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationType");
    private final static QName _TelematicsMessages_QNAME = new QName("http://api.wellatec.com/v3", "telematicsMessages");
    private final static QName _Roles_QNAME = new QName("http://api.wellatec.com/v3", "roles");
    private final static QName _MaintenanceOptionGroup_QNAME = new QName("http://api.wellatec.com/v3", "maintenanceOptionGroup");
    private final static QName _YukonBronze_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronze");
    private final static QName _ContributionActivation_QNAME = new QName("http://api.wellatec.com/v3", "contributionActivation");
    private final static QName _JobStream_QNAME = new QName("http://api.wellatec.com/v3", "jobStream");
    private final static QName _JobWorkOrders_QNAME = new QName("http://api.wellatec.com/v3", "jobWorkOrders");
    private final static QName _LocalizedText_QNAME = new QName("http://api.wellatec.com/v3", "localizedText");
    private final static QName _VariableRepresentationDescription_QNAME = new QName("http://api.wellatec.com/v3", "variableRepresentationDescription");
    private final static QName _DiagnosticTroubleCodeAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "diagnosticTroubleCodeAlertDefinition");
    private final static QName _MapLayer_QNAME = new QName("http://api.wellatec.com/v3", "mapLayer");
    private final static QName _PhoneNumber_QNAME = new QName("http://api.wellatec.com/v3", "phoneNumber");
    private final static QName _OperationResultImage_QNAME = new QName("http://api.wellatec.com/v3", "operationResultImage");
    private final static QName _UserNotificationPreferences_QNAME = new QName("http://api.wellatec.com/v3", "userNotificationPreferences");
    private final static QName _CropYear_QNAME = new QName("http://api.wellatec.com/v3", "cropYear");
    private final static QName _Port_QNAME = new QName("http://api.wellatec.com/v3", "port");
    private final static QName _ConditioningOperation_QNAME = new QName("http://api.wellatec.com/v3", "conditioningOperation");
    private final static QName _BalingOperation_QNAME = new QName("http://api.wellatec.com/v3", "balingOperation");
    private final static QName _IgnoreRules_QNAME = new QName("http://api.wellatec.com/v3", "ignoreRules");
    private final static QName _FlagCategories_QNAME = new QName("http://api.wellatec.com/v3", "flagCategories");
    private final static QName _VendorDataServiceNotificationNoun_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataServiceNotificationNoun");
    /**
     * "yukonBronzeApplicationParameter" and "yukonBronzeApplicationParameters" differ only by the
     * trailing "s". Both must be kept exactly as written, because each matches only its own
     * element name.
     */
    private final static QName _YukonBronzeApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplicationParameter");
    private final static QName _SetupFileRequest_QNAME = new QName("http://api.wellatec.com/v3", "setupFileRequest");
    private final static QName _Invitation_QNAME = new QName("http://api.wellatec.com/v3", "invitation");
    private final static QName _MaintenancePlanTransfer_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlanTransfer");
    private final static QName _SensorAlert_QNAME = new QName("http://api.wellatec.com/v3", "sensorAlert");
    private final static QName _Collection_QNAME = new QName("http://api.wellatec.com/v3", "collection");
    private final static QName _JobGroup_QNAME = new QName("http://api.wellatec.com/v3", "jobGroup");
    private final static QName _MeasurementTotal_QNAME = new QName("http://api.wellatec.com/v3", "measurementTotal");
    private final static QName _EventAssociation_QNAME = new QName("http://api.wellatec.com/v3", "eventAssociation");
    private final static QName _EquipmentTypes_QNAME = new QName("http://api.wellatec.com/v3", "equipmentTypes");
    private final static QName _EmailAddress_QNAME = new QName("http://api.wellatec.com/v3", "emailAddress");
    private final static QName _AssetLocation_QNAME = new QName("http://api.wellatec.com/v3", "assetLocation");
    private final static QName _VariableRepresentationValue_QNAME = new QName("http://api.wellatec.com/v3", "variableRepresentationValue");
    private final static QName _SeedingOperation_QNAME = new QName("http://api.wellatec.com/v3", "seedingOperation");
    private final static QName _Contact_QNAME = new QName("http://api.wellatec.com/v3", "contact");
    /**
     * "engineHourMachineReport" and "engineHourMachineReportCreationEvent" share a prefix but are
     * separate local parts. Matching is whole-name only, never by prefix.
     */
    private final static QName _EngineHourMachineReport_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReport");
    private final static QName _Implement_QNAME = new QName("http://api.wellatec.com/v3", "implement");
    private final static QName _EngineHourMachineReportCreationEvent_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReportCreationEvent");
    private final static QName _GeofenceAlert_QNAME = new QName("http://api.wellatec.com/v3", "geofenceAlert");
    private final static QName _DataSyncInterval_QNAME = new QName("http://api.wellatec.com/v3", "dataSyncInterval");
    private final static QName _Landmark_QNAME = new QName("http://api.wellatec.com/v3", "landmark");
    private final static QName _CommunicationModules_QNAME = new QName("http://api.wellatec.com/v3", "communicationModules");
    private final static QName _ModularTelematicsGatewayApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameter");
    private final static QName _ContributionProduct_QNAME = new QName("http://api.wellatec.com/v3", "contributionProduct");
    private final static QName _ContributedMapLayerStatus_QNAME = new QName("http://api.wellatec.com/v3", "contributedMapLayerStatus");
    private final static QName _GranularShare_QNAME = new QName("http://api.wellatec.com/v3", "granularShare");
    private final static QName _Operator_QNAME = new QName("http://api.wellatec.com/v3", "operator");
    private final static QName _NotificationEvent_QNAME = new QName("http://api.wellatec.com/v3", "notificationEvent");
    /**
     * The local part here is "owningOrganization", not "terminalOwningOrganization". Element
     * matching uses the exact local part, so this constant pairs with an element named
     * owningOrganization in the v3 namespace.
     */
    private final static QName _TerminalOwningOrganization_QNAME = new QName("http://api.wellatec.com/v3", "owningOrganization");
    private final static QName _OrganizationStatus_QNAME = new QName("http://api.wellatec.com/v3", "organizationStatus");

    /**
     * Each factory method returns a new instance on every call and keeps no reference to it.
     * Callers own the result, and no two calls share state.
     */
    public StreamSession createStreamSession() {
        return new StreamSession();
    }

    /**
     * Status is a nested class of StreamSession, so it gets its own factory method. The method
     * name joins the outer and inner names, giving createStreamSessionStatus.
     */
    public StreamSession.Status createStreamSessionStatus() {
        return new StreamSession.Status();
    }

    public Breadcrumb createBreadcrumb() {
        return new Breadcrumb();
    }

    public Terminal createTerminal() {
        return new Terminal();
    }

    public FieldconnectNote createFieldconnectNote() {
        return new FieldconnectNote();
    }

    public MaintenancePlan createMaintenancePlan() {
        return new MaintenancePlan();
    }

    public ModularTelematicsGateway createModularTelematicsGateway() {
        return new ModularTelematicsGateway();
    }

    public MachineMeasurementDefinition createMachineMeasurementDefinition() {
        return new MachineMeasurementDefinition();
    }

    /**
     * BucketDefinitions is nested in MachineMeasurementDefinition and follows the same naming
     * rule: outer name plus inner name.
     */
    public MachineMeasurementDefinition.BucketDefinitions createMachineMeasurementDefinitionBucketDefinitions() {
        return new MachineMeasurementDefinition.BucketDefinitions();
    }

    public ImplementOffset createImplementOffset() {
        return new ImplementOffset();
    }

    public ApplicationOperationResult createApplicationOperationResult() {
        return new ApplicationOperationResult();
    }

    public MachineMeasurement createMachineMeasurement() {
        return new MachineMeasurement();
    }

    /**
     * Series, Interval and Buckets nest three levels deep under MachineMeasurement. Each level has
     * its own factory method, and each name joins every enclosing class name in order.
     */
    public MachineMeasurement.Series createMachineMeasurementSeries() {
        return new MachineMeasurement.Series();
    }

    /**
     * This creates only an Interval. It does not attach the Interval to any Series; the caller has
     * to link the objects.
     */
    public MachineMeasurement.Series.Interval createMachineMeasurementSeriesInterval() {
        return new MachineMeasurement.Series.Interval();
    }

    /**
     * The Buckets object comes back empty and unattached, like every other object this factory
     * returns.
     */
    public MachineMeasurement.Series.Interval.Buckets createMachineMeasurementSeriesIntervalBuckets() {
        return new MachineMeasurement.Series.Interval.Buckets();
    }

    public HarvestOperationResult createHarvestOperationResult() {
        return new HarvestOperationResult();
    }

    public YukonBronze createYukonBronze() {
        return new YukonBronze();
    }

    public MaintenanceOptionGroup createMaintenanceOptionGroup() {
        return new MaintenanceOptionGroup();
    }

    public SeedingOperationResult createSeedingOperationResult() {
        return new SeedingOperationResult();
    }

    public Gateway createGateway() {
        return new Gateway();
    }

    public Geofence createGeofence() {
        return new Geofence();
    }

    public Extent createExtent() {
        return new Extent();
    }

    public MeasurementState createMeasurementState() {
        return new MeasurementState();
    }

    public Metadata createMetadata() {
        return new Metadata();
    }

    public MarketplaceRole createMarketplaceRole() {
        return new MarketplaceRole();
    }

    public Link createLink() {
        return new Link();
    }

    /**
     * AssetLocations and AssetLocation are separate types with separate factory methods. The
     * plural type is not built from the singular one here.
     */
    public AssetLocations createAssetLocations() {
        return new AssetLocations();
    }

    /**
     * TypedCollection has a factory method, but no QName constant above uses the local part
     * "typedCollection". The element constant "collection" has the local part "collection" only.
     */
    public TypedCollection createTypedCollection() {
        return new TypedCollection();
    }

    public AssetLocation createAssetLocation() {
        return new AssetLocation();
    }

    public BillingContact createBillingContact() {
        return new BillingContact();
    }

    public EmailAddress createEmailAddress() {
        return new EmailAddress();
    }

    public Address createAddress() {
        return new Address();
    }

    public WorkAssignments createWorkAssignments() {
        return new WorkAssignments();
    }

    public ContributedMapLayer createContributedMapLayer() {
        return new ContributedMapLayer();
    }

    public LandmarkType createLandmarkType() {
        return new LandmarkType();
    }

    public MarketplaceAccount createMarketplaceAccount() {
        return new MarketplaceAccount();
    }

    public CropSeason createCropSeason() {
        return new CropSeason();
    }

    public CustomAlert createCustomAlert() {
        return new CustomAlert();
    }

    public BreadcrumbConfiguration createBreadcrumbConfiguration() {
        return new BreadcrumbConfiguration();
    }

    public UserMerge createUserMerge() {
        return new UserMerge();
    }

    public TelematicsMessage createTelematicsMessage() {
        return new TelematicsMessage();
    }

    public MarketplaceProducts createMarketplaceProducts() {
        return new MarketplaceProducts();
    }

    public MarketplaceProduct createMarketplaceProduct() {
        return new MarketplaceProduct();
    }

    /**
     * The class is TerminalSimInformation, while the element constant above uses the local part
     * "simInformation". The class name and the element name are kept separately in this file, and
     * renaming one does not rename the other.
     */
    public TerminalSimInformation createTerminalSimInformation() {
        return new TerminalSimInformation();
    }

    public Farm createFarm() {
        return new Farm();
    }

    /**
     * EngineHoursCollection and EngineHours are created separately. Neither factory method fills
     * the other type.
     */
    public EngineHoursCollection createEngineHoursCollection() {
        return new EngineHoursCollection();
    }

    public EngineHours createEngineHours() {
        return new EngineHours();
    }

    public ManagementZone createManagementZone() {
        return new ManagementZone();
    }

    public UnitOfMeasurement createUnitOfMeasurement() {
        return new UnitOfMeasurement();
    }

    /**
     * TerminalSleepMode pairs in name with the local part "sleepMode" in the same way that
     * TerminalSimInformation pairs with "simInformation".
     */
    public TerminalSleepMode createTerminalSleepMode() {
        return new TerminalSleepMode();
    }

    public ProfileState createProfileState() {
        return new ProfileState();
    }

    public ProductAssignment createProductAssignment() {
        return new ProductAssignment();
    }

    public ProductCompany createProductCompany() {
        return new ProductCompany();
    }

    public Preference createPreference() {
        return new Preference();
    }

    public MaintenancePlanInterval createMaintenancePlanInterval() {
        return new MaintenancePlanInterval();
    }

    public Noun createNoun() {
        return new Noun();
    }

    public Terminals createTerminals() {
        return new Terminals();
    }

    public NotificationEventSeverities createNotificationEventSeverities() {
        return new NotificationEventSeverities();
    }

    public RxResourceStatus createRxResourceStatus() {
        return new RxResourceStatus();
    }

    public SensorMeasurement createSensorMeasurement() {
        return new SensorMeasurement();
    }

    public NotificationDetails createNotificationDetails() {
        return new NotificationDetails();
    }

    public Chemical createChemical() {
        return new Chemical();
    }

    public YukonBronzeApplicationParameters createYukonBronzeApplicationParameters() {
        return new YukonBronzeApplicationParameters();
    }

    public AssociatedHardware createAssociatedHardware() {
        return new AssociatedHardware();
    }

    public WirelessRadio createWirelessRadio() {
        return new WirelessRadio();
    }

    public Probe createProbe() {
        return new Probe();
    }

    public MobileDevice createMobileDevice() {
        return new MobileDevice();
    }

    public PossibleAnswer createPossibleAnswer() {
        return new PossibleAnswer();
    }

    public RxResource createRxResource() {
        return new RxResource();
    }

    /**
     * VendorDataServiceSubscriptions and VendorDataServiceSubscription are separate types, and
     * each new instance starts without any subscriptions.
     */
    public VendorDataServiceSubscriptions createVendorDataServiceSubscriptions() {
        return new VendorDataServiceSubscriptions();
    }

    public VendorDataServiceSubscription createVendorDataServiceSubscription() {
        return new VendorDataServiceSubscription();
    }

    public LocationHistory createLocationHistory() {
        return new LocationHistory();
    }

    public ReportedLocation createReportedLocation() {
        return new ReportedLocation();
    }

    public Role createRole() {
        return new Role();
    }

    public EventDefinition createEventDefinition() {
        return new EventDefinition();
    }

    public AlertDefinition createAlertDefinition() {
        return new AlertDefinition();
    }

    public MaintenanceFile createMaintenanceFile() {
        return new MaintenanceFile();
    }

    public DisplayApplication createDisplayApplication() {
        return new DisplayApplication();
    }

    public EquipmentColor createEquipmentColor() {
        return new EquipmentColor();
    }

    public MachineGroup createMachineGroup() {
        return new MachineGroup();
    }

    /**
     * VendorDataServiceNotification has both a factory method and the QName constant
     * "vendorDataServiceNotification" declared at the top of the class.
     */
    public VendorDataServiceNotification createVendorDataServiceNotification() {
        return new VendorDataServiceNotification();
    }

    public OperationPlan createOperationPlan() {
        return new OperationPlan();
    }

    public MachineCapability createMachineCapability() {
        return new MachineCapability();
    }

    public AccountIdentifier createAccountIdentifier() {
        return new AccountIdentifier();
    }

    public DisplayApplicationParameters createDisplayApplicationParameters() {
        return new DisplayApplicationParameters();
    }

    public EquipmentType createEquipmentType() {
        return new EquipmentType();
    }

    public Measurement createMeasurement() {
        return new Measurement();
    }

    public GenericNotes createGenericNotes() {
        return new GenericNotes();
    }

    public JobStatusUpdate createJobStatusUpdate() {
        return new JobStatusUpdate();
    }

}
