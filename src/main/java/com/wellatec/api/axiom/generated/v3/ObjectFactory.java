/*
 * Maps the element names of the v3 XML namespace to the Java model classes so that a JAXB context
 * can marshal and unmarshal them. The zero-argument create methods return new, empty model
 * objects. The one-argument create methods wrap a caller's object in a JAXBElement that carries
 * one of the static QName constants, the declared class and, in all but one case, a null scope
 * meaning a global element. The @XmlElementDecl annotations on those wrappers register each name
 * with JAXB, and most place their element in a substitution group headed by resource, operation,
 * alert, alertDefinition, location or reportedLocation. The class keeps no mutable state, and
 * every call builds a new object around the shared, immutable QName constants.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * QName constants for the element names of the v3 namespace.
 * Holds the QName constants for the v3 namespace elements and the factory methods
 * that create the generated types.
 * Holds the qualified-name constants and the factory methods that wrap various v3 resource types in JAXB elements.
 * Holds the qualified-name constants and the factory methods that wrap v3 element types
 * in a JAXBElement.
 * Factory that builds JAXB element wrappers for the v3 API types, each paired
 * with its qualified name in the http://api.wellatec.com/v3 namespace.
 * Holds the qualified-name constants for the v3 namespace elements and the factory methods
 * that wrap each element's value in a JAXBElement.
 * QName constants and factory methods that wrap generated v3 model objects in JAXBElement
 * instances, one pair for each named element in the API namespace.
 */
@XmlRegistry
@SuppressWarnings({ "unused", "javadoc" })
public class ObjectFactory
{

    // createDefinedTypeRepresentationValue reads this constant. QName is immutable, so one static
    // instance can sit inside any number of JAXBElements at once. Its local part must equal the
    // name in that method's @XmlElementDecl. Marshalling writes the name held by the constant,
    // while unmarshalling binds elements by the annotation's name, so if the two differ an object
    // written by this factory would not read back as the same element.
    private final static QName _DefinedTypeRepresentationValue_QNAME = new QName("http://api.wellatec.com/v3", "definedTypeRepresentationValue");
    // Worked example: createMachine(m) puts this constant into the element, so the marshaller
    // writes a start tag with local part machine in the v3 namespace, and the prefix is chosen by
    // the marshaller. The plural machines element is a separate constant bound to a separate
    // class, Machines.
    private final static QName _Machine_QNAME = new QName("http://api.wellatec.com/v3", "machine");
    private final static QName _WorkQuestionAssignment_QNAME = new QName("http://api.wellatec.com/v3", "workQuestionAssignment");
    private final static QName _Organization_QNAME = new QName("http://api.wellatec.com/v3", "organization");
    private final static QName _ImplementOffset_QNAME = new QName("http://api.wellatec.com/v3", "implementOffset");
    private final static QName _EventStatus_QNAME = new QName("http://api.wellatec.com/v3", "eventStatus");
    private final static QName _Statistics_QNAME = new QName("http://api.wellatec.com/v3", "statistics");
    private final static QName _WorkAssignmentPriority_QNAME = new QName("http://api.wellatec.com/v3", "workAssignmentPriority");
    private final static QName _ReferenceVariety_QNAME = new QName("http://api.wellatec.com/v3", "referenceVariety");
    private final static QName _ApplicationOperationResult_QNAME = new QName("http://api.wellatec.com/v3", "applicationOperationResult");
    private final static QName _ApplicationOperation_QNAME = new QName("http://api.wellatec.com/v3", "applicationOperation");
    // display and displays are distinct names with distinct classes, Display and Displays.
    // Changing the case or number of either string renames the element in every document this
    // factory writes.
    private final static QName _Display_QNAME = new QName("http://api.wellatec.com/v3", "display");
    private final static QName _FieldOperation_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperation");
    private final static QName _Agency_QNAME = new QName("http://api.wellatec.com/v3", "agency");
    private final static QName _SoilMoisture_QNAME = new QName("http://api.wellatec.com/v3", "soilMoisture");
    private final static QName _AwsAssetLocationsAccessToken_QNAME = new QName("http://api.wellatec.com/v3", "awsAssetLocationsAccessToken");
    // The local part file belongs to the wrapper for the model class File. That class resolves to
    // this package, not java.io, because java.io is not imported here.
    private final static QName _File_QNAME = new QName("http://api.wellatec.com/v3", "file");
    private final static QName _MachineGroups_QNAME = new QName("http://api.wellatec.com/v3", "machineGroups");
    private final static QName _WorkAnswer_QNAME = new QName("http://api.wellatec.com/v3", "workAnswer");
    private final static QName _MeasurementTotals_QNAME = new QName("http://api.wellatec.com/v3", "measurementTotals");
    private final static QName _OperationResult_QNAME = new QName("http://api.wellatec.com/v3", "operationResult");
    private final static QName _Event_QNAME = new QName("http://api.wellatec.com/v3", "event");
    private final static QName _AlertState_QNAME = new QName("http://api.wellatec.com/v3", "alertState");
    private final static QName _Firmware_QNAME = new QName("http://api.wellatec.com/v3", "firmware");
    private final static QName _DeviceStateReport_QNAME = new QName("http://api.wellatec.com/v3", "deviceStateReport");
    private final static QName _SetupTask_QNAME = new QName("http://api.wellatec.com/v3", "setupTask");
    private final static QName _EquipmentApexType_QNAME = new QName("http://api.wellatec.com/v3", "equipmentApexType");
    private final static QName _ReferenceChemical_QNAME = new QName("http://api.wellatec.com/v3", "referenceChemical");
    private final static QName _FileTransfer_QNAME = new QName("http://api.wellatec.com/v3", "fileTransfer");
    private final static QName _ContributionProvider_QNAME = new QName("http://api.wellatec.com/v3", "contributionProvider");
    // localizedTexts and localizedText are two constants bound to two classes, LocalizedTexts and
    // LocalizedText. A document that uses one name cannot be read as the other.
    private final static QName _LocalizedTexts_QNAME = new QName("http://api.wellatec.com/v3", "localizedTexts");
    private final static QName _Subscription_QNAME = new QName("http://api.wellatec.com/v3", "subscription");
    private final static QName _MachineMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "machineMeasurement");
    private final static QName _ModularTelematicsGatewayApplication_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplication");
    private final static QName _Range_QNAME = new QName("http://api.wellatec.com/v3", "range");
    private final static QName _PhoneNumbers_QNAME = new QName("http://api.wellatec.com/v3", "phoneNumbers");
    private final static QName _SensorAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "sensorAlertDefinition");
    private final static QName _UserApplications_QNAME = new QName("http://api.wellatec.com/v3", "userApplications");
    private final static QName _AssociateTerminal_QNAME = new QName("http://api.wellatec.com/v3", "associateTerminal");
    private final static QName _NutrientAdviceRequest_QNAME = new QName("http://api.wellatec.com/v3", "nutrientAdviceRequest");
    private final static QName _MachineCategories_QNAME = new QName("http://api.wellatec.com/v3", "machineCategories");
    private final static QName _Field_QNAME = new QName("http://api.wellatec.com/v3", "field");
    private final static QName _StaffInvitation_QNAME = new QName("http://api.wellatec.com/v3", "staffInvitation");
    private final static QName _NotificationPreferences_QNAME = new QName("http://api.wellatec.com/v3", "notificationPreferences");
    private final static QName _MarketplaceProduct_QNAME = new QName("http://api.wellatec.com/v3", "marketplaceProduct");
    private final static QName _CommunicationModule_QNAME = new QName("http://api.wellatec.com/v3", "communicationModule");
    private final static QName _WorkRecord_QNAME = new QName("http://api.wellatec.com/v3", "workRecord");
    private final static QName _EquipmentMake_QNAME = new QName("http://api.wellatec.com/v3", "equipmentMake");
    private final static QName _SyncFailureResult_QNAME = new QName("http://api.wellatec.com/v3", "syncFailureResult");
    private final static QName _Partnership_QNAME = new QName("http://api.wellatec.com/v3", "partnership");
    private final static QName _WirelessDataServer_QNAME = new QName("http://api.wellatec.com/v3", "wirelessDataServer");
    private final static QName _WorkAssignment_QNAME = new QName("http://api.wellatec.com/v3", "workAssignment");
    private final static QName _MiscellaneousOperation_QNAME = new QName("http://api.wellatec.com/v3", "miscellaneousOperation");
    private final static QName _Permissions_QNAME = new QName("http://api.wellatec.com/v3", "permissions");
    private final static QName _DisplayMapping_QNAME = new QName("http://api.wellatec.com/v3", "displayMapping");
    // The capitalised local part ScoutingOperation belongs to the operation substitution group
    // through createScoutingOperation. A lowercase scoutingOperation would be a different name,
    // and no declaration in this class binds it.
    private final static QName _ScoutingOperation_QNAME = new QName("http://api.wellatec.com/v3", "ScoutingOperation");
    private final static QName _AlertIgnoreRule_QNAME = new QName("http://api.wellatec.com/v3", "alertIgnoreRule");
    private final static QName _CalculatedMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "calculatedMeasurement");
    private final static QName _YukonBronzeApplication_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplication");
    // SoilSamplingOperation is another capitalised local part in the operation substitution group.
    // Match it exactly when editing the schema or the annotation on createSoilSamplingOperation.
    private final static QName _SoilSamplingOperation_QNAME = new QName("http://api.wellatec.com/v3", "SoilSamplingOperation");
    private final static QName _HarvestOperationResult_QNAME = new QName("http://api.wellatec.com/v3", "harvestOperationResult");
    private final static QName _WeatherQuery_QNAME = new QName("http://api.wellatec.com/v3", "weatherQuery");
    private final static QName _FileActivity_QNAME = new QName("http://api.wellatec.com/v3", "fileActivity");
    private final static QName _MarketplaceContact_QNAME = new QName("http://api.wellatec.com/v3", "marketplaceContact");
    private final static QName _TankMix_QNAME = new QName("http://api.wellatec.com/v3", "tankMix");
    private final static QName _WeatherSensorMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "weatherSensorMeasurement");
    private final static QName _ClientLicense_QNAME = new QName("http://api.wellatec.com/v3", "clientLicense");
    private final static QName _Displays_QNAME = new QName("http://api.wellatec.com/v3", "displays");
    private final static QName _EngineHours_QNAME = new QName("http://api.wellatec.com/v3", "engineHours");
    private final static QName _LocationHistoryCollectionState_QNAME = new QName("http://api.wellatec.com/v3", "locationHistoryCollectionState");
    private final static QName _CropPlans_QNAME = new QName("http://api.wellatec.com/v3", "cropPlans");
    private final static QName _WorkPlans_QNAME = new QName("http://api.wellatec.com/v3", "workPlans");
    private final static QName _FlagCategory_QNAME = new QName("http://api.wellatec.com/v3", "flagCategory");
    private final static QName _Breadcrumb_QNAME = new QName("http://api.wellatec.com/v3", "breadcrumb");
    private final static QName _Offsets_QNAME = new QName("http://api.wellatec.com/v3", "offsets");
    // The plural locations wraps Locations and substitutes for resource. The singular location is
    // a different element and is itself the head of the group that field joins.
    private final static QName _Locations_QNAME = new QName("http://api.wellatec.com/v3", "locations");
    private final static QName _Machines_QNAME = new QName("http://api.wellatec.com/v3", "machines");
    private final static QName _Organizations_QNAME = new QName("http://api.wellatec.com/v3", "organizations");
    private final static QName _PreventativeMaintenanceAlert_QNAME = new QName("http://api.wellatec.com/v3", "preventativeMaintenanceAlert");
    private final static QName _User_QNAME = new QName("http://api.wellatec.com/v3", "user");
    private final static QName _JobOrderChange_QNAME = new QName("http://api.wellatec.com/v3", "jobOrderChange");
    private final static QName _Quantity_QNAME = new QName("http://api.wellatec.com/v3", "quantity");
    private final static QName _MachineCategory_QNAME = new QName("http://api.wellatec.com/v3", "machineCategory");
    private final static QName _MaintenanceLog_QNAME = new QName("http://api.wellatec.com/v3", "maintenanceLog");
    private final static QName _JobProgress_QNAME = new QName("http://api.wellatec.com/v3", "jobProgress");
    private final static QName _JobWorkOrder_QNAME = new QName("http://api.wellatec.com/v3", "jobWorkOrder");
    private final static QName _Terminal_QNAME = new QName("http://api.wellatec.com/v3", "terminal");
    private final static QName _ApiCatalog_QNAME = new QName("http://api.wellatec.com/v3", "apiCatalog");
    /**
     * Unlike every other local part in this class, this one starts with an upper-case letter. XML
     * names are case-sensitive, so "TransportOperation" and "transportOperation" are different
     * elements. The string must stay identical to the name in createTransportOperation's
     * annotation, and any document carrying this element must use the same spelling.
     *
     * Another capitalised local part. Matching on the namespace and local part is exact, so this
     * spelling must stay in step with the schema rather than with the naming style of its
     * neighbours.
     */
    private final static QName _TransportOperation_QNAME = new QName("http://api.wellatec.com/v3", "TransportOperation");
    private final static QName _GenericNote_QNAME = new QName("http://api.wellatec.com/v3", "genericNote");
    private final static QName _Probe_QNAME = new QName("http://api.wellatec.com/v3", "probe");
    private final static QName _MaintenanceAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "maintenanceAlertDefinition");
    private final static QName _PossibleAnswers_QNAME = new QName("http://api.wellatec.com/v3", "possibleAnswers");
    private final static QName _OauthToken_QNAME = new QName("http://api.wellatec.com/v3", "oauthToken");
    // The local part energySavings is wrapped by createEnergySavings, whose declared type is
    // TerminalEnergySavings. The Java class name here cannot be derived from the element name, so
    // search by this constant when tracing the mapping.
    private final static QName _EnergySavings_QNAME = new QName("http://api.wellatec.com/v3", "energySavings");
    private final static QName _SeasonalFieldPlan_QNAME = new QName("http://api.wellatec.com/v3", "seasonalFieldPlan");
    // createEngineState reads this constant. Its declaration names no substitution head, so the
    // element stands alone rather than replacing resource or any other head.
    private final static QName _EngineState_QNAME = new QName("http://api.wellatec.com/v3", "engineState");
    private final static QName _DisplayApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "displayApplicationParameter");
    private final static QName _StreamSessions_QNAME = new QName("http://api.wellatec.com/v3", "streamSessions");
    private final static QName _GrowthStage_QNAME = new QName("http://api.wellatec.com/v3", "growthStage");
    private final static QName _MachineStylePreferences_QNAME = new QName("http://api.wellatec.com/v3", "machineStylePreferences");
    private final static QName _Boundary_QNAME = new QName("http://api.wellatec.com/v3", "boundary");
    private final static QName _RecommendedTimeZone_QNAME = new QName("http://api.wellatec.com/v3", "recommendedTimeZone");
    private final static QName _TankMixFieldRate_QNAME = new QName("http://api.wellatec.com/v3", "tankMixFieldRate");
    private final static QName _ReportPreference_QNAME = new QName("http://api.wellatec.com/v3", "reportPreference");
    private final static QName _ResourceShare_QNAME = new QName("http://api.wellatec.com/v3", "resourceShare");
    private final static QName _FieldconnectNote_QNAME = new QName("http://api.wellatec.com/v3", "fieldconnectNote");
    private final static QName _HarvestOperation_QNAME = new QName("http://api.wellatec.com/v3", "harvestOperation");
    private final static QName _WorkPlan_QNAME = new QName("http://api.wellatec.com/v3", "workPlan");
    private final static QName _FieldOperationMachine_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationMachine");
    private final static QName _DropDownElement_QNAME = new QName("http://api.wellatec.com/v3", "dropDownElement");
    // alertDefinition is a head in its own right: sensorAlertDefinition,
    // maintenanceAlertDefinition, geofenceAlertDefinition, customAlertDefinition, eventDefinition
    // and diagnosticTroubleCodeAlertDefinition name it as their head. Its own declaration names
    // resource, so those elements reach resource in two steps.
    private final static QName _AlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "alertDefinition");
    private final static QName _RemovalResource_QNAME = new QName("http://api.wellatec.com/v3", "removalResource");
    private final static QName _MaintenancePlan_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlan");
    private final static QName _License_QNAME = new QName("http://api.wellatec.com/v3", "license");
    private final static QName _VarietyAssignment_QNAME = new QName("http://api.wellatec.com/v3", "varietyAssignment");
    private final static QName _SensorReading_QNAME = new QName("http://api.wellatec.com/v3", "sensorReading");
    private final static QName _FuelAndUtilizationMachineReportCreationEvent_QNAME = new QName("http://api.wellatec.com/v3", "fuelAndUtilizationMachineReportCreationEvent");
    private final static QName _FuelAndUtilizationMachineReport_QNAME = new QName("http://api.wellatec.com/v3", "fuelAndUtilizationMachineReport");
    private final static QName _BusinessActivities_QNAME = new QName("http://api.wellatec.com/v3", "businessActivities");
    private final static QName _ProductPackage_QNAME = new QName("http://api.wellatec.com/v3", "productPackage");
    private final static QName _CropType_QNAME = new QName("http://api.wellatec.com/v3", "cropType");
    private final static QName _FileResource_QNAME = new QName("http://api.wellatec.com/v3", "fileResource");
    private final static QName _Job_QNAME = new QName("http://api.wellatec.com/v3", "job");
    private final static QName _NotificationDevice_QNAME = new QName("http://api.wellatec.com/v3", "notificationDevice");
    private final static QName _ConditionBasedMaintenanceAlert_QNAME = new QName("http://api.wellatec.com/v3", "conditionBasedMaintenanceAlert");
    private final static QName _MachineCompanySharing_QNAME = new QName("http://api.wellatec.com/v3", "machineCompanySharing");
    private final static QName _WhiteGlove_QNAME = new QName("http://api.wellatec.com/v3", "whiteGlove");
    // resource is the head that most wrappers in this class name. Its own declaration, on
    // createResource, names no head, so it is the top of that substitution chain.
    private final static QName _Resource_QNAME = new QName("http://api.wellatec.com/v3", "resource");
    private final static QName _ReferenceProduct_QNAME = new QName("http://api.wellatec.com/v3", "referenceProduct");
    private final static QName _Equipment_QNAME = new QName("http://api.wellatec.com/v3", "equipment");
    private final static QName _ApiInfo_QNAME = new QName("http://api.wellatec.com/v3", "apiInfo");
    private final static QName _FieldRate_QNAME = new QName("http://api.wellatec.com/v3", "fieldRate");
    private final static QName _EmailAddresses_QNAME = new QName("http://api.wellatec.com/v3", "emailAddresses");
    private final static QName _WorkQuestions_QNAME = new QName("http://api.wellatec.com/v3", "workQuestions");
    private final static QName _Notification_QNAME = new QName("http://api.wellatec.com/v3", "notification");
    private final static QName _TillageOperation_QNAME = new QName("http://api.wellatec.com/v3", "tillageOperation");
    private final static QName _ModularTelematicsGateway_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGateway");
    private final static QName _GeofenceAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "geofenceAlertDefinition");
    private final static QName _DefinedTypeRepresentation_QNAME = new QName("http://api.wellatec.com/v3", "definedTypeRepresentation");
    private final static QName _JobGroupCollection_QNAME = new QName("http://api.wellatec.com/v3", "jobGroupCollection");
    private final static QName _FieldOperationMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationMeasurement");
    private final static QName _Group_QNAME = new QName("http://api.wellatec.com/v3", "group");
    // hibernateThreshold binds to TerminalLowVoltageHibernateThreshold, not to a class named after
    // the element. createHibernateThreshold keeps the element-based method name.
    private final static QName _HibernateThreshold_QNAME = new QName("http://api.wellatec.com/v3", "hibernateThreshold");
    private final static QName _Addresses_QNAME = new QName("http://api.wellatec.com/v3", "addresses");
    private final static QName _DealerAuthorization_QNAME = new QName("http://api.wellatec.com/v3", "dealerAuthorization");
    private final static QName _ReadingTypes_QNAME = new QName("http://api.wellatec.com/v3", "readingTypes");
    private final static QName _HoursOfOperation_QNAME = new QName("http://api.wellatec.com/v3", "hoursOfOperation");
    private final static QName _CustomAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "customAlertDefinition");
    private final static QName _WorkQuestionAssignments_QNAME = new QName("http://api.wellatec.com/v3", "workQuestionAssignments");
    private final static QName _CropSystems_QNAME = new QName("http://api.wellatec.com/v3", "cropSystems");
    private final static QName _MachineUtilization_QNAME = new QName("http://api.wellatec.com/v3", "machineUtilization");
    private final static QName _ExceptionDetail_QNAME = new QName("http://api.wellatec.com/v3", "exceptionDetail");
    private final static QName _MachineMeasurementDefinition_QNAME = new QName("http://api.wellatec.com/v3", "machineMeasurementDefinition");
    private final static QName _NotificationEventTypes_QNAME = new QName("http://api.wellatec.com/v3", "notificationEventTypes");
    private final static QName _CropPlan_QNAME = new QName("http://api.wellatec.com/v3", "cropPlan");
    private final static QName _NutrientAdviceResponse_QNAME = new QName("http://api.wellatec.com/v3", "nutrientAdviceResponse");
    private final static QName _AwsSecurityToken_QNAME = new QName("http://api.wellatec.com/v3", "awsSecurityToken");
    private final static QName _GroupedNotifications_QNAME = new QName("http://api.wellatec.com/v3", "groupedNotifications");
    private final static QName _SeedingOperationResult_QNAME = new QName("http://api.wellatec.com/v3", "seedingOperationResult");
    private final static QName _EquipmentApexTypes_QNAME = new QName("http://api.wellatec.com/v3", "equipmentApexTypes");
    private final static QName _Partner_QNAME = new QName("http://api.wellatec.com/v3", "partner");
    private final static QName _OrganizationMergers_QNAME = new QName("http://api.wellatec.com/v3", "organizationMergers");
    private final static QName _EnabledToggles_QNAME = new QName("http://api.wellatec.com/v3", "enabledToggles");
    private final static QName _OrganizationPreferences_QNAME = new QName("http://api.wellatec.com/v3", "organizationPreferences");
    private final static QName _ServiceAction_QNAME = new QName("http://api.wellatec.com/v3", "serviceAction");
    private final static QName _WorkQuestion_QNAME = new QName("http://api.wellatec.com/v3", "workQuestion");
    private final static QName _FieldStream_QNAME = new QName("http://api.wellatec.com/v3", "fieldStream");
    // operation heads the group that the operation-kind elements join, and its own declaration
    // substitutes for resource. An applicationOperation can therefore stand where operation or
    // resource is expected.
    private final static QName _Operation_QNAME = new QName("http://api.wellatec.com/v3", "operation");
    private final static QName _CropSystem_QNAME = new QName("http://api.wellatec.com/v3", "cropSystem");
    private final static QName _Address_QNAME = new QName("http://api.wellatec.com/v3", "address");
    private final static QName _FieldAccessPoint_QNAME = new QName("http://api.wellatec.com/v3", "fieldAccessPoint");
    private final static QName _AddressFormat_QNAME = new QName("http://api.wellatec.com/v3", "addressFormat");
    private final static QName _VendorDataServiceSubscription_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataServiceSubscription");
    private final static QName _Staff_QNAME = new QName("http://api.wellatec.com/v3", "staff");
    private final static QName _ContributedMapLayerSummary_QNAME = new QName("http://api.wellatec.com/v3", "contributedMapLayerSummary");
    private final static QName _VariableRepresentation_QNAME = new QName("http://api.wellatec.com/v3", "variableRepresentation");
    private final static QName _SoilMoistureMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "soilMoistureMeasurement");
    private final static QName _WorkAnswers_QNAME = new QName("http://api.wellatec.com/v3", "workAnswers");
    // reportedLocation is the head that breadcrumb names. Its own declaration substitutes for
    // resource, so a breadcrumb element reaches resource in two steps.
    private final static QName _ReportedLocation_QNAME = new QName("http://api.wellatec.com/v3", "reportedLocation");
    private final static QName _VendorDataService_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataService");
    private final static QName _UniversalTelematicsGateway_QNAME = new QName("http://api.wellatec.com/v3", "universalTelematicsGateway");
    private final static QName _LocationInformation_QNAME = new QName("http://api.wellatec.com/v3", "locationInformation");
    /**
     * The local name starts with a capital letter, unlike every other name in this factory. QName
     * comparison is case-sensitive, so only an element written exactly as "MowingOperation" binds
     * here. A lowercase "mowingOperation" in a document would not match this declaration.
     *
     * The last of the capitalised local parts in this list. It follows the same exact-match rule
     * as ScoutingOperation, SoilSamplingOperation and TransportOperation.
     */
    private final static QName _MowingOperation_QNAME = new QName("http://api.wellatec.com/v3", "MowingOperation");
    // lowVoltage binds to TerminalLowVoltage. The method createLowVoltage keeps the element name
    // while the class name carries a Terminal prefix.
    private final static QName _LowVoltage_QNAME = new QName("http://api.wellatec.com/v3", "lowVoltage");
    private final static QName _Variety_QNAME = new QName("http://api.wellatec.com/v3", "variety");
    private final static QName _SetupFileTemplate_QNAME = new QName("http://api.wellatec.com/v3", "setupFileTemplate");
    private final static QName _WirelessRadio_QNAME = new QName("http://api.wellatec.com/v3", "wirelessRadio");
    private final static QName _ModularTelematicsGatewayApplicationParameters_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameters");
    private final static QName _Role_QNAME = new QName("http://api.wellatec.com/v3", "role");
    private final static QName _EventDefinition_QNAME = new QName("http://api.wellatec.com/v3", "eventDefinition");
    private final static QName _DisplayApplication_QNAME = new QName("http://api.wellatec.com/v3", "displayApplication");
    private final static QName _EquipmentColor_QNAME = new QName("http://api.wellatec.com/v3", "equipmentColor");
    private final static QName _MachineGroup_QNAME = new QName("http://api.wellatec.com/v3", "machineGroup");

    // vendorDataServiceNotification and vendorDataServiceNotificationNoun are separate constants
    // with separate classes. Keep the two local parts distinct when editing either.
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
    // sleepMode binds to TerminalSleepMode. createTerminalSleepMode builds an empty instance, and
    // createSleepMode wraps one under this name.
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
    // simInformation binds to TerminalSimInformation, so the element name and the class name
    // differ by the Terminal prefix and the trailing words.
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
    // location is the head that field names. location in turn substitutes for resource, so the
    // chain runs field, then location, then resource.
    private final static QName _Location_QNAME = new QName("http://api.wellatec.com/v3", "location");
    private final static QName _EquipmentModel_QNAME = new QName("http://api.wellatec.com/v3", "equipmentModel");
    private final static QName _RepairLog_QNAME = new QName("http://api.wellatec.com/v3", "repairLog");
    private final static QName _Gateway_QNAME = new QName("http://api.wellatec.com/v3", "gateway");
    private final static QName _OrganizationMerge_QNAME = new QName("http://api.wellatec.com/v3", "organizationMerge");
    private final static QName _OperationPlans_QNAME = new QName("http://api.wellatec.com/v3", "operationPlans");
    private final static QName _UserMergeAudit_QNAME = new QName("http://api.wellatec.com/v3", "userMergeAudit");
    private final static QName _Permission_QNAME = new QName("http://api.wellatec.com/v3", "permission");
    private final static QName _UserPushApplication_QNAME = new QName("http://api.wellatec.com/v3", "userPushApplication");
    private final static QName _ContributionDefinition_QNAME = new QName("http://api.wellatec.com/v3", "contributionDefinition");
    private final static QName _PrescriptionAssignment_QNAME = new QName("http://api.wellatec.com/v3", "prescriptionAssignment");
    private final static QName _GuidanceLine_QNAME = new QName("http://api.wellatec.com/v3", "guidanceLine");
    private final static QName _TankMixAssignment_QNAME = new QName("http://api.wellatec.com/v3", "tankMixAssignment");
    private final static QName _ScheduleEvent_QNAME = new QName("http://api.wellatec.com/v3", "scheduleEvent");
    // The generic local part duration is bound to TerminalLowVoltageDuration. Any other element
    // named duration in the v3 namespace would clash with this global declaration.
    private final static QName _Duration_QNAME = new QName("http://api.wellatec.com/v3", "duration");
    private final static QName _TillageType_QNAME = new QName("http://api.wellatec.com/v3", "tillageType");
    private final static QName _ClientApp_QNAME = new QName("http://api.wellatec.com/v3", "clientApp");
    private final static QName _TerminalSettings_QNAME = new QName("http://api.wellatec.com/v3", "terminalSettings");
    // alert heads the group joined by event, preventativeMaintenanceAlert,
    // conditionBasedMaintenanceAlert, customAlert, diagnosticTroubleCodeAlert, sensorAlert and
    // geofenceAlert. Its own declaration names resource.
    private final static QName _Alert_QNAME = new QName("http://api.wellatec.com/v3", "alert");
    private final static QName _EquipmentModels_QNAME = new QName("http://api.wellatec.com/v3", "equipmentModels");
    private final static QName _MachineCompany_QNAME = new QName("http://api.wellatec.com/v3", "machineCompany");
    private final static QName _TerminalInvite_QNAME = new QName("http://api.wellatec.com/v3", "terminalInvite");
    private final static QName _Client_QNAME = new QName("http://api.wellatec.com/v3", "client");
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
    // The singular localizedText wraps LocalizedText. Its plural partner is a separate constant
    // defined earlier.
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
    private final static QName _YukonBronzeApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplicationParameter");
    private final static QName _SetupFileRequest_QNAME = new QName("http://api.wellatec.com/v3", "setupFileRequest");
    private final static QName _Invitation_QNAME = new QName("http://api.wellatec.com/v3", "invitation");
    private final static QName _MaintenancePlanTransfer_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlanTransfer");
    private final static QName _SensorAlert_QNAME = new QName("http://api.wellatec.com/v3", "sensorAlert");
    // collection is declared without a substitution head. Its class, Collection, belongs to this
    // package, because java.util is not imported here.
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
    private final static QName _EngineHourMachineReport_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReport");
    private final static QName _Implement_QNAME = new QName("http://api.wellatec.com/v3", "implement");
    private final static QName _EngineHourMachineReportCreationEvent_QNAME = new QName("http://api.wellatec.com/v3", "engineHourMachineReportCreationEvent");
    private final static QName _GeofenceAlert_QNAME = new QName("http://api.wellatec.com/v3", "geofenceAlert");
    // dataSyncInterval binds to TerminalDataSyncInterval. createDataSyncInterval is the only
    // method in this class that reads this constant.
    private final static QName _DataSyncInterval_QNAME = new QName("http://api.wellatec.com/v3", "dataSyncInterval");
    private final static QName _Landmark_QNAME = new QName("http://api.wellatec.com/v3", "landmark");
    private final static QName _CommunicationModules_QNAME = new QName("http://api.wellatec.com/v3", "communicationModules");
    private final static QName _ModularTelematicsGatewayApplicationParameter_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameter");
    private final static QName _ContributionProduct_QNAME = new QName("http://api.wellatec.com/v3", "contributionProduct");
    private final static QName _ContributedMapLayerStatus_QNAME = new QName("http://api.wellatec.com/v3", "contributedMapLayerStatus");
    // The local part granularShare is wrapped with the declared type GranularResource. The names
    // of the element, the constant and the class differ, so createGranularShare is the link
    // between them.
    private final static QName _GranularShare_QNAME = new QName("http://api.wellatec.com/v3", "granularShare");
    private final static QName _Operator_QNAME = new QName("http://api.wellatec.com/v3", "operator");
    private final static QName _NotificationEvent_QNAME = new QName("http://api.wellatec.com/v3", "notificationEvent");
    // The constant name reads TerminalOwningOrganization but the local part is owningOrganization.
    // Its declaration is scoped to Terminal rather than global, so the name binds only inside
    // Terminal content.
    private final static QName _TerminalOwningOrganization_QNAME = new QName("http://api.wellatec.com/v3", "owningOrganization");
    // organizationStatus is the last constant and is read by createOrganizationStatus.
    // organization and organizations are separate elements with their own classes.
    private final static QName _OrganizationStatus_QNAME = new QName("http://api.wellatec.com/v3", "organizationStatus");

    // JAXB reads the return type of each zero-argument create method when a context is built from
    // this registry, which makes StreamSession known to that context. No streamSession element is
    // declared here, only streamSessions, so this class cannot wrap a lone StreamSession as an
    // element.
    public StreamSession createStreamSession() {
        return new StreamSession();
    }

    // new StreamSession.Status() compiles only because Status is a static nested class. The method
    // name joins the outer and inner names, StreamSession plus Status, so nested creators can be
    // found by that pattern.
    public StreamSession.Status createStreamSessionStatus() {
        return new StreamSession.Status();
    }

    // The zero-argument createBreadcrumb overloads the wrapper createBreadcrumb(Breadcrumb). Java
    // picks the overload by its argument list, so both share a name without conflict, and each
    // call returns a separate empty instance.
    public Breadcrumb createBreadcrumb() {
        return new Breadcrumb();
    }

    // Terminal is also the scope class of the owningOrganization declaration, so a Terminal's
    // content is where that scoped element binds.
    public Terminal createTerminal() {
        return new Terminal();
    }

    // FieldconnectNote has a nested PertainingTo class with its own creator further down, and a
    // wrapper that emits it as fieldconnectNote.
    public FieldconnectNote createFieldconnectNote() {
        return new FieldconnectNote();
    }

    // Returns an empty MaintenancePlan for callers to fill. The maintenancePlan wrapper later in
    // the class turns such an object into an element.
    public MaintenancePlan createMaintenancePlan() {
        return new MaintenancePlan();
    }

    // ModularTelematicsGateway, YukonBronze and Gateway each nest a class called Credentials.
    // These are three distinct types, and the creators tell them apart only by the outer-class
    // prefix in their names.
    public ModularTelematicsGateway createModularTelematicsGateway() {
        return new ModularTelematicsGateway();
    }

    // MachineMeasurementDefinition nests BucketDefinitions, AxesGroup, AggregationType,
    // MeasurementType, RepresentationType and MeasurementRepresentationType. Each has its own
    // creator, and BucketDefinition sits one level deeper, inside BucketDefinitions.
    public MachineMeasurementDefinition createMachineMeasurementDefinition() {
        return new MachineMeasurementDefinition();
    }

    // Builds the static nested MachineMeasurementDefinition.BucketDefinitions. Its own nested
    // BucketDefinition has the longer creator
    // createMachineMeasurementDefinitionBucketDefinitionsBucketDefinition.
    public MachineMeasurementDefinition.BucketDefinitions createMachineMeasurementDefinitionBucketDefinitions() {
        return new MachineMeasurementDefinition.BucketDefinitions();
    }

    // The empty ImplementOffset returned here can be filled and then passed to
    // createImplementOffset(ImplementOffset). That overload wraps it under implementOffset in the
    // resource group.
    public ImplementOffset createImplementOffset() {
        return new ImplementOffset();
    }

    public ApplicationOperationResult createApplicationOperationResult() {
        return new ApplicationOperationResult();
    }

    // MachineMeasurement nests Series, Series.Interval, Series.Interval.Buckets and
    // Series.Interval.Buckets.Bucket. Each level has a creator whose name chains every enclosing
    // class name.
    public MachineMeasurement createMachineMeasurement() {
        return new MachineMeasurement();
    }

    public MachineMeasurement.Series createMachineMeasurementSeries() {
        return new MachineMeasurement.Series();
    }

    // The type is three levels deep, MachineMeasurement.Series.Interval, and every enclosing class
    // must be static for this expression to compile.
    public MachineMeasurement.Series.Interval createMachineMeasurementSeriesInterval() {
        return new MachineMeasurement.Series.Interval();
    }

    // Buckets is the third level under MachineMeasurement. The fourth level, Bucket, has its
    // creator among the nested-type creators further down.
    public MachineMeasurement.Series.Interval.Buckets createMachineMeasurementSeriesIntervalBuckets() {
        return new MachineMeasurement.Series.Interval.Buckets();
    }

    // HarvestOperationResult nests HarvestVarieties, and SeedingOperationResult nests
    // SeedingVarieties. The two varieties classes are separate types with separate creators.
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

    // Gateway.Credentials is built by createGatewayCredentials. The Gateway wrapper emits an
    // element named gateway that substitutes for resource.
    public Gateway createGateway() {
        return new Gateway();
    }

    public Geofence createGeofence() {
        return new Geofence();
    }

    // Extent and MapExtent are different classes. Only extent has a global element in this class,
    // and MapExtent has just a zero-argument creator.
    public Extent createExtent() {
        return new Extent();
    }

    public MeasurementState createMeasurementState() {
        return new MeasurementState();
    }

    public Metadata createMetadata() {
        return new Metadata();
    }

    // No global element is declared for MarketplaceRole, so this class offers no wrapper that
    // emits it on its own. It is known to the context through this creator's return type.
    public MarketplaceRole createMarketplaceRole() {
        return new MarketplaceRole();
    }

    // Link has no element constant or wrapper here, so it can be created but not wrapped by this
    // factory.
    public Link createLink() {
        return new Link();
    }

    // The plural AssetLocations has no element of its own here. The element assetLocation wraps
    // the singular AssetLocation.
    public AssetLocations createAssetLocations() {
        return new AssetLocations();
    }

    // TypedCollection has no element declaration in this class, whereas Collection is bound to the
    // unheaded collection element.
    public TypedCollection createTypedCollection() {
        return new TypedCollection();
    }

    public AssetLocation createAssetLocation() {
        return new AssetLocation();
    }

    // BillingContact has no element here. The contact element wraps Contact, a different class.
    public BillingContact createBillingContact() {
        return new BillingContact();
    }

    public EmailAddress createEmailAddress() {
        return new EmailAddress();
    }

    // The zero-argument createAddress builds an empty Address. The overload createAddress(Address)
    // wraps one under address, and the plural addresses wraps Addresses.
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

    // MarketplaceProducts has no element constant here. Only the singular marketplaceProduct is
    // declared.
    public MarketplaceProducts createMarketplaceProducts() {
        return new MarketplaceProducts();
    }

    public MarketplaceProduct createMarketplaceProduct() {
        return new MarketplaceProduct();
    }

    // The class is TerminalSimInformation, and the element that wraps it is simInformation,
    // produced by createSimInformation.
    public TerminalSimInformation createTerminalSimInformation() {
        return new TerminalSimInformation();
    }

    public Farm createFarm() {
        return new Farm();
    }

    // EngineHoursCollection has no element of its own in this class. The engineHours element wraps
    // EngineHours.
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

    // An empty TerminalSleepMode from here becomes a sleepMode element only when passed to
    // createSleepMode.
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

    // SensorMeasurement has no element declaration here, while weatherSensorMeasurement and
    // soilMoistureMeasurement wrap their own classes.
    public SensorMeasurement createSensorMeasurement() {
        return new SensorMeasurement();
    }

    // NotificationDetails, like AssociatedHardware, has a creator but no element constant in this
    // class.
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

    // The plural VendorDataServiceSubscriptions has no element here. Only
    // vendorDataServiceSubscription, which wraps the singular class, is declared.
    public VendorDataServiceSubscriptions createVendorDataServiceSubscriptions() {
        return new VendorDataServiceSubscriptions();
    }

    public VendorDataServiceSubscription createVendorDataServiceSubscription() {
        return new VendorDataServiceSubscription();
    }

    // LocationHistory has no element of its own. The declared element
    // locationHistoryCollectionState wraps a different class, LocationHistoryCollectionState.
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

    // The empty TerminalEnergySavings made here is emitted through createEnergySavings under the
    // local part energySavings.
    public TerminalEnergySavings createTerminalEnergySavings() {
        return new TerminalEnergySavings();
    }

    public SeasonalFieldPlan createSeasonalFieldPlan() {
        return new SeasonalFieldPlan();
    }

    public MachineStylePreferences createMachineStylePreferences() {
        return new MachineStylePreferences();
    }

    public MachineCategory createMachineCategory() {
        return new MachineCategory();
    }

    public MaintenanceLog createMaintenanceLog() {
        return new MaintenanceLog();
    }

    public JobProgress createJobProgress() {
        return new JobProgress();
    }

    public JobOrderChange createJobOrderChange() {
        return new JobOrderChange();
    }

    public Quantity createQuantity() {
        return new Quantity();
    }

    public JobWorkOrder createJobWorkOrder() {
        return new JobWorkOrder();
    }

    public ApiCatalog createApiCatalog() {
        return new ApiCatalog();
    }

    // The zero-argument createTransportOperation builds the object. Its wrapper overload emits it
    // under the capitalised TransportOperation in the operation group.
    public TransportOperation createTransportOperation() {
        return new TransportOperation();
    }

    public MaintenanceAlertDefinition createMaintenanceAlertDefinition() {
        return new MaintenanceAlertDefinition();
    }

    public PossibleAnswers createPossibleAnswers() {
        return new PossibleAnswers();
    }

    public OauthToken createOauthToken() {
        return new OauthToken();
    }

    public GenericNote createGenericNote() {
        return new GenericNote();
    }

    // BaseAgreement and DisplayConfigDetails have creators but no element declarations in this
    // class.
    public BaseAgreement createBaseAgreement() {
        return new BaseAgreement();
    }

    public WorkPlans createWorkPlans() {
        return new WorkPlans();
    }

    public LocationHistoryCollectionState createLocationHistoryCollectionState() {
        return new LocationHistoryCollectionState();
    }

    public CropPlans createCropPlans() {
        return new CropPlans();
    }

    public DisplayConfigDetails createDisplayConfigDetails() {
        return new DisplayConfigDetails();
    }

    public Offsets createOffsets() {
        return new Offsets();
    }

    public FlagCategory createFlagCategory() {
        return new FlagCategory();
    }

    public Organizations createOrganizations() {
        return new Organizations();
    }

    public Locations createLocations() {
        return new Locations();
    }

    public Machines createMachines() {
        return new Machines();
    }

    public PreventativeMaintenanceAlert createPreventativeMaintenanceAlert() {
        return new PreventativeMaintenanceAlert();
    }

    public User createUser() {
        return new User();
    }

    // The singular BusinessActivity has no element. The businessActivities element wraps the
    // separate plural class BusinessActivities.
    public BusinessActivity createBusinessActivity() {
        return new BusinessActivity();
    }

    public MaximumNutrientAverage createMaximumNutrientAverage() {
        return new MaximumNutrientAverage();
    }

    public Version createVersion() {
        return new Version();
    }

    public SetupBuilderVLFieldInfo createSetupBuilderVLFieldInfo() {
        return new SetupBuilderVLFieldInfo();
    }

    // MeasurementAsString, MeasurementAsInteger, MeasurementAsDecimal and MeasurementAsDouble each
    // have a creator, but none has its own element constant here. The measurement element wraps
    // Measurement.
    public MeasurementAsString createMeasurementAsString() {
        return new MeasurementAsString();
    }

    public ProductTotal createProductTotal() {
        return new ProductTotal();
    }

    public SetupBuilderVLFieldList createSetupBuilderVLFieldList() {
        return new SetupBuilderVLFieldList();
    }

    public Density createDensity() {
        return new Density();
    }

    public WorkOrderTask createWorkOrderTask() {
        return new WorkOrderTask();
    }

    public AdditionalDetail createAdditionalDetail() {
        return new AdditionalDetail();
    }

    public Component createComponent() {
        return new Component();
    }

    public Stage createStage() {
        return new Stage();
    }

    public AdaptiveCurve createAdaptiveCurve() {
        return new AdaptiveCurve();
    }

    public Area createArea() {
        return new Area();
    }

    public NotificationPreferencesSeverity createNotificationPreferencesSeverity() {
        return new NotificationPreferencesSeverity();
    }

    public MaintenanceEvent createMaintenanceEvent() {
        return new MaintenanceEvent();
    }

    public Moisture createMoisture() {
        return new Moisture();
    }

    public SetupBuilderCropNameAndSeason createSetupBuilderCropNameAndSeason() {
        return new SetupBuilderCropNameAndSeason();
    }

    // NextPage and PreviousPage each have a creator and no element declaration in this class.
    public NextPage createNextPage() {
        return new NextPage();
    }

    public RdaValidation createRdaValidation() {
        return new RdaValidation();
    }

    public TankMixComponent createTankMixComponent() {
        return new TankMixComponent();
    }

    // ABLine, ABCurve, CircleTrack and AdaptiveCurve have no element constants here. The
    // guidanceLine element wraps GuidanceLine, a separate class.
    public ABLine createABLine() {
        return new ABLine();
    }

    public HarvestMachineType createHarvestMachineType() {
        return new HarvestMachineType();
    }

    public AddressElement createAddressElement() {
        return new AddressElement();
    }

    public WorkOrderComment createWorkOrderComment() {
        return new WorkOrderComment();
    }

    public MapLegend createMapLegend() {
        return new MapLegend();
    }

    public MapExtent createMapExtent() {
        return new MapExtent();
    }

    // VarietyTotal, like NutrientTotal and ProductTotal, has no element. The measurementTotal and
    // measurementTotals elements wrap other classes.
    public VarietyTotal createVarietyTotal() {
        return new VarietyTotal();
    }

    public RoleGroup createRoleGroup() {
        return new RoleGroup();
    }

    public MeasurementAsInteger createMeasurementAsInteger() {
        return new MeasurementAsInteger();
    }

    public CircleTrack createCircleTrack() {
        return new CircleTrack();
    }

    public ConsumablePart createConsumablePart() {
        return new ConsumablePart();
    }

    public ValueUnits createValueUnits() {
        return new ValueUnits();
    }

    public TemplateItem createTemplateItem() {
        return new TemplateItem();
    }

    public Product createProduct() {
        return new Product();
    }

    public OptionallyInclusiveDecimal createOptionallyInclusiveDecimal() {
        return new OptionallyInclusiveDecimal();
    }

    public ContributedMapType createContributedMapType() {
        return new ContributedMapType();
    }

    public Border createBorder() {
        return new Border();
    }

    public MaintenanceAlert createMaintenanceAlert() {
        return new MaintenanceAlert();
    }

    public FertilizerType createFertilizerType() {
        return new FertilizerType();
    }

    public ServiceInterval createServiceInterval() {
        return new ServiceInterval();
    }

    public FieldItem createFieldItem() {
        return new FieldItem();
    }

    public WorkOrderCompletionRecord createWorkOrderCompletionRecord() {
        return new WorkOrderCompletionRecord();
    }

    public NutrientTotal createNutrientTotal() {
        return new NutrientTotal();
    }

    public ContributedAssetLocation createContributedAssetLocation() {
        return new ContributedAssetLocation();
    }

    public Ring createRing() {
        return new Ring();
    }

    // WirelessDataServerLicense has no element here, while wirelessDataServer wraps
    // WirelessDataServer.
    public WirelessDataServerLicense createWirelessDataServerLicense() {
        return new WirelessDataServerLicense();
    }

    public AddressFormatElement createAddressFormatElement() {
        return new AddressFormatElement();
    }

    public ContributedAsset createContributedAsset() {
        return new ContributedAsset();
    }

    public ImageLegendRange createImageLegendRange() {
        return new ImageLegendRange();
    }

    public NutrientRoundAdvice createNutrientRoundAdvice() {
        return new NutrientRoundAdvice();
    }

    public MultiPoint createMultiPoint() {
        return new MultiPoint();
    }

    public EventMeasurement createEventMeasurement() {
        return new EventMeasurement();
    }

    public WorkOrder createWorkOrder() {
        return new WorkOrder();
    }

    // Statistic has no element of its own. The statistics element wraps the separate plural class
    // Statistics.
    public Statistic createStatistic() {
        return new Statistic();
    }

    public PushApplication createPushApplication() {
        return new PushApplication();
    }

    public MeasurementAsDecimal createMeasurementAsDecimal() {
        return new MeasurementAsDecimal();
    }

    public ChemicalType createChemicalType() {
        return new ChemicalType();
    }

    public ReferenceData createReferenceData() {
        return new ReferenceData();
    }

    // TimeRange has no element here. The range element wraps Range, a different class.
    public TimeRange createTimeRange() {
        return new TimeRange();
    }

    // IgnoreBySpecificType has no element. alertIgnoreRule and ignoreRules wrap AlertIgnoreRule
    // and IgnoreRules.
    public IgnoreBySpecificType createIgnoreBySpecificType() {
        return new IgnoreBySpecificType();
    }

    public CompletionRecord createCompletionRecord() {
        return new CompletionRecord();
    }

    public PreviousPage createPreviousPage() {
        return new PreviousPage();
    }

    public MeasurementAsDouble createMeasurementAsDouble() {
        return new MeasurementAsDouble();
    }

    public NutrientTotalsUpdate createNutrientTotalsUpdate() {
        return new NutrientTotalsUpdate();
    }

    public Parentage createParentage() {
        return new Parentage();
    }

    public NutrientFieldAdvice createNutrientFieldAdvice() {
        return new NutrientFieldAdvice();
    }

    public MapLegendItem createMapLegendItem() {
        return new MapLegendItem();
    }

    // Base64WithAutomaticIndicator gets a creator but no element constant, so it cannot be wrapped
    // on its own by this factory.
    public Base64WithAutomaticIndicator createBase64WithAutomaticIndicator() {
        return new Base64WithAutomaticIndicator();
    }

    // The singular NotificationPreference has no element. The notificationPreferences and
    // userNotificationPreferences elements wrap other classes.
    public NotificationPreference createNotificationPreference() {
        return new NotificationPreference();
    }

    public Threshold createThreshold() {
        return new Threshold();
    }

    public Day createDay() {
        return new Day();
    }

    public MinimizedNotification createMinimizedNotification() {
        return new MinimizedNotification();
    }

    public ABCurve createABCurve() {
        return new ABCurve();
    }

    public Note createNote() {
        return new Note();
    }

    public BasicMeasurement createBasicMeasurement() {
        return new BasicMeasurement();
    }

    public Part createPart() {
        return new Part();
    }

    public ContributedCatalogItem createContributedCatalogItem() {
        return new ContributedCatalogItem();
    }

    // DetailedFileTransfer has no element here. The fileTransfer element wraps FileTransfer.
    public DetailedFileTransfer createDetailedFileTransfer() {
        return new DetailedFileTransfer();
    }

    // EpochGap is nested two levels inside StreamSession, under Status. The creator name chains
    // StreamSession, Status and EpochGap.
    public StreamSession.Status.EpochGap createStreamSessionStatusEpochGap() {
        return new StreamSession.Status.EpochGap();
    }

    // Breadcrumb.MachineState is a static nested type. Its outer class Breadcrumb is wrapped under
    // breadcrumb in the reportedLocation group.
    public Breadcrumb.MachineState createBreadcrumbMachineState() {
        return new Breadcrumb.MachineState();
    }

    // This zero-argument creator shares its name with the wrapper
    // createTerminalOwningOrganization(Terminal.OwningOrganization), which emits the object under
    // owningOrganization within Terminal scope.
    public Terminal.OwningOrganization createTerminalOwningOrganization() {
        return new Terminal.OwningOrganization();
    }

    // FieldconnectNote.PertainingTo is built here. The outer class has both an empty creator and a
    // fieldconnectNote wrapper.
    public FieldconnectNote.PertainingTo createFieldconnectNotePertainingTo() {
        return new FieldconnectNote.PertainingTo();
    }

    public ModularTelematicsGateway.Credentials createModularTelematicsGatewayCredentials() {
        return new ModularTelematicsGateway.Credentials();
    }

    // AxesGroup is one of six classes nested directly inside MachineMeasurementDefinition. Each is
    // returned empty, for the caller to populate.
    public MachineMeasurementDefinition.AxesGroup createMachineMeasurementDefinitionAxesGroup() {
        return new MachineMeasurementDefinition.AxesGroup();
    }

    public MachineMeasurementDefinition.AggregationType createMachineMeasurementDefinitionAggregationType() {
        return new MachineMeasurementDefinition.AggregationType();
    }

    public MachineMeasurementDefinition.MeasurementType createMachineMeasurementDefinitionMeasurementType() {
        return new MachineMeasurementDefinition.MeasurementType();
    }

    public MachineMeasurementDefinition.RepresentationType createMachineMeasurementDefinitionRepresentationType() {
        return new MachineMeasurementDefinition.RepresentationType();
    }

    public MachineMeasurementDefinition.MeasurementRepresentationType createMachineMeasurementDefinitionMeasurementRepresentationType() {
        return new MachineMeasurementDefinition.MeasurementRepresentationType();
    }

    // BucketDefinition sits two levels inside MachineMeasurementDefinition, under
    // BucketDefinitions. Both enclosing classes must be static for this new expression to compile.
    public MachineMeasurementDefinition.BucketDefinitions.BucketDefinition createMachineMeasurementDefinitionBucketDefinitionsBucketDefinition() {
        return new MachineMeasurementDefinition.BucketDefinitions.BucketDefinition();
    }

    // ImplementOffset.HitchType is returned empty. The enclosing ImplementOffset is emitted under
    // implementOffset.
    public ImplementOffset.HitchType createImplementOffsetHitchType() {
        return new ImplementOffset.HitchType();
    }

    // ApplicationOperationResult.Products is distinct from Product and ProductTotal, which have
    // their own top-level creators.
    public ApplicationOperationResult.Products createApplicationOperationResultProducts() {
        return new ApplicationOperationResult.Products();
    }

    // Bucket is the fourth nesting level under MachineMeasurement: Series, then Interval, then
    // Buckets, then Bucket.
    public MachineMeasurement.Series.Interval.Buckets.Bucket createMachineMeasurementSeriesIntervalBucketsBucket() {
        return new MachineMeasurement.Series.Interval.Buckets.Bucket();
    }

    public HarvestOperationResult.HarvestVarieties createHarvestOperationResultHarvestVarieties() {
        return new HarvestOperationResult.HarvestVarieties();
    }

    // YukonBronze.Credentials is a different type from ModularTelematicsGateway.Credentials and
    // Gateway.Credentials despite the shared simple name.
    public YukonBronze.Credentials createYukonBronzeCredentials() {
        return new YukonBronze.Credentials();
    }

    // MaintenanceOptionGroup.ModelOption is nested. The enclosing class is wrapped under
    // maintenanceOptionGroup.
    public MaintenanceOptionGroup.ModelOption createMaintenanceOptionGroupModelOption() {
        return new MaintenanceOptionGroup.ModelOption();
    }

    // SeedingOperationResult.SeedingVarieties mirrors HarvestOperationResult.HarvestVarieties, but
    // the two are separate nested types.
    public SeedingOperationResult.SeedingVarieties createSeedingOperationResultSeedingVarieties() {
        return new SeedingOperationResult.SeedingVarieties();
    }

    public Gateway.Credentials createGatewayCredentials() {
        return new Gateway.Credentials();
    }

    // OrganizationStatus is created empty here and wrapped under organizationStatus by the last
    // method of the class.
    public OrganizationStatus createOrganizationStatus() {
        return new OrganizationStatus();
    }

    // The substitution head resource means that, under the schema, a
    // definedTypeRepresentationValue element may appear wherever a resource element is allowed.
    // When unmarshalling such content, JAXB identifies it by this element name.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "definedTypeRepresentationValue", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DefinedTypeRepresentationValue> createDefinedTypeRepresentationValue(DefinedTypeRepresentationValue value) {
        // The third constructor argument is the scope. Passing null makes JAXBElement use its
        // global scope, which matches the absence of a scope attribute in the annotation. A null
        // value is also accepted, and the resulting element then reports isNil() as true.
        return new JAXBElement<>(_DefinedTypeRepresentationValue_QNAME, DefinedTypeRepresentationValue.class, null, value);
    }

    // Worked example: a Machine wrapped here can be marshalled where the schema expects resource,
    // and the element name written is machine, not resource, because substitution keeps the
    // member's own name.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machine", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Machine> createMachine(Machine value) {
        // The declared type Machine.class is the type the element is bound to. If the value's
        // runtime class is a subclass, the marshaller can record the difference with an xsi:type
        // attribute.
        return new JAXBElement<>(_Machine_QNAME, Machine.class, null, value);
    }

    // workQuestionAssignment joins the resource group. The plural workQuestionAssignments has its
    // own declaration and class.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestionAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestionAssignment> createWorkQuestionAssignment(WorkQuestionAssignment value) {
        return new JAXBElement<>(_WorkQuestionAssignment_QNAME, WorkQuestionAssignment.class, null, value);
    }

    // organization substitutes for resource. The related organizations, organizationStatus,
    // organizationMerge and organizationMergers are each separate elements.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organization", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Organization> createOrganization(Organization value) {
        return new JAXBElement<>(_Organization_QNAME, Organization.class, null, value);
    }

    // This wrapper overloads the zero-argument createImplementOffset. Passing an ImplementOffset
    // selects this version, which returns the element rather than a new object.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "implementOffset", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ImplementOffset> createImplementOffset(ImplementOffset value) {
        return new JAXBElement<>(_ImplementOffset_QNAME, ImplementOffset.class, null, value);
    }

    // eventStatus is in the resource group, not the alert group that event joins.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "eventStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EventStatus> createEventStatus(EventStatus value) {
        return new JAXBElement<>(_EventStatus_QNAME, EventStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "statistics", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Statistics> createStatistics(Statistics value) {
        // The statistics element wraps Statistics. The singular Statistic has no element of its
        // own in this class.
        return new JAXBElement<>(_Statistics_QNAME, Statistics.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAssignmentPriority", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAssignmentPriority> createWorkAssignmentPriority(WorkAssignmentPriority value) {
        return new JAXBElement<>(_WorkAssignmentPriority_QNAME, WorkAssignmentPriority.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "referenceVariety", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReferenceVariety> createReferenceVariety(ReferenceVariety value) {
        // referenceVariety and variety are both resource substitutes with different classes,
        // ReferenceVariety and Variety.
        return new JAXBElement<>(_ReferenceVariety_QNAME, ReferenceVariety.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "applicationOperationResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ApplicationOperationResult> createApplicationOperationResult(ApplicationOperationResult value) {
        // Both overloads exist: createApplicationOperationResult() builds the empty object and
        // this one wraps it. The element joins the resource group, not the operation group.
        return new JAXBElement<>(_ApplicationOperationResult_QNAME, ApplicationOperationResult.class, null, value);
    }

    // applicationOperation names operation as its head. Because operation substitutes for
    // resource, an applicationOperation is valid wherever either of them is expected.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "applicationOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<ApplicationOperation> createApplicationOperation(ApplicationOperation value) {
        // The value keeps its declared type ApplicationOperation even when placed where operation
        // is expected, so unmarshalling returns the element under applicationOperation.
        return new JAXBElement<>(_ApplicationOperation_QNAME, ApplicationOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "display", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Display> createDisplay(Display value) {
        // display wraps Display. The plural displays wraps Displays and has its own wrapper
        // further down.
        return new JAXBElement<>(_Display_QNAME, Display.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldOperation> createFieldOperation(FieldOperation value) {
        // fieldOperation names resource as its head, not operation, so it cannot replace an
        // operation element in the way the operation-kind elements can.
        return new JAXBElement<>(_FieldOperation_QNAME, FieldOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "agency", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Agency> createAgency(Agency value) {
        return new JAXBElement<>(_Agency_QNAME, Agency.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "soilMoisture", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SoilMoisture> createSoilMoisture(SoilMoisture value) {
        // soilMoisture and soilMoistureMeasurement are separate resource substitutes bound to
        // SoilMoisture and SoilMoistureMeasurement.
        return new JAXBElement<>(_SoilMoisture_QNAME, SoilMoisture.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "awsAssetLocationsAccessToken", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AwsAssetLocationsAccessToken> createAwsAssetLocationsAccessToken(AwsAssetLocationsAccessToken value) {
        // awsAssetLocationsAccessToken is in the resource group. The element name, the constant
        // and the class share one spelling.
        return new JAXBElement<>(_AwsAssetLocationsAccessToken_QNAME, AwsAssetLocationsAccessToken.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "file", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<File> createFile(File value) {
        // File here is this package's class. Passing a java.io.File would not compile, because the
        // parameter type is the model class.
        return new JAXBElement<>(_File_QNAME, File.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineGroups", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineGroups> createMachineGroups(MachineGroups value) {
        // machineGroups wraps MachineGroups. The singular machineGroup wraps MachineGroup in a
        // separate wrapper.
        return new JAXBElement<>(_MachineGroups_QNAME, MachineGroups.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAnswer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAnswer> createWorkAnswer(WorkAnswer value) {
        // workAnswer wraps one WorkAnswer. workAnswers is a different element bound to
        // WorkAnswers.
        return new JAXBElement<>(_WorkAnswer_QNAME, WorkAnswer.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MeasurementTotals }{@code >}}
     *
     * @param value {@code measurementTotals}
     * @return JAXBElement for MeasurementTotals
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "measurementTotals", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MeasurementTotals> createMeasurementTotals(MeasurementTotals value) {
        // measurementTotals wraps the plural class, and measurementTotal wraps MeasurementTotal.
        // Both substitute for resource.
        return new JAXBElement<>(_MeasurementTotals_QNAME, MeasurementTotals.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link OperationResult }{@code >}}
     *
     * @param value {@code operationResult}
     * @return JAXBElement for OperationResult
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operationResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OperationResult> createOperationResult(OperationResult value) {
        // operationResult names resource as its head. Despite the name, it does not join the
        // operation group.
        return new JAXBElement<>(_OperationResult_QNAME, OperationResult.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Event }{@code >}}
     *
     * @param value {@code event}
     * @return JAXBElement for Event
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "event", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<Event> createEvent(Event value) {
        // event names alert as its head, not resource. Where the schema expects alert, an event
        // element is valid, and it reaches resource through alert.
        return new JAXBElement<>(_Event_QNAME, Event.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link AlertState }{@code >}}
     *
     * @param value {@code alertState}
     * @return JAXBElement for AlertState
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "alertState", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AlertState> createAlertState(AlertState value) {
        // alertState names resource as its head, so it cannot stand in for alert.
        return new JAXBElement<>(_AlertState_QNAME, AlertState.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Firmware }{@code >}}
     *
     * @param value {@code firmware}
     * @return JAXBElement for Firmware
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "firmware", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Firmware> createFirmware(Firmware value) {
        return new JAXBElement<>(_Firmware_QNAME, Firmware.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DeviceStateReport }{@code >}}
     *
     * @param value {@code deviceStateReport}
     * @return JAXBElement for DeviceStateReport
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "deviceStateReport", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DeviceStateReport> createDeviceStateReport(DeviceStateReport value) {
        // deviceStateReport substitutes for resource and is declared with the DeviceStateReport
        // class.
        return new JAXBElement<>(_DeviceStateReport_QNAME, DeviceStateReport.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link SetupTask }{@code >}}
     *
     * @param value {@code setupTask}
     * @return JAXBElement for SetupTask
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "setupTask", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SetupTask> createSetupTask(SetupTask value) {
        return new JAXBElement<>(_SetupTask_QNAME, SetupTask.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link EquipmentApexType }{@code >}}
     *
     * @param value {@code equipmentApexType}
     * @return JAXBElement for EquipmentApexType
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentApexType", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentApexType> createEquipmentApexType(EquipmentApexType value) {
        // equipmentApexType wraps the singular class. equipmentApexTypes wraps EquipmentApexTypes
        // under a separate constant.
        return new JAXBElement<>(_EquipmentApexType_QNAME, EquipmentApexType.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link ReferenceChemical }{@code >}}
     *
     * @param value {@code referenceChemical}
     * @return JAXBElement for ReferenceChemical
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "referenceChemical", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReferenceChemical> createReferenceChemical(ReferenceChemical value) {
        // referenceChemical wraps ReferenceChemical, while chemical wraps Chemical. The two
        // elements are not interchangeable.
        return new JAXBElement<>(_ReferenceChemical_QNAME, ReferenceChemical.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link FileTransfer }{@code >}}
     *
     * @param value {@code fileTransfer}
     * @return JAXBElement for FileTransfer
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fileTransfer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FileTransfer> createFileTransfer(FileTransfer value) {
        // fileTransfer wraps FileTransfer. DetailedFileTransfer, a different class, has no element
        // in this class.
        return new JAXBElement<>(_FileTransfer_QNAME, FileTransfer.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link ContributionProvider }{@code >}}
     *
     * @param value {@code contributionProvider}
     * @return JAXBElement for ContributionProvider
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributionProvider", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ContributionProvider> createContributionProvider(ContributionProvider value) {
        return new JAXBElement<>(_ContributionProvider_QNAME, ContributionProvider.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link LocalizedTexts }{@code >}}
     *
     * @param value {@code localizedTexts}
     * @return JAXBElement for LocalizedTexts
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "localizedTexts", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<LocalizedTexts> createLocalizedTexts(LocalizedTexts value) {
        // localizedTexts wraps LocalizedTexts. localizedText, the singular, wraps a different
        // class.
        return new JAXBElement<>(_LocalizedTexts_QNAME, LocalizedTexts.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Subscription }{@code >}}
     *
     * @param value {@code subscription}
     * @return JAXBElement for Subscription
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "subscription", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Subscription> createSubscription(Subscription value) {
        // subscription substitutes for resource. vendorDataServiceSubscription is a separate
        // element with its own class.
        return new JAXBElement<>(_Subscription_QNAME, Subscription.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MachineMeasurement }{@code >}}
     *
     * @param value {@code machineMeasurement}
     * @return JAXBElement for MachineMeasurement
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineMeasurement> createMachineMeasurement(MachineMeasurement value) {
        // This overload and the zero-argument createMachineMeasurement share a name. Passing a
        // MachineMeasurement selects this wrapping version.
        return new JAXBElement<>(_MachineMeasurement_QNAME, MachineMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link ModularTelematicsGatewayApplication }{@code >}}
     *
     * @param value {@code modularTelematicsGatewayApplication}
     * @return JAXBElement for ModularTelematicsGatewayApplication
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "modularTelematicsGatewayApplication", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ModularTelematicsGatewayApplication> createModularTelematicsGatewayApplication(ModularTelematicsGatewayApplication value) {
        return new JAXBElement<>(_ModularTelematicsGatewayApplication_QNAME, ModularTelematicsGatewayApplication.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Range }{@code >}}
     *
     * @param value {@code range}
     * @return JAXBElement for Range
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "range", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Range> createRange(Range value) {
        // range wraps Range. TimeRange has a zero-argument creator but no element declaration
        // here.
        return new JAXBElement<>(_Range_QNAME, Range.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link PhoneNumbers }{@code >}}
     *
     * @param value {@code phoneNumbers}
     * @return JAXBElement for PhoneNumbers
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "phoneNumbers", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<PhoneNumbers> createPhoneNumbers(PhoneNumbers value) {
        // phoneNumbers wraps the plural class, and phoneNumber wraps PhoneNumber under its own
        // constant.
        return new JAXBElement<>(_PhoneNumbers_QNAME, PhoneNumbers.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link SensorAlertDefinition }{@code >}}
     *
     * @param value {@code sensorAlertDefinition}
     * @return JAXBElement for SensorAlertDefinition
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "sensorAlertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<SensorAlertDefinition> createSensorAlertDefinition(SensorAlertDefinition value) {
        // sensorAlertDefinition names alertDefinition as its head. Since alertDefinition names
        // resource, the chain from this element to resource has two steps.
        return new JAXBElement<>(_SensorAlertDefinition_QNAME, SensorAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link UserApplications }{@code >}}
     *
     * @param value {@code userApplications}
     * @return JAXBElement for UserApplications
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "userApplications", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<UserApplications> createUserApplications(UserApplications value) {
        return new JAXBElement<>(_UserApplications_QNAME, UserApplications.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link AssociateTerminal }{@code >}}
     *
     * @param value {@code associateTerminal}
     * @return JAXBElement for AssociateTerminal
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "associateTerminal", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AssociateTerminal> createAssociateTerminal(AssociateTerminal value) {
        return new JAXBElement<>(_AssociateTerminal_QNAME, AssociateTerminal.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link NutrientAdviceRequest }{@code >}}
     *
     * @param value {@code nutrientAdviceRequest}
     * @return JAXBElement for NutrientAdviceRequest
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "nutrientAdviceRequest", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NutrientAdviceRequest> createNutrientAdviceRequest(NutrientAdviceRequest value) {
        // nutrientAdviceRequest and nutrientAdviceResponse are separate resource substitutes with
        // separate classes.
        return new JAXBElement<>(_NutrientAdviceRequest_QNAME, NutrientAdviceRequest.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MachineCategories }{@code >}}
     *
     * @param value {@code machineCategories}
     * @return JAXBElement for MachineCategories
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineCategories", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineCategories> createMachineCategories(MachineCategories value) {
        // machineCategories wraps MachineCategories, and machineCategory wraps the singular class.
        return new JAXBElement<>(_MachineCategories_QNAME, MachineCategories.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Field }{@code >}}
     *
     * @param value {@code field}
     * @return JAXBElement for Field
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "field", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "location")
    public JAXBElement<Field> createField(Field value) {
        // field names location as its head. location names resource, so by the transitive
        // substitution rule of XML Schema a field element may appear where location or resource is
        // expected.
        return new JAXBElement<>(_Field_QNAME, Field.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link StaffInvitation }{@code >}}
     *
     * @param value {@code staffInvitation}
     * @return JAXBElement for StaffInvitation
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "staffInvitation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<StaffInvitation> createStaffInvitation(StaffInvitation value) {
        // staffInvitation and invitation are distinct resource substitutes bound to
        // StaffInvitation and Invitation.
        return new JAXBElement<>(_StaffInvitation_QNAME, StaffInvitation.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link NotificationPreferences }{@code >}}
     *
     * @param value {@code notificationPreferences}
     * @return JAXBElement for NotificationPreferences
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationPreferences", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationPreferences> createNotificationPreferences(NotificationPreferences value) {
        // notificationPreferences wraps NotificationPreferences, and userNotificationPreferences
        // wraps a different class.
        return new JAXBElement<>(_NotificationPreferences_QNAME, NotificationPreferences.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MarketplaceProduct }{@code >}}
     *
     * @param value {@code marketplaceProduct}
     * @return JAXBElement for MarketplaceProduct
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "marketplaceProduct", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MarketplaceProduct> createMarketplaceProduct(MarketplaceProduct value) {
        return new JAXBElement<>(_MarketplaceProduct_QNAME, MarketplaceProduct.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link CommunicationModule }{@code >}}
     *
     * @param value {@code communicationModule}
     * @return JAXBElement for CommunicationModule
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "communicationModule", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CommunicationModule> createCommunicationModule(CommunicationModule value) {
        // communicationModule wraps one CommunicationModule, and communicationModules wraps the
        // plural class.
        return new JAXBElement<>(_CommunicationModule_QNAME, CommunicationModule.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link WorkRecord }{@code >}}
     *
     * @param value {@code workRecord}
     * @return JAXBElement for WorkRecord
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workRecord", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkRecord> createWorkRecord(WorkRecord value) {
        return new JAXBElement<>(_WorkRecord_QNAME, WorkRecord.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link EquipmentMake }{@code >}}
     *
     * @param value {@code equipmentMake}
     * @return JAXBElement for EquipmentMake
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentMake", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentMake> createEquipmentMake(EquipmentMake value) {
        return new JAXBElement<>(_EquipmentMake_QNAME, EquipmentMake.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link SyncFailureResult }{@code >}}
     *
     * @param value {@code syncFailureResult}
     * @return JAXBElement for SyncFailureResult
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "syncFailureResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SyncFailureResult> createSyncFailureResult(SyncFailureResult value) {
        return new JAXBElement<>(_SyncFailureResult_QNAME, SyncFailureResult.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Partnership }{@code >}}
     *
     * @param value {@code partnership}
     * @return JAXBElement for Partnership
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "partnership", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Partnership> createPartnership(Partnership value) {
        // partnership and partner are separate elements bound to Partnership and Partner.
        return new JAXBElement<>(_Partnership_QNAME, Partnership.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link WirelessDataServer }{@code >}}
     *
     * @param value {@code wirelessDataServer}
     * @return JAXBElement for WirelessDataServer
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "wirelessDataServer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WirelessDataServer> createWirelessDataServer(WirelessDataServer value) {
        // wirelessDataServer wraps WirelessDataServer. The related WirelessDataServerLicense has
        // no element here.
        return new JAXBElement<>(_WirelessDataServer_QNAME, WirelessDataServer.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link WorkAssignment }{@code >}}
     *
     * @param value {@code workAssignment}
     * @return JAXBElement for WorkAssignment
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAssignment> createWorkAssignment(WorkAssignment value) {
        return new JAXBElement<>(_WorkAssignment_QNAME, WorkAssignment.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MiscellaneousOperation }{@code >}}
     *
     * @param value {@code miscellaneousOperation}
     * @return JAXBElement for MiscellaneousOperation
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "miscellaneousOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<MiscellaneousOperation> createMiscellaneousOperation(MiscellaneousOperation value) {
        // miscellaneousOperation names operation as its head, so it is one of the elements valid
        // wherever operation is expected.
        return new JAXBElement<>(_MiscellaneousOperation_QNAME, MiscellaneousOperation.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link Permissions }{@code >}}
     *
     * @param value {@code permissions}
     * @return JAXBElement for Permissions
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "permissions", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Permissions> createPermissions(Permissions value) {
        // permissions wraps Permissions, and permission wraps the singular Permission.
        return new JAXBElement<>(_Permissions_QNAME, Permissions.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DisplayMapping }{@code >}}
     *
     * @param value {@code displayMapping}
     * @return JAXBElement for DisplayMapping
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "displayMapping", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DisplayMapping> createDisplayMapping(DisplayMapping value) {
        return new JAXBElement<>(_DisplayMapping_QNAME, DisplayMapping.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link ScoutingOperation }{@code >}}
     *
     * @param value {@code ScoutingOperation}
     * @return JAXBElement for ScoutingOperation
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "ScoutingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<ScoutingOperation> createScoutingOperation(ScoutingOperation value) {
        // ScoutingOperation joins the operation group with a capitalised local part. The wrapper
        // and its constant must keep that exact spelling.
        return new JAXBElement<>(_ScoutingOperation_QNAME, ScoutingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link AlertIgnoreRule }{@code >}}
     *
     * @param value {@code alertIgnoreRule}
     * @return JAXBElement for AlertIgnoreRule
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "alertIgnoreRule", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AlertIgnoreRule> createAlertIgnoreRule(AlertIgnoreRule value) {
        // alertIgnoreRule wraps one AlertIgnoreRule, while ignoreRules wraps IgnoreRules.
        return new JAXBElement<>(_AlertIgnoreRule_QNAME, AlertIgnoreRule.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link CalculatedMeasurement }{@code >}}
     *
     * @param value {@code calculatedMeasurement}
     * @return JAXBElement for CalculatedMeasurement
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "calculatedMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CalculatedMeasurement> createCalculatedMeasurement(CalculatedMeasurement value) {
        return new JAXBElement<>(_CalculatedMeasurement_QNAME, CalculatedMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link YukonBronzeApplication }{@code >}}
     *
     * @param value {@code yukonBronzeApplication}
     * @return JAXBElement for YukonBronzeApplication
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "yukonBronzeApplication", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<YukonBronzeApplication> createYukonBronzeApplication(YukonBronzeApplication value) {
        return new JAXBElement<>(_YukonBronzeApplication_QNAME, YukonBronzeApplication.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link SoilSamplingOperation }{@code >}}
     *
     * @param value {@code SoilSamplingOperation}
     * @return JAXBElement for SoilSamplingOperation
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "SoilSamplingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<SoilSamplingOperation> createSoilSamplingOperation(SoilSamplingOperation value) {
        // SoilSamplingOperation is in the operation group and is written with a capital S.
        // Documents must match that spelling for this declaration to bind.
        return new JAXBElement<>(_SoilSamplingOperation_QNAME, SoilSamplingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link HarvestOperationResult }{@code >}}
     *
     * @param value {@code harvestOperationResult}
     * @return JAXBElement for HarvestOperationResult
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "harvestOperationResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<HarvestOperationResult> createHarvestOperationResult(HarvestOperationResult value) {
        // This wrapper overloads the zero-argument createHarvestOperationResult and joins the
        // resource group, not the operation group.
        return new JAXBElement<>(_HarvestOperationResult_QNAME, HarvestOperationResult.class, null, value);
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link WeatherQuery }{@code >}}
     *
     * @param value {@code weatherQuery}
     * @return JAXBElement for WeatherQuery
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "weatherQuery", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WeatherQuery> createWeatherQuery(WeatherQuery value) {
        return new JAXBElement<>(_WeatherQuery_QNAME, WeatherQuery.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link FileActivity }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fileActivity", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FileActivity> createFileActivity(FileActivity value) {
        // The type argument FileActivity is written out here, where earlier wrappers use the
        // diamond. Both forms construct the same JAXBElement.
        return new JAXBElement<FileActivity>(_FileActivity_QNAME, FileActivity.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link MarketplaceContact }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "marketplaceContact", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MarketplaceContact> createMarketplaceContact(MarketplaceContact value) {
        return new JAXBElement<MarketplaceContact>(_MarketplaceContact_QNAME, MarketplaceContact.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link TankMix }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tankMix", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TankMix> createTankMix(TankMix value) {
        // tankMix, tankMixFieldRate and tankMixAssignment are three resource substitutes with
        // their own classes. TankMixComponent has no element here.
        return new JAXBElement<TankMix>(_TankMix_QNAME, TankMix.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link WeatherSensorMeasurement }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "weatherSensorMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WeatherSensorMeasurement> createWeatherSensorMeasurement(WeatherSensorMeasurement value) {
        return new JAXBElement<WeatherSensorMeasurement>(_WeatherSensorMeasurement_QNAME, WeatherSensorMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link ClientLicense }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "clientLicense", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ClientLicense> createClientLicense(ClientLicense value) {
        // clientLicense and license are separate elements bound to ClientLicense and License.
        return new JAXBElement<ClientLicense>(_ClientLicense_QNAME, ClientLicense.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Displays }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "displays", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Displays> createDisplays(Displays value) {
        // displays wraps the plural Displays, and display wraps the singular class.
        return new JAXBElement<Displays>(_Displays_QNAME, Displays.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link EngineHours }{@code >}.
     * 
     * @param value The value to return as a new instance of {@link JAXBElement }{@code <}{@link EngineHours }{@code >}
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "engineHours", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EngineHours> createEngineHours(EngineHours value) {
        // engineHours wraps EngineHours. EngineHoursCollection has only a zero-argument creator.
        return new JAXBElement<EngineHours>(_EngineHours_QNAME, EngineHours.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link LocationHistoryCollectionState }{@code >}.
     * 
     * @param value The value to return as a new instance of {@link JAXBElement }{@code <}{@link LocationHistoryCollectionState }{@code >}
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "locationHistoryCollectionState", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<LocationHistoryCollectionState> createLocationHistoryCollectionState(LocationHistoryCollectionState value) {
        return new JAXBElement<LocationHistoryCollectionState>(_LocationHistoryCollectionState_QNAME, LocationHistoryCollectionState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link CropPlans }{@code >}.
     * 
     * @param value The value to return as a new instance of {@link JAXBElement }{@code <}{@link CropPlans }{@code >}
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropPlans", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropPlans> createCropPlans(CropPlans value) {
        return new JAXBElement<CropPlans>(_CropPlans_QNAME, CropPlans.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link WorkPlans }{@code >}.
     * 
     * @param value The value to return as a new instance of {@link JAXBElement }{@code <}{@link WorkPlans }{@code >}
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workPlans", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkPlans> createWorkPlans(WorkPlans value) {
        return new JAXBElement<WorkPlans>(_WorkPlans_QNAME, WorkPlans.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link FlagCategory }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "flagCategory", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FlagCategory> createFlagCategory(FlagCategory value) {
        return new JAXBElement<FlagCategory>(_FlagCategory_QNAME, FlagCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Breadcrumb }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "breadcrumb", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "reportedLocation")
    public JAXBElement<Breadcrumb> createBreadcrumb(Breadcrumb value) {
        // breadcrumb names reportedLocation as its head, the only element here to do so.
        // reportedLocation names resource, so a breadcrumb reaches resource in two steps.
        return new JAXBElement<Breadcrumb>(_Breadcrumb_QNAME, Breadcrumb.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Offsets }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "offsets", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Offsets> createOffsets(Offsets value) {
        return new JAXBElement<Offsets>(_Offsets_QNAME, Offsets.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Locations }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "locations", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Locations> createLocations(Locations value) {
        return new JAXBElement<Locations>(_Locations_QNAME, Locations.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Machines }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machines", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Machines> createMachines(Machines value) {
        return new JAXBElement<Machines>(_Machines_QNAME, Machines.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Organizations }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizations", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Organizations> createOrganizations(Organizations value) {
        return new JAXBElement<Organizations>(_Organizations_QNAME, Organizations.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link PreventativeMaintenanceAlert }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "preventativeMaintenanceAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<PreventativeMaintenanceAlert> createPreventativeMaintenanceAlert(PreventativeMaintenanceAlert value) {
        // preventativeMaintenanceAlert joins the alert group, so it can appear where alert is
        // expected.
        return new JAXBElement<PreventativeMaintenanceAlert>(_PreventativeMaintenanceAlert_QNAME, PreventativeMaintenanceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link User }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "user", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<User> createUser(User value) {
        return new JAXBElement<User>(_User_QNAME, User.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link JobOrderChange }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobOrderChange", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobOrderChange> createJobOrderChange(JobOrderChange value) {
        return new JAXBElement<JobOrderChange>(_JobOrderChange_QNAME, JobOrderChange.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Quantity }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "quantity", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Quantity> createQuantity(Quantity value) {
        return new JAXBElement<Quantity>(_Quantity_QNAME, Quantity.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link MachineCategory }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineCategory", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineCategory> createMachineCategory(MachineCategory value) {
        // machineCategory wraps the singular class and machineCategories the plural. Both
        // substitute for resource.
        return new JAXBElement<MachineCategory>(_MachineCategory_QNAME, MachineCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link MaintenanceLog }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenanceLog", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MaintenanceLog> createMaintenanceLog(MaintenanceLog value) {
        // maintenanceLog and repairLog are separate resource substitutes with classes
        // MaintenanceLog and RepairLog.
        return new JAXBElement<MaintenanceLog>(_MaintenanceLog_QNAME, MaintenanceLog.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link JobProgress }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobProgress", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobProgress> createJobProgress(JobProgress value) {
        return new JAXBElement<JobProgress>(_JobProgress_QNAME, JobProgress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link JobWorkOrder }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobWorkOrder", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobWorkOrder> createJobWorkOrder(JobWorkOrder value) {
        return new JAXBElement<JobWorkOrder>(_JobWorkOrder_QNAME, JobWorkOrder.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Terminal }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "terminal", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Terminal> createTerminal(Terminal value) {
        // terminal substitutes for resource. Terminal is also the scope class for
        // owningOrganization, whose declaration does not name resource.
        return new JAXBElement<Terminal>(_Terminal_QNAME, Terminal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link ApiCatalog }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "apiCatalog", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ApiCatalog> createApiCatalog(ApiCatalog value) {
        return new JAXBElement<ApiCatalog>(_ApiCatalog_QNAME, ApiCatalog.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link TransportOperation }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "TransportOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<TransportOperation> createTransportOperation(TransportOperation value) {
        // TransportOperation joins the operation group. The wrapper reads the capitalised
        // constant, so the written element name starts with an upper-case T.
        return new JAXBElement<TransportOperation>(_TransportOperation_QNAME, TransportOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link GenericNote }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "genericNote", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<GenericNote> createGenericNote(GenericNote value) {
        return new JAXBElement<GenericNote>(_GenericNote_QNAME, GenericNote.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Probe }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "probe", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Probe> createProbe(Probe value) {
        return new JAXBElement<Probe>(_Probe_QNAME, Probe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link MaintenanceAlertDefinition }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenanceAlertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<MaintenanceAlertDefinition> createMaintenanceAlertDefinition(MaintenanceAlertDefinition value) {
        // maintenanceAlertDefinition names alertDefinition as its head, so it is valid wherever
        // alertDefinition or resource is expected.
        return new JAXBElement<MaintenanceAlertDefinition>(_MaintenanceAlertDefinition_QNAME, MaintenanceAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link PossibleAnswers }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "possibleAnswers", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<PossibleAnswers> createPossibleAnswers(PossibleAnswers value) {
        return new JAXBElement<PossibleAnswers>(_PossibleAnswers_QNAME, PossibleAnswers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link OauthToken }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "oauthToken", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OauthToken> createOauthToken(OauthToken value) {
        return new JAXBElement<OauthToken>(_OauthToken_QNAME, OauthToken.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link TerminalEnergySavings }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "energySavings", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalEnergySavings> createEnergySavings(TerminalEnergySavings value) {
        // The method is named after the element, energySavings, while the parameter and declared
        // type are TerminalEnergySavings.
        return new JAXBElement<TerminalEnergySavings>(_EnergySavings_QNAME, TerminalEnergySavings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link SeasonalFieldPlan }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "seasonalFieldPlan", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SeasonalFieldPlan> createSeasonalFieldPlan(SeasonalFieldPlan value) {
        return new JAXBElement<SeasonalFieldPlan>(_SeasonalFieldPlan_QNAME, SeasonalFieldPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Byte }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "engineState")
    public JAXBElement<Byte> createEngineState(Byte value) {
        // Unlike its neighbours, the annotation for engineState carries no substitution head, so
        // this element cannot stand in for resource. The declared type is Byte, which also has no
        // zero-argument creator in this class.
        return new JAXBElement<Byte>(_EngineState_QNAME, Byte.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisplayApplicationParameter }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "displayApplicationParameter", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DisplayApplicationParameter> createDisplayApplicationParameter(DisplayApplicationParameter value) {
        return new JAXBElement<DisplayApplicationParameter>(_DisplayApplicationParameter_QNAME, DisplayApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StreamSessions }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "streamSessions", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<StreamSessions> createStreamSessions(StreamSessions value) {
        return new JAXBElement<StreamSessions>(_StreamSessions_QNAME, StreamSessions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link GrowthStage }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "growthStage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<GrowthStage> createGrowthStage(GrowthStage value) {
        // growthStage wraps GrowthStage. Stage has a zero-argument creator but no element constant
        // here.
        return new JAXBElement<GrowthStage>(_GrowthStage_QNAME, GrowthStage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link MachineStylePreferences }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineStylePreferences", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineStylePreferences> createMachineStylePreferences(MachineStylePreferences value) {
        return new JAXBElement<MachineStylePreferences>(_MachineStylePreferences_QNAME, MachineStylePreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Boundary }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "boundary", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Boundary> createBoundary(Boundary value) {
        return new JAXBElement<Boundary>(_Boundary_QNAME, Boundary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link RecommendedTimeZone }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "recommendedTimeZone", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<RecommendedTimeZone> createRecommendedTimeZone(RecommendedTimeZone value) {
        return new JAXBElement<RecommendedTimeZone>(_RecommendedTimeZone_QNAME, RecommendedTimeZone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link TankMixFieldRate }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tankMixFieldRate", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TankMixFieldRate> createTankMixFieldRate(TankMixFieldRate value) {
        return new JAXBElement<TankMixFieldRate>(_TankMixFieldRate_QNAME, TankMixFieldRate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link ReportPreference }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "reportPreference", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReportPreference> createReportPreference(ReportPreference value) {
        return new JAXBElement<ReportPreference>(_ReportPreference_QNAME, ReportPreference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link ResourceShare }{@code >}.
     * 
     * @param value The value.
     * @return The wrapping JAXB element.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "resourceShare", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ResourceShare> createResourceShare(ResourceShare value) {
        return new JAXBElement<ResourceShare>(_ResourceShare_QNAME, ResourceShare.class, null, value);
    }

    // fieldconnectNote substitutes for resource. FieldconnectNote also has a zero-argument creator
    // and a nested PertainingTo class.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldconnectNote", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldconnectNote> createFieldconnectNote(FieldconnectNote value) {
        return new JAXBElement<FieldconnectNote>(_FieldconnectNote_QNAME, FieldconnectNote.class, null, value);
    }

    // harvestOperation names operation as its head, while harvestOperationResult names resource.
    // The two are not interchangeable in the schema.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "harvestOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<HarvestOperation> createHarvestOperation(HarvestOperation value) {
        return new JAXBElement<HarvestOperation>(_HarvestOperation_QNAME, HarvestOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workPlan", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkPlan> createWorkPlan(WorkPlan value) {
        return new JAXBElement<WorkPlan>(_WorkPlan_QNAME, WorkPlan.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperationMachine", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldOperationMachine> createFieldOperationMachine(FieldOperationMachine value) {
        return new JAXBElement<FieldOperationMachine>(_FieldOperationMachine_QNAME, FieldOperationMachine.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "dropDownElement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DropDownElement> createDropDownElement(DropDownElement value) {
        return new JAXBElement<DropDownElement>(_DropDownElement_QNAME, DropDownElement.class, null, value);
    }

    // alertDefinition names resource as its head and is itself the head named by six
    // alert-definition elements in this class.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "alertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AlertDefinition> createAlertDefinition(AlertDefinition value) {
        return new JAXBElement<AlertDefinition>(_AlertDefinition_QNAME, AlertDefinition.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "removalResource", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<RemovalResource> createRemovalResource(RemovalResource value) {
        return new JAXBElement<RemovalResource>(_RemovalResource_QNAME, RemovalResource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenancePlan", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MaintenancePlan> createMaintenancePlan(MaintenancePlan value) {
        return new JAXBElement<MaintenancePlan>(_MaintenancePlan_QNAME, MaintenancePlan.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "license", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<License> createLicense(License value) {
        return new JAXBElement<License>(_License_QNAME, License.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "varietyAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VarietyAssignment> createVarietyAssignment(VarietyAssignment value) {
        return new JAXBElement<VarietyAssignment>(_VarietyAssignment_QNAME, VarietyAssignment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "sensorReading", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SensorReading> createSensorReading(SensorReading value) {
        return new JAXBElement<SensorReading>(_SensorReading_QNAME, SensorReading.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fuelAndUtilizationMachineReportCreationEvent", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FuelAndUtilizationMachineReportCreationEvent> createFuelAndUtilizationMachineReportCreationEvent(FuelAndUtilizationMachineReportCreationEvent value) {
        return new JAXBElement<FuelAndUtilizationMachineReportCreationEvent>(_FuelAndUtilizationMachineReportCreationEvent_QNAME, FuelAndUtilizationMachineReportCreationEvent.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fuelAndUtilizationMachineReport", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FuelAndUtilizationMachineReport> createFuelAndUtilizationMachineReport(FuelAndUtilizationMachineReport value) {
        return new JAXBElement<FuelAndUtilizationMachineReport>(_FuelAndUtilizationMachineReport_QNAME, FuelAndUtilizationMachineReport.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "businessActivities", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<BusinessActivities> createBusinessActivities(BusinessActivities value) {
        return new JAXBElement<BusinessActivities>(_BusinessActivities_QNAME, BusinessActivities.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "productPackage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ProductPackage> createProductPackage(ProductPackage value) {
        return new JAXBElement<ProductPackage>(_ProductPackage_QNAME, ProductPackage.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropType", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropType> createCropType(CropType value) {
        return new JAXBElement<CropType>(_CropType_QNAME, CropType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fileResource", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FileResource> createFileResource(FileResource value) {
        return new JAXBElement<FileResource>(_FileResource_QNAME, FileResource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "job", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Job> createJob(Job value) {
        return new JAXBElement<Job>(_Job_QNAME, Job.class, null, value);
    }

    // notificationDevice is a resource substitute. The element name, the constant and the class
    // all use the same spelling.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationDevice", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationDevice> createNotificationDevice(NotificationDevice value) {
        return new JAXBElement<NotificationDevice>(_NotificationDevice_QNAME, NotificationDevice.class, null, value);
    }

    // conditionBasedMaintenanceAlert joins the alert group alongside preventativeMaintenanceAlert.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "conditionBasedMaintenanceAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<ConditionBasedMaintenanceAlert> createConditionBasedMaintenanceAlert(ConditionBasedMaintenanceAlert value) {
        return new JAXBElement<ConditionBasedMaintenanceAlert>(_ConditionBasedMaintenanceAlert_QNAME, ConditionBasedMaintenanceAlert.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineCompanySharing", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineCompanySharing> createMachineCompanySharing(MachineCompanySharing value) {
        return new JAXBElement<MachineCompanySharing>(_MachineCompanySharing_QNAME, MachineCompanySharing.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "whiteGlove", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WhiteGlove> createWhiteGlove(WhiteGlove value) {
        return new JAXBElement<WhiteGlove>(_WhiteGlove_QNAME, WhiteGlove.class, null, value);
    }

    // resource has no substitution head in its annotation. Most other declarations point to it,
    // directly or through operation, alert, alertDefinition, location or reportedLocation.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "resource")
    public JAXBElement<Resource> createResource(Resource value) {
        // Worked example: createResource(r) yields an element named resource with declared type
        // Resource and global scope. An instance of a subclass passed here still carries the name
        // resource.
        return new JAXBElement<Resource>(_Resource_QNAME, Resource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "referenceProduct", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReferenceProduct> createReferenceProduct(ReferenceProduct value) {
        return new JAXBElement<ReferenceProduct>(_ReferenceProduct_QNAME, ReferenceProduct.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Equipment> createEquipment(Equipment value) {
        return new JAXBElement<Equipment>(_Equipment_QNAME, Equipment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "apiInfo", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ApiInfo> createApiInfo(ApiInfo value) {
        return new JAXBElement<ApiInfo>(_ApiInfo_QNAME, ApiInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldRate", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldRate> createFieldRate(FieldRate value) {
        return new JAXBElement<FieldRate>(_FieldRate_QNAME, FieldRate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "emailAddresses", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EmailAddresses> createEmailAddresses(EmailAddresses value) {
        return new JAXBElement<EmailAddresses>(_EmailAddresses_QNAME, EmailAddresses.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestions", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestions> createWorkQuestions(WorkQuestions value) {
        return new JAXBElement<WorkQuestions>(_WorkQuestions_QNAME, WorkQuestions.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notification", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Notification> createNotification(Notification value) {
        return new JAXBElement<Notification>(_Notification_QNAME, Notification.class, null, value);
    }

    // tillageOperation names operation as its head, as harvestOperation and seedingOperation do.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tillageOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<TillageOperation> createTillageOperation(TillageOperation value) {
        return new JAXBElement<TillageOperation>(_TillageOperation_QNAME, TillageOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "modularTelematicsGateway", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ModularTelematicsGateway> createModularTelematicsGateway(ModularTelematicsGateway value) {
        return new JAXBElement<ModularTelematicsGateway>(_ModularTelematicsGateway_QNAME, ModularTelematicsGateway.class, null, value);
    }

    // geofenceAlertDefinition names alertDefinition as its head, and geofenceAlert joins the alert
    // group. The two names are separate elements.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "geofenceAlertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<GeofenceAlertDefinition> createGeofenceAlertDefinition(GeofenceAlertDefinition value) {
        return new JAXBElement<GeofenceAlertDefinition>(_GeofenceAlertDefinition_QNAME, GeofenceAlertDefinition.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "definedTypeRepresentation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DefinedTypeRepresentation> createDefinedTypeRepresentation(DefinedTypeRepresentation value) {
        return new JAXBElement<DefinedTypeRepresentation>(_DefinedTypeRepresentation_QNAME, DefinedTypeRepresentation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobGroupCollection", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<JobGroupCollection> createJobGroupCollection(JobGroupCollection value) {
        return new JAXBElement<JobGroupCollection>(_JobGroupCollection_QNAME, JobGroupCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperationMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldOperationMeasurement> createFieldOperationMeasurement(FieldOperationMeasurement value) {
        return new JAXBElement<FieldOperationMeasurement>(_FieldOperationMeasurement_QNAME, FieldOperationMeasurement.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "group", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Group> createGroup(Group value) {
        return new JAXBElement<Group>(_Group_QNAME, Group.class, null, value);
    }

    // The declared type is TerminalLowVoltageHibernateThreshold while the element and the method
    // use hibernateThreshold. That pairing must change in both places together.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "hibernateThreshold", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalLowVoltageHibernateThreshold> createHibernateThreshold(TerminalLowVoltageHibernateThreshold value) {
        return new JAXBElement<TerminalLowVoltageHibernateThreshold>(_HibernateThreshold_QNAME, TerminalLowVoltageHibernateThreshold.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "addresses", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Addresses> createAddresses(Addresses value) {
        return new JAXBElement<Addresses>(_Addresses_QNAME, Addresses.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "dealerAuthorization", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DealerAuthorization> createDealerAuthorization(DealerAuthorization value) {
        return new JAXBElement<DealerAuthorization>(_DealerAuthorization_QNAME, DealerAuthorization.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "readingTypes", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReadingTypes> createReadingTypes(ReadingTypes value) {
        return new JAXBElement<ReadingTypes>(_ReadingTypes_QNAME, ReadingTypes.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "hoursOfOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<HoursOfOperation> createHoursOfOperation(HoursOfOperation value) {
        return new JAXBElement<HoursOfOperation>(_HoursOfOperation_QNAME, HoursOfOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomAlertDefinition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "customAlertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<CustomAlertDefinition> createCustomAlertDefinition(CustomAlertDefinition value) {
        // customAlertDefinition joins the alertDefinition group, while customAlert joins the alert
        // group.
        return new JAXBElement<CustomAlertDefinition>(_CustomAlertDefinition_QNAME, CustomAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkQuestionAssignments }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestionAssignments", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestionAssignments> createWorkQuestionAssignments(WorkQuestionAssignments value) {
        return new JAXBElement<WorkQuestionAssignments>(_WorkQuestionAssignments_QNAME, WorkQuestionAssignments.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystems }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropSystems", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropSystems> createCropSystems(CropSystems value) {
        return new JAXBElement<CropSystems>(_CropSystems_QNAME, CropSystems.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineUtilization }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineUtilization", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineUtilization> createMachineUtilization(MachineUtilization value) {
        return new JAXBElement<MachineUtilization>(_MachineUtilization_QNAME, MachineUtilization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "exceptionDetail", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ExceptionDetail> createExceptionDetail(ExceptionDetail value) {
        return new JAXBElement<ExceptionDetail>(_ExceptionDetail_QNAME, ExceptionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineMeasurementDefinition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineMeasurementDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineMeasurementDefinition> createMachineMeasurementDefinition(MachineMeasurementDefinition value) {
        // This wrapper overloads the zero-argument createMachineMeasurementDefinition. The element
        // joins the resource group.
        return new JAXBElement<MachineMeasurementDefinition>(_MachineMeasurementDefinition_QNAME, MachineMeasurementDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationEventTypes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationEventTypes", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationEventTypes> createNotificationEventTypes(NotificationEventTypes value) {
        return new JAXBElement<NotificationEventTypes>(_NotificationEventTypes_QNAME, NotificationEventTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropPlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropPlan", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropPlan> createCropPlan(CropPlan value) {
        return new JAXBElement<CropPlan>(_CropPlan_QNAME, CropPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NutrientAdviceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "nutrientAdviceResponse", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NutrientAdviceResponse> createNutrientAdviceResponse(NutrientAdviceResponse value) {
        // nutrientAdviceResponse pairs with nutrientAdviceRequest. Both are resource substitutes
        // with their own classes.
        return new JAXBElement<NutrientAdviceResponse>(_NutrientAdviceResponse_QNAME, NutrientAdviceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AwsSecurityToken }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "awsSecurityToken", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AwsSecurityToken> createAwsSecurityToken(AwsSecurityToken value) {
        return new JAXBElement<AwsSecurityToken>(_AwsSecurityToken_QNAME, AwsSecurityToken.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupedNotifications }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "groupedNotifications", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<GroupedNotifications> createGroupedNotifications(GroupedNotifications value) {
        return new JAXBElement<GroupedNotifications>(_GroupedNotifications_QNAME, GroupedNotifications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeedingOperationResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "seedingOperationResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SeedingOperationResult> createSeedingOperationResult(SeedingOperationResult value) {
        return new JAXBElement<SeedingOperationResult>(_SeedingOperationResult_QNAME, SeedingOperationResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentApexTypes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentApexTypes", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EquipmentApexTypes> createEquipmentApexTypes(EquipmentApexTypes value) {
        return new JAXBElement<EquipmentApexTypes>(_EquipmentApexTypes_QNAME, EquipmentApexTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Partner }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "partner", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Partner> createPartner(Partner value) {
        // partner wraps Partner, and partnership wraps Partnership.
        return new JAXBElement<Partner>(_Partner_QNAME, Partner.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationMergers }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizationMergers", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OrganizationMergers> createOrganizationMergers(OrganizationMergers value) {
        return new JAXBElement<OrganizationMergers>(_OrganizationMergers_QNAME, OrganizationMergers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnabledToggles }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "enabledToggles", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EnabledToggles> createEnabledToggles(EnabledToggles value) {
        return new JAXBElement<EnabledToggles>(_EnabledToggles_QNAME, EnabledToggles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationPreferences }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizationPreferences", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OrganizationPreferences> createOrganizationPreferences(OrganizationPreferences value) {
        return new JAXBElement<OrganizationPreferences>(_OrganizationPreferences_QNAME, OrganizationPreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceAction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "serviceAction", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ServiceAction> createServiceAction(ServiceAction value) {
        return new JAXBElement<ServiceAction>(_ServiceAction_QNAME, ServiceAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkQuestion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestion", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestion> createWorkQuestion(WorkQuestion value) {
        return new JAXBElement<WorkQuestion>(_WorkQuestion_QNAME, WorkQuestion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldStream }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldStream", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldStream> createFieldStream(FieldStream value) {
        return new JAXBElement<FieldStream>(_FieldStream_QNAME, FieldStream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Operation> createOperation(Operation value) {
        // operation names resource as its head and is the head named by the operation-kind
        // elements. Wrapping an Operation here emits the generic name operation.
        return new JAXBElement<Operation>(_Operation_QNAME, Operation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropSystem", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropSystem> createCropSystem(CropSystem value) {
        return new JAXBElement<CropSystem>(_CropSystem_QNAME, CropSystem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Address }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "address", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Address> createAddress(Address value) {
        // This wrapper overloads the zero-argument createAddress and emits address. addresses is a
        // separate element.
        return new JAXBElement<Address>(_Address_QNAME, Address.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldAccessPoint }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldAccessPoint", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldAccessPoint> createFieldAccessPoint(FieldAccessPoint value) {
        return new JAXBElement<FieldAccessPoint>(_FieldAccessPoint_QNAME, FieldAccessPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressFormat }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "addressFormat", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AddressFormat> createAddressFormat(AddressFormat value) {
        return new JAXBElement<AddressFormat>(_AddressFormat_QNAME, AddressFormat.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorDataServiceSubscription }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "vendorDataServiceSubscription", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VendorDataServiceSubscription> createVendorDataServiceSubscription(VendorDataServiceSubscription value) {
        return new JAXBElement<VendorDataServiceSubscription>(_VendorDataServiceSubscription_QNAME, VendorDataServiceSubscription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Staff }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "staff", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Staff> createStaff(Staff value) {
        return new JAXBElement<Staff>(_Staff_QNAME, Staff.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributedMapLayerSummary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributedMapLayerSummary", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ContributedMapLayerSummary> createContributedMapLayerSummary(ContributedMapLayerSummary value) {
        return new JAXBElement<ContributedMapLayerSummary>(_ContributedMapLayerSummary_QNAME, ContributedMapLayerSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VariableRepresentation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "variableRepresentation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VariableRepresentation> createVariableRepresentation(VariableRepresentation value) {
        return new JAXBElement<VariableRepresentation>(_VariableRepresentation_QNAME, VariableRepresentation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoilMoistureMeasurement }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "soilMoistureMeasurement", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SoilMoistureMeasurement> createSoilMoistureMeasurement(SoilMoistureMeasurement value) {
        return new JAXBElement<SoilMoistureMeasurement>(_SoilMoistureMeasurement_QNAME, SoilMoistureMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkAnswers }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAnswers", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAnswers> createWorkAnswers(WorkAnswers value) {
        return new JAXBElement<WorkAnswers>(_WorkAnswers_QNAME, WorkAnswers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReportedLocation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "reportedLocation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReportedLocation> createReportedLocation(ReportedLocation value) {
        // reportedLocation substitutes for resource and is the head named by breadcrumb.
        return new JAXBElement<ReportedLocation>(_ReportedLocation_QNAME, ReportedLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorDataService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "vendorDataService", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<VendorDataService> createVendorDataService(VendorDataService value) {
        return new JAXBElement<VendorDataService>(_VendorDataService_QNAME, VendorDataService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UniversalTelematicsGateway }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "universalTelematicsGateway", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<UniversalTelematicsGateway> createUniversalTelematicsGateway(UniversalTelematicsGateway value) {
        return new JAXBElement<UniversalTelematicsGateway>(_UniversalTelematicsGateway_QNAME, UniversalTelematicsGateway.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocationInformation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "locationInformation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<LocationInformation> createLocationInformation(LocationInformation value) {
        return new JAXBElement<LocationInformation>(_LocationInformation_QNAME, LocationInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MowingOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "MowingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<MowingOperation> createMowingOperation(MowingOperation value) {
        // MowingOperation is in the operation group. The constant it reads carries a capitalised
        // local part.
        return new JAXBElement<MowingOperation>(_MowingOperation_QNAME, MowingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalLowVoltage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "lowVoltage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalLowVoltage> createLowVoltage(TerminalLowVoltage value) {
        // The element is lowVoltage, and the declared type is TerminalLowVoltage. The related
        // duration and hibernateThreshold elements bind TerminalLowVoltage-prefixed classes too.
        return new JAXBElement<TerminalLowVoltage>(_LowVoltage_QNAME, TerminalLowVoltage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Variety }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "variety", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Variety> createVariety(Variety value) {
        return new JAXBElement<Variety>(_Variety_QNAME, Variety.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetupFileTemplate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "setupFileTemplate", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SetupFileTemplate> createSetupFileTemplate(SetupFileTemplate value) {
        return new JAXBElement<SetupFileTemplate>(_SetupFileTemplate_QNAME, SetupFileTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WirelessRadio }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "wirelessRadio", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WirelessRadio> createWirelessRadio(WirelessRadio value) {
        return new JAXBElement<WirelessRadio>(_WirelessRadio_QNAME, WirelessRadio.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGatewayApplicationParameters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "modularTelematicsGatewayApplicationParameters", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ModularTelematicsGatewayApplicationParameters> createModularTelematicsGatewayApplicationParameters(ModularTelematicsGatewayApplicationParameters value) {
        return new JAXBElement<ModularTelematicsGatewayApplicationParameters>(_ModularTelematicsGatewayApplicationParameters_QNAME, ModularTelematicsGatewayApplicationParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Role }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "role", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Role> createRole(Role value) {
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

    // eventDefinition names alertDefinition as its head, in parallel with event naming alert.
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

    // sleepMode binds to TerminalSleepMode and substitutes for resource.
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

    // simInformation wraps TerminalSimInformation and substitutes for resource.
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

    // The annotation spans two lines, but its attributes match the single-line declarations above:
    // the v3 namespace, workAssignments, and the head resource.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAssignments", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<WorkAssignments> createWorkAssignments(WorkAssignments value) {
        return new JAXBElement<WorkAssignments>(_WorkAssignments_QNAME, WorkAssignments.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributedMapLayer", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<ContributedMapLayer> createContributedMapLayer(ContributedMapLayer value) {
        return new JAXBElement<ContributedMapLayer>(_ContributedMapLayer_QNAME, ContributedMapLayer.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropSeason", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<CropSeason> createCropSeason(CropSeason value) {
        return new JAXBElement<CropSeason>(_CropSeason_QNAME, CropSeason.class, null, value);
    }
    // customAlert names alert as its head, so it can stand wherever alert or resource is expected.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "customAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "alert")
    public JAXBElement<CustomAlert> createCustomAlert(CustomAlert value) {
        return new JAXBElement<CustomAlert>(_CustomAlert_QNAME, CustomAlert.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "groupedNotificationsResponse", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<GroupedNotificationsResponse> createGroupedNotificationsResponse(GroupedNotificationsResponse value) {
        return new JAXBElement<GroupedNotificationsResponse>(_GroupedNotificationsResponse_QNAME, GroupedNotificationsResponse.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "schedule", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Schedule> createSchedule(Schedule value) {
        return new JAXBElement<Schedule>(_Schedule_QNAME, Schedule.class, null, value);
    }
    // location names resource as its head and is the head named by field. Wrapping a Location here
    // emits location, not field.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "location", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Location> createLocation(Location value) {
        return new JAXBElement<Location>(_Location_QNAME, Location.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentModel", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<EquipmentModel> createEquipmentModel(EquipmentModel value) {
        return new JAXBElement<EquipmentModel>(_EquipmentModel_QNAME, EquipmentModel.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "repairLog", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<RepairLog> createRepairLog(RepairLog value) {
        return new JAXBElement<RepairLog>(_RepairLog_QNAME, RepairLog.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "gateway", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Gateway> createGateway(Gateway value) {
        return new JAXBElement<Gateway>(_Gateway_QNAME, Gateway.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizationMerge", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<OrganizationMerge> createOrganizationMerge(OrganizationMerge value) {
        return new JAXBElement<OrganizationMerge>(_OrganizationMerge_QNAME, OrganizationMerge.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operationPlans", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<OperationPlans> createOperationPlans(OperationPlans value) {
        return new JAXBElement<OperationPlans>(_OperationPlans_QNAME, OperationPlans.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "userMergeAudit", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<UserMergeAudit> createUserMergeAudit(UserMergeAudit value) {
        return new JAXBElement<UserMergeAudit>(_UserMergeAudit_QNAME, UserMergeAudit.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "permission", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Permission> createPermission(Permission value) {
        return new JAXBElement<Permission>(_Permission_QNAME, Permission.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "userPushApplication", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<UserPushApplication> createUserPushApplication(UserPushApplication value) {
        return new JAXBElement<UserPushApplication>(_UserPushApplication_QNAME, UserPushApplication.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributionDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<ContributionDefinition> createContributionDefinition(ContributionDefinition value) {
        return new JAXBElement<ContributionDefinition>(_ContributionDefinition_QNAME, ContributionDefinition.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "prescriptionAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<PrescriptionAssignment> createPrescriptionAssignment(PrescriptionAssignment value) {
        return new JAXBElement<PrescriptionAssignment>(_PrescriptionAssignment_QNAME, PrescriptionAssignment.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "guidanceLine", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<GuidanceLine> createGuidanceLine(GuidanceLine value) {
        return new JAXBElement<GuidanceLine>(_GuidanceLine_QNAME, GuidanceLine.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tankMixAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TankMixAssignment> createTankMixAssignment(TankMixAssignment value) {
        return new JAXBElement<TankMixAssignment>(_TankMixAssignment_QNAME, TankMixAssignment.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "scheduleEvent", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<ScheduleEvent> createScheduleEvent(ScheduleEvent value) {
        return new JAXBElement<ScheduleEvent>(_ScheduleEvent_QNAME, ScheduleEvent.class, null, value);
    }
    // The generic element name duration is bound to TerminalLowVoltageDuration, so createDuration
    // accepts only that class.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "duration", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TerminalLowVoltageDuration> createDuration(TerminalLowVoltageDuration value) {
        return new JAXBElement<TerminalLowVoltageDuration>(_Duration_QNAME, TerminalLowVoltageDuration.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tillageType", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TillageType> createTillageType(TillageType value) {
        return new JAXBElement<TillageType>(_TillageType_QNAME, TillageType.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "clientApp", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<ClientApp> createClientApp(ClientApp value) {
        return new JAXBElement<ClientApp>(_ClientApp_QNAME, ClientApp.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "terminalSettings", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TerminalSettings> createTerminalSettings(TerminalSettings value) {
        return new JAXBElement<TerminalSettings>(_TerminalSettings_QNAME, TerminalSettings.class, null, value);
    }
    // alert names resource as its head and is the head named by event and by the alert-kind
    // elements in this class.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "alert", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Alert> createAlert(Alert value) {
        return new JAXBElement<Alert>(_Alert_QNAME, Alert.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "equipmentModels", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<EquipmentModels> createEquipmentModels(EquipmentModels value) {
        return new JAXBElement<EquipmentModels>(_EquipmentModels_QNAME, EquipmentModels.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineCompany", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<MachineCompany> createMachineCompany(MachineCompany value) {
        return new JAXBElement<MachineCompany>(_MachineCompany_QNAME, MachineCompany.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "terminalInvite", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TerminalInvite> createTerminalInvite(TerminalInvite value) {
        return new JAXBElement<TerminalInvite>(_TerminalInvite_QNAME, TerminalInvite.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "client", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Client> createClient(Client value) {
        return new JAXBElement<Client>(_Client_QNAME, Client.class, null, value);
    }
    // diagnosticTroubleCodeAlert joins the alert group. Its definition element joins
    // alertDefinition.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "diagnosticTroubleCodeAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "alert")
    public JAXBElement<DiagnosticTroubleCodeAlert> createDiagnosticTroubleCodeAlert(DiagnosticTroubleCodeAlert value) {
        return new JAXBElement<DiagnosticTroubleCodeAlert>(_DiagnosticTroubleCodeAlert_QNAME, DiagnosticTroubleCodeAlert.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "distanceTraveled", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<DistanceTraveled> createDistanceTraveled(DistanceTraveled value) {
        return new JAXBElement<DistanceTraveled>(_DistanceTraveled_QNAME, DistanceTraveled.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperationMapImage", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<FieldOperationMapImage> createFieldOperationMapImage(FieldOperationMapImage value) {
        return new JAXBElement<FieldOperationMapImage>(_FieldOperationMapImage_QNAME, FieldOperationMapImage.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperationType", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<FieldOperationType> createFieldOperationType(FieldOperationType value) {
        return new JAXBElement<FieldOperationType>(_FieldOperationType_QNAME, FieldOperationType.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "telematicsMessages", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<TelematicsMessages> createTelematicsMessages(TelematicsMessages value) {
        return new JAXBElement<TelematicsMessages>(_TelematicsMessages_QNAME, TelematicsMessages.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "roles", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<Roles> createRoles(Roles value) {
        return new JAXBElement<Roles>(_Roles_QNAME, Roles.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "maintenanceOptionGroup", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<MaintenanceOptionGroup> createMaintenanceOptionGroup(MaintenanceOptionGroup value) {
        return new JAXBElement<MaintenanceOptionGroup>(_MaintenanceOptionGroup_QNAME, MaintenanceOptionGroup.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "yukonBronze", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<YukonBronze> createYukonBronze(YukonBronze value) {
        return new JAXBElement<YukonBronze>(_YukonBronze_QNAME, YukonBronze.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "contributionActivation", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<ContributionActivation> createContributionActivation(ContributionActivation value) {
        return new JAXBElement<ContributionActivation>(_ContributionActivation_QNAME, ContributionActivation.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobStream", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<JobStream> createJobStream(JobStream value) {
        return new JAXBElement<JobStream>(_JobStream_QNAME, JobStream.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "jobWorkOrders", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<JobWorkOrders> createJobWorkOrders(JobWorkOrders value) {
        return new JAXBElement<JobWorkOrders>(_JobWorkOrders_QNAME, JobWorkOrders.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "localizedText", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<LocalizedText> createLocalizedText(LocalizedText value) {
        return new JAXBElement<LocalizedText>(_LocalizedText_QNAME, LocalizedText.class, null, value);
    }
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "variableRepresentationDescription", substitutionHeadNamespace = "http://api.wellatec.com/v3",
            substitutionHeadName = "resource")
    public JAXBElement<VariableRepresentationDescription> createVariableRepresentationDescription(VariableRepresentationDescription value) {
        return new JAXBElement<VariableRepresentationDescription>(_VariableRepresentationDescription_QNAME, VariableRepresentationDescription.class, null, value);
    }
    // diagnosticTroubleCodeAlertDefinition names alertDefinition as its head. The annotation and
    // the return statement are split across lines only for length.
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "diagnosticTroubleCodeAlertDefinition",
            substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<DiagnosticTroubleCodeAlertDefinition> createDiagnosticTroubleCodeAlertDefinition(DiagnosticTroubleCodeAlertDefinition value) {
        return new JAXBElement<DiagnosticTroubleCodeAlertDefinition>(_DiagnosticTroubleCodeAlertDefinition_QNAME,
                DiagnosticTroubleCodeAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapLayer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "mapLayer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MapLayer> createMapLayer(MapLayer value) {
        return new JAXBElement<MapLayer>(_MapLayer_QNAME, MapLayer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "phoneNumber", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<PhoneNumber> createPhoneNumber(PhoneNumber value) {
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
        return new JAXBElement<Port>(_Port_QNAME, Port.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditioningOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "conditioningOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<ConditioningOperation> createConditioningOperation(ConditioningOperation value) {
        // conditioningOperation joins the operation group, as balingOperation does.
        return new JAXBElement<ConditioningOperation>(_ConditioningOperation_QNAME, ConditioningOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalingOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "balingOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<BalingOperation> createBalingOperation(BalingOperation value) {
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
        // sensorAlert names alert as its head, and sensorAlertDefinition names alertDefinition.
        return new JAXBElement<SensorAlert>(_SensorAlert_QNAME, SensorAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "collection")
    public JAXBElement<Collection> createCollection(Collection value) {
        // collection has no substitution head, so it cannot stand in for resource. Collection here
        // is this package's class.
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
        // seedingOperation is in the operation group, while seedingOperationResult is in the
        // resource group.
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
        return new JAXBElement<EngineHourMachineReportCreationEvent>(_EngineHourMachineReportCreationEvent_QNAME, EngineHourMachineReportCreationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeofenceAlert }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "geofenceAlert", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alert")
    public JAXBElement<GeofenceAlert> createGeofenceAlert(GeofenceAlert value) {
        // geofenceAlert joins the alert group. geofence and geofenceAlertDefinition are separate
        // elements.
        return new JAXBElement<GeofenceAlert>(_GeofenceAlert_QNAME, GeofenceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalDataSyncInterval }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "dataSyncInterval", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalDataSyncInterval> createDataSyncInterval(TerminalDataSyncInterval value) {
        // The element is dataSyncInterval, and the declared type is TerminalDataSyncInterval.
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
        // granularShare is wrapped with the declared type GranularResource, so the method name
        // follows the element, not the class.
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
        // The scope argument is Terminal.class rather than null, matching the annotation's scope
        // attribute. The name owningOrganization binds only inside Terminal content, and no
        // substitution head is named.
        return new JAXBElement<Terminal.OwningOrganization>(_TerminalOwningOrganization_QNAME, Terminal.OwningOrganization.class, Terminal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organizationStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<OrganizationStatus> createOrganizationStatus(OrganizationStatus value) {
        // organizationStatus substitutes for resource. This wrapper overloads the zero-argument
        // createOrganizationStatus.
        return new JAXBElement<OrganizationStatus>(_OrganizationStatus_QNAME, OrganizationStatus.class, null, value);
    }

}
