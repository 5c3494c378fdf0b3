package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * QName constants for the element names of the v3 namespace.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Every constant in this class uses the same namespace URI string. QName.equals compares the
     * namespace URI and the local part but ignores the prefix, so a single differing character in
     * the URI makes a name fail to match even when the local part is right. Each QName is
     * immutable and built once when the class is initialised, so these constants can be shared
     * across threads without copying.
     */
    private final static QName _DefinedTypeRepresentationValue_QNAME = new QName("http://api.wellatec.com/v3", "definedTypeRepresentationValue");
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
    private final static QName _Display_QNAME = new QName("http://api.wellatec.com/v3", "display");
    private final static QName _FieldOperation_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperation");
    private final static QName _Agency_QNAME = new QName("http://api.wellatec.com/v3", "agency");
    private final static QName _SoilMoisture_QNAME = new QName("http://api.wellatec.com/v3", "soilMoisture");
    private final static QName _AwsAssetLocationsAccessToken_QNAME = new QName("http://api.wellatec.com/v3", "awsAssetLocationsAccessToken");
    private final static QName _File_QNAME = new QName("http://api.wellatec.com/v3", "file");
    /**
     * Plural and singular forms are separate element names, for example machineGroups here and
     * machineGroup at the end of the list. One must not be substituted for the other.
     */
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
    /**
     * A field name is derived from its local part, for example "localizedTexts" becomes
     * _LocalizedTexts_QNAME. When adding an element, follow that pattern, because field names must
     * be unique within the class.
     */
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
    /**
     * This local part starts with an upper-case letter, unlike most names here. QName equality
     * compares the namespace URI and the local part exactly and case-sensitively, so
     * "ScoutingOperation" and "scoutingOperation" are different element names. Keep the spelling
     * exactly as the schema declares it, or documents using this element will no longer match.
     */
    private final static QName _ScoutingOperation_QNAME = new QName("http://api.wellatec.com/v3", "ScoutingOperation");
    private final static QName _AlertIgnoreRule_QNAME = new QName("http://api.wellatec.com/v3", "alertIgnoreRule");
    private final static QName _CalculatedMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "calculatedMeasurement");
    private final static QName _YukonBronzeApplication_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplication");
    /**
     * Like ScoutingOperation above, this local part is capitalised. Lower-casing it would produce
     * a different QName that no longer equals the element name in incoming XML.
     */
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
    /**
     * Several local parts here are short, generic words such as offsets, range, file and resource.
     * They are told apart only by this namespace, so the URI must not be dropped when building a
     * name for comparison.
     */
    private final static QName _Offsets_QNAME = new QName("http://api.wellatec.com/v3", "offsets");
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
    private final static QName _EnergySavings_QNAME = new QName("http://api.wellatec.com/v3", "energySavings");
    private final static QName _SeasonalFieldPlan_QNAME = new QName("http://api.wellatec.com/v3", "seasonalFieldPlan");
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
    private final static QName _AlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "alertDefinition");
    private final static QName _RemovalResource_QNAME = new QName("http://api.wellatec.com/v3", "removalResource");
    private final static QName _MaintenancePlan_QNAME = new QName("http://api.wellatec.com/v3", "maintenancePlan");
    private final static QName _License_QNAME = new QName("http://api.wellatec.com/v3", "license");
    private final static QName _VarietyAssignment_QNAME = new QName("http://api.wellatec.com/v3", "varietyAssignment");
    private final static QName _SensorReading_QNAME = new QName("http://api.wellatec.com/v3", "sensorReading");
    /**
     * Two local parts can share a long common prefix, as
     * fuelAndUtilizationMachineReportCreationEvent and fuelAndUtilizationMachineReport do here.
     * They are still distinct names, so a comparison must use the full local part and never a
     * prefix of it.
     */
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
    /**
     * definedTypeRepresentation and definedTypeRepresentationValue, declared at the top of the
     * list, are two separate elements even though one name contains the other.
     */
    private final static QName _DefinedTypeRepresentation_QNAME = new QName("http://api.wellatec.com/v3", "definedTypeRepresentation");
    private final static QName _JobGroupCollection_QNAME = new QName("http://api.wellatec.com/v3", "jobGroupCollection");
    private final static QName _FieldOperationMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationMeasurement");
    private final static QName _Group_QNAME = new QName("http://api.wellatec.com/v3", "group");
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
    /**
     * equipmentApexTypes is the plural of equipmentApexType, which is declared earlier. Keep the
     * two distinct in the same way as the other singular and plural pairs.
     */
    private final static QName _EquipmentApexTypes_QNAME = new QName("http://api.wellatec.com/v3", "equipmentApexTypes");
    private final static QName _Partner_QNAME = new QName("http://api.wellatec.com/v3", "partner");
    private final static QName _OrganizationMergers_QNAME = new QName("http://api.wellatec.com/v3", "organizationMergers");
    private final static QName _EnabledToggles_QNAME = new QName("http://api.wellatec.com/v3", "enabledToggles");
    private final static QName _OrganizationPreferences_QNAME = new QName("http://api.wellatec.com/v3", "organizationPreferences");
    private final static QName _ServiceAction_QNAME = new QName("http://api.wellatec.com/v3", "serviceAction");
    private final static QName _WorkQuestion_QNAME = new QName("http://api.wellatec.com/v3", "workQuestion");
    private final static QName _FieldStream_QNAME = new QName("http://api.wellatec.com/v3", "fieldStream");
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
    private final static QName _ReportedLocation_QNAME = new QName("http://api.wellatec.com/v3", "reportedLocation");
    private final static QName _VendorDataService_QNAME = new QName("http://api.wellatec.com/v3", "vendorDataService");
    private final static QName _UniversalTelematicsGateway_QNAME = new QName("http://api.wellatec.com/v3", "universalTelematicsGateway");
    private final static QName _LocationInformation_QNAME = new QName("http://api.wellatec.com/v3", "locationInformation");
    /**
     * The last of the capitalised local parts in this list. It follows the same exact-match rule
     * as ScoutingOperation, SoilSamplingOperation and TransportOperation.
     */
    private final static QName _MowingOperation_QNAME = new QName("http://api.wellatec.com/v3", "MowingOperation");
    private final static QName _LowVoltage_QNAME = new QName("http://api.wellatec.com/v3", "lowVoltage");
    private final static QName _Variety_QNAME = new QName("http://api.wellatec.com/v3", "variety");
    private final static QName _SetupFileTemplate_QNAME = new QName("http://api.wellatec.com/v3", "setupFileTemplate");
    private final static QName _WirelessRadio_QNAME = new QName("http://api.wellatec.com/v3", "wirelessRadio");
    /**
     * This is the longest local part in the list. It is a different name from
     * modularTelematicsGatewayApplication and from modularTelematicsGateway, and each of those has
     * its own constant.
     */
    private final static QName _ModularTelematicsGatewayApplicationParameters_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameters");
    private final static QName _Role_QNAME = new QName("http://api.wellatec.com/v3", "role");
    private final static QName _EventDefinition_QNAME = new QName("http://api.wellatec.com/v3", "eventDefinition");
    private final static QName _DisplayApplication_QNAME = new QName("http://api.wellatec.com/v3", "displayApplication");
    private final static QName _EquipmentColor_QNAME = new QName("http://api.wellatec.com/v3", "equipmentColor");
    /**
     * The order of these declarations has no effect on matching. Each constant is independent of
     * the others, so new names can be added anywhere in the list, but duplicate local parts would
     * give two fields the same QName.
     */
    private final static QName _MachineGroup_QNAME = new QName("http://api.wellatec.com/v3", "machineGroup");

}
