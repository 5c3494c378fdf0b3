package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the qualified-name constants and the factory methods that wrap v3 element types
 * in a JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {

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
    private final static QName _DefinedTypeRepresentation_QNAME = new QName("http://api.wellatec.com/v3", "definedTypeRepresentation");
    private final static QName _JobGroupCollection_QNAME = new QName("http://api.wellatec.com/v3", "jobGroupCollection");
    private final static QName _FieldOperationMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "fieldOperationMeasurement");
    private final static QName _Group_QNAME = new QName("http://api.wellatec.com/v3", "group");
    private final static QName _HibernateThreshold_QNAME = new QName("http://api.wellatec.com/v3", "hibernateThreshold");
    private final static QName _Addresses_QNAME = new QName("http://api.wellatec.com/v3", "addresses");
    private final static QName _DealerAuthorization_QNAME = new QName("http://api.wellatec.com/v3", "dealerAuthorization");
    private final static QName _ReadingTypes_QNAME = new QName("http://api.wellatec.com/v3", "readingTypes");
    private final static QName _HoursOfOperation_QNAME = new QName("http://api.wellatec.com/v3", "hoursOfOperation");

    /**
     * Declaring this element with head "resource" lets a FieldconnectNote appear anywhere the
     * schema allows a resource element. Dropping the substitution attributes would make such
     * documents fail to bind the note to its own type.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldconnectNote", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldconnectNote> createFieldconnectNote(FieldconnectNote value) {
        // The scope argument is null, so the element is global rather than local to an enclosing
        // type; that matches the top-level @XmlElementDecl above it. A null value is passed
        // through unchanged, and JAXBElement then reports it as nil instead of failing.
        return new JAXBElement<FieldconnectNote>(_FieldconnectNote_QNAME, FieldconnectNote.class, null, value);
    }

    /**
     * The head here is "operation" rather than "resource", so this element is only valid where an
     * operation is expected. The same holds for tillageOperation below.
     */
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

    /**
     * Only the element name, the QName and the type argument differ between these methods. Copying
     * one to add a new element requires all three to be changed together, or the wrong type is
     * bound to the tag.
     */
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

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "notificationDevice", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NotificationDevice> createNotificationDevice(NotificationDevice value) {
        return new JAXBElement<NotificationDevice>(_NotificationDevice_QNAME, NotificationDevice.class, null, value);
    }

    /**
     * The head here is "alert", not "resource" or "alertDefinition", so this element only
     * substitutes into alert positions.
     */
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

    /**
     * This is the only declaration in the class without a substitution head, because it is the
     * head most other elements name. Renaming it or moving its namespace would break every
     * declaration that says substitutionHeadName = "resource".
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "resource")
    public JAXBElement<Resource> createResource(Resource value) {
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

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "tillageOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<TillageOperation> createTillageOperation(TillageOperation value) {
        return new JAXBElement<TillageOperation>(_TillageOperation_QNAME, TillageOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "modularTelematicsGateway", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ModularTelematicsGateway> createModularTelematicsGateway(ModularTelematicsGateway value) {
        return new JAXBElement<ModularTelematicsGateway>(_ModularTelematicsGateway_QNAME, ModularTelematicsGateway.class, null, value);
    }

    /**
     * This element substitutes for "alertDefinition", and "alertDefinition" itself substitutes for
     * "resource". The result is a two-level chain, so a geofence alert definition is accepted
     * wherever either head element is allowed. Changing the head here to "resource" would stop it
     * from appearing in alertDefinition slots.
     */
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

    /**
     * The element name "hibernateThreshold" and the Java type TerminalLowVoltageHibernateThreshold
     * differ on purpose, so renaming either one alone does not keep them paired. The annotation
     * name and the QName constant must both stay "hibernateThreshold" for the element to
     * round-trip.
     */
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

}
