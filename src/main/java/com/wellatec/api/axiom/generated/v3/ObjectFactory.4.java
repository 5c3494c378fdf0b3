package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _MeasurementTotals_QNAME = new QName("http://api.wellatec.com/v3", "measurementTotals");
    private final static QName _OperationResult_QNAME = new QName("http://api.wellatec.com/v3", "operationResult");
    private final static QName _Event_QNAME = new QName("http://api.wellatec.com/v3", "event");
    private final static QName _AlertState_QNAME = new QName("http://api.wellatec.com/v3", "alertState");
    private final static QName _Firmware_QNAME = new QName("http://api.wellatec.com/v3", "firmware");
    private final static QName _DeviceStateReport_QNAME = new QName("http://api.wellatec.com/v3", "deviceStateReport");
    private final static QName _SetupTask_QNAME = new QName("http://api.wellatec.com/v3", "setupTask");
    /**
     * The local name "equipmentApexType" is used as written in the annotation. Renaming the Java
     * class does not change the XML name, and the reverse also holds.
     */
    private final static QName _EquipmentApexType_QNAME = new QName("http://api.wellatec.com/v3", "equipmentApexType");
    private final static QName _ReferenceChemical_QNAME = new QName("http://api.wellatec.com/v3", "referenceChemical");
    private final static QName _FileTransfer_QNAME = new QName("http://api.wellatec.com/v3", "fileTransfer");
    private final static QName _ContributionProvider_QNAME = new QName("http://api.wellatec.com/v3", "contributionProvider");
    private final static QName _LocalizedTexts_QNAME = new QName("http://api.wellatec.com/v3", "localizedTexts");
    private final static QName _Subscription_QNAME = new QName("http://api.wellatec.com/v3", "subscription");
    private final static QName _MachineMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "machineMeasurement");
    /**
     * The long local name must match the annotation exactly. Abbreviating it would break
     * round-tripping of existing documents.
     */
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
    private final static QName _ScoutingOperation_QNAME = new QName("http://api.wellatec.com/v3", "ScoutingOperation");
    private final static QName _AlertIgnoreRule_QNAME = new QName("http://api.wellatec.com/v3", "alertIgnoreRule");
    private final static QName _CalculatedMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "calculatedMeasurement");
    private final static QName _YukonBronzeApplication_QNAME = new QName("http://api.wellatec.com/v3", "yukonBronzeApplication");
    private final static QName _SoilSamplingOperation_QNAME = new QName("http://api.wellatec.com/v3", "SoilSamplingOperation");
    private final static QName _HarvestOperationResult_QNAME = new QName("http://api.wellatec.com/v3", "harvestOperationResult");
    private final static QName _WeatherQuery_QNAME = new QName("http://api.wellatec.com/v3", "weatherQuery");

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link MeasurementTotals }{@code >}}
     *
     * @param value {@code measurementTotals}
     * @return JAXBElement for MeasurementTotals
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "measurementTotals", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MeasurementTotals> createMeasurementTotals(MeasurementTotals value) {
        // Scope is null, so the element is global and not tied to an enclosing class. A null value
        // is accepted and yields an element with no content. The declared type given here is what
        // JAXB writes as the element's type, so it must stay in line with the generic parameter.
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
        // Like every method here, this builds a fresh JAXBElement on each call and stores nothing.
        // Separate calls never share an element.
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
        // Event substitutes for the "alert" head, unlike most entries here, which use "resource".
        // A holder that accepts alerts can carry an Event under the name "event".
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
        // AlertState is a "resource" substitute, not an "alert" one, even though its name mentions
        // alerts. Only the annotation's head decides group membership.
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
        // Range is wrapped the same way as the other resources. The generic parameter, the class
        // literal and the annotation's target must all name the same class.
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
        // SensorAlertDefinition belongs to the "alertDefinition" substitution group. It is not
        // valid directly where only "resource" members are expected, unless that head is itself in
        // the resource group.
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
        // Field is placed under the "location" substitution head. The element name "field" is what
        // appears on the wire, while the head decides which containers accept it.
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
        // SyncFailureResult is a "resource" substitute. Where a resource is expected, this wrapper
        // makes the element appear as "syncFailureResult" instead of the head name.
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
        // MiscellaneousOperation is declared in the "operation" substitution group, not
        // "resource". Passing null as the scope makes this a global element. It can then be the
        // document root or stand in for its head anywhere.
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
        // ScoutingOperation substitutes for "operation" rather than "resource". An instance can
        // appear only where an operation element, or something that accepts it, is allowed. The
        // class argument must be the same type as the generic parameter. JAXB uses it as the
        // declared type when marshalling.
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
        // SoilSamplingOperation also substitutes for the "operation" head, as
        // MiscellaneousOperation and ScoutingOperation do. Changing the head in the annotation
        // changes where this element may appear, while this line stays the same.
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
        // The element name comes from the constant, not from the value. A subclass instance passed
        // in is still written as "harvestOperationResult", with its concrete type marked through
        // xsi:type when it differs.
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
        // WeatherQuery is in the "resource" substitution group. The wrapper has the name
        // "weatherQuery" regardless of the value's runtime subclass.
        return new JAXBElement<>(_WeatherQuery_QNAME, WeatherQuery.class, null, value);
    }
}
