package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory that builds JAXB element wrappers for the v3 API types, each paired
 * with its qualified name in the http://api.wellatec.com/v3 namespace.
 */
@XmlRegistry
public class ObjectFactory {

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
     * The local name starts with a capital letter, unlike every other name in this factory. QName
     * comparison is case-sensitive, so only an element written exactly as "MowingOperation" binds
     * here. A lowercase "mowingOperation" in a document would not match this declaration.
     */
    private final static QName _MowingOperation_QNAME = new QName("http://api.wellatec.com/v3", "MowingOperation");
    private final static QName _LowVoltage_QNAME = new QName("http://api.wellatec.com/v3", "lowVoltage");
    private final static QName _Variety_QNAME = new QName("http://api.wellatec.com/v3", "variety");
    private final static QName _SetupFileTemplate_QNAME = new QName("http://api.wellatec.com/v3", "setupFileTemplate");
    private final static QName _WirelessRadio_QNAME = new QName("http://api.wellatec.com/v3", "wirelessRadio");
    private final static QName _ModularTelematicsGatewayApplicationParameters_QNAME = new QName("http://api.wellatec.com/v3", "modularTelematicsGatewayApplicationParameters");
    private final static QName _Role_QNAME = new QName("http://api.wellatec.com/v3", "role");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomAlertDefinition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "customAlertDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
    public JAXBElement<CustomAlertDefinition> createCustomAlertDefinition(CustomAlertDefinition value) {
        // Unlike the rest of this factory, this element substitutes for "alertDefinition" rather
        // than "resource". It is accepted only in places that allow an "alertDefinition" element.
        // The head is declared outside this factory, so the namespace and name in the annotation
        // must match that declaration exactly.
        return new JAXBElement<CustomAlertDefinition>(_CustomAlertDefinition_QNAME, CustomAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkQuestionAssignments }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestionAssignments", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestionAssignments> createWorkQuestionAssignments(WorkQuestionAssignments value) {
        // The third argument, null, is the scope. A null scope makes this a global element
        // declaration, matched anywhere its substitution head is allowed, not only inside one
        // enclosing type. Every create method in this factory passes null here, so all these
        // elements are global.
        return new JAXBElement<WorkQuestionAssignments>(_WorkQuestionAssignments_QNAME, WorkQuestionAssignments.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystems }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropSystems", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropSystems> createCropSystems(CropSystems value) {
        // The declared type passed here, CropSystems.class, is what JAXB uses to decide how to
        // marshal the value. It must stay the same class as the generic parameter and the method
        // parameter. A subclass instance passed in is still described under this declared type.
        return new JAXBElement<CropSystems>(_CropSystems_QNAME, CropSystems.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineUtilization }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineUtilization", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineUtilization> createMachineUtilization(MachineUtilization value) {
        // This follows the same pattern as the other "resource" substitutes. The element can stand
        // anywhere the schema allows a "resource" element, and the concrete type is chosen from
        // the element name "machineUtilization" during unmarshalling.
        return new JAXBElement<MachineUtilization>(_MachineUtilization_QNAME, MachineUtilization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "exceptionDetail", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ExceptionDetail> createExceptionDetail(ExceptionDetail value) {
        // ExceptionDetail also substitutes for "resource". An error payload can therefore arrive
        // in the same slot as any ordinary resource, and the reader tells them apart only by the
        // element name "exceptionDetail".
        return new JAXBElement<ExceptionDetail>(_ExceptionDetail_QNAME, ExceptionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineMeasurementDefinition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineMeasurementDefinition", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineMeasurementDefinition> createMachineMeasurementDefinition(MachineMeasurementDefinition value) {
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
        // This is the singular crop plan element. Plural collection elements such as "cropSystems"
        // have their own names and types, and a singular element is not read in place of its
        // plural.
        return new JAXBElement<CropPlan>(_CropPlan_QNAME, CropPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NutrientAdviceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "nutrientAdviceResponse", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<NutrientAdviceResponse> createNutrientAdviceResponse(NutrientAdviceResponse value) {
        return new JAXBElement<NutrientAdviceResponse>(_NutrientAdviceResponse_QNAME, NutrientAdviceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AwsSecurityToken }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "awsSecurityToken", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AwsSecurityToken> createAwsSecurityToken(AwsSecurityToken value) {
        // The payload is wrapped as given, with no copying or masking. Whatever the
        // AwsSecurityToken holds is written out in full when the wrapper is marshalled.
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
        // A Partner can stand wherever a "resource" is allowed. Its concrete class is fixed by
        // this declaration and not by any attribute in the content.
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
        // Each call returns a new wrapper, and nothing is cached or shared between calls. Changing
        // the returned element's value or nil flag does not affect other wrappers built here.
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
        // The element name decides the Java type on input. A "fieldStream" element is read only as
        // FieldStream, whatever its content holds.
        return new JAXBElement<FieldStream>(_FieldStream_QNAME, FieldStream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "operation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Operation> createOperation(Operation value) {
        // "operation" is both a "resource" substitute and the head for MowingOperation. An
        // "operation" slot therefore accepts either this element or "MowingOperation". The method
        // itself wraps only the base Operation name.
        return new JAXBElement<Operation>(_Operation_QNAME, Operation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "cropSystem", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<CropSystem> createCropSystem(CropSystem value) {
        // "cropSystem" and "cropSystems" differ only by the final letter. Each is bound to its own
        // class, CropSystem and CropSystems. A typo in the local name would silently route data to
        // the other type's declaration or to none at all.
        return new JAXBElement<CropSystem>(_CropSystem_QNAME, CropSystem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Address }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "address", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Address> createAddress(Address value) {
        // Address and AddressFormat have separate element names and separate wrappers. One cannot
        // be read in place of the other even though both substitute for "resource".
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
        // The element name is "staff" in lowercase, matching the constant above. Case changes on
        // either side must be made together.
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
        // "workAnswers" and "workQuestion" are distinct global elements. Each wrapper carries only
        // its own name, so a document mixing them is read element by element.
        return new JAXBElement<WorkAnswers>(_WorkAnswers_QNAME, WorkAnswers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReportedLocation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "reportedLocation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReportedLocation> createReportedLocation(ReportedLocation value) {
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
        // This element substitutes for "operation", not "resource". A MowingOperation element may
        // therefore appear wherever an "operation" element is allowed. This chains through
        // createOperation, whose own head is "resource". If either head name changes, the other
        // declaration and the schema must stay in step, or unmarshalling will stop accepting this
        // element where "operation" is expected.
        return new JAXBElement<MowingOperation>(_MowingOperation_QNAME, MowingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalLowVoltage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "lowVoltage", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<TerminalLowVoltage> createLowVoltage(TerminalLowVoltage value) {
        // The element name "lowVoltage" is bound to the class TerminalLowVoltage, so the factory
        // method, QName and Java type do not share one name. Anyone searching by element name must
        // look for createLowVoltage and _LowVoltage_QNAME, while the payload type is
        // TerminalLowVoltage. Renaming any of the three alone breaks the pairing between the
        // annotation, the QName constant and the declared type.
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
        // This name is the longest in the factory. It must match character for character in the
        // annotation, the QName constant and the schema, because any difference leaves the element
        // unbound.
        return new JAXBElement<ModularTelematicsGatewayApplicationParameters>(_ModularTelematicsGatewayApplicationParameters_QNAME, ModularTelematicsGatewayApplicationParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Role }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "role", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Role> createRole(Role value) {
        // This is the last of the "resource" substitutes. New elements added to the factory need a
        // QName constant, a matching annotation and a create method that uses that constant, or
        // the new type will not be written under its intended name.
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

}
