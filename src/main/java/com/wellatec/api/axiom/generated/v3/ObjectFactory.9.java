package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

// QName constants and factory methods that wrap generated v3 model objects in JAXBElement
// instances, one pair for each named element in the API namespace.
@XmlRegistry
@SuppressWarnings({ "unused", "javadoc" })
public class ObjectFactory {

	// Every element name below lives in the same namespace; a QName with a different namespace or
	// a changed local part will not match incoming XML, so the element is no longer bound to its
	// class when unmarshalling.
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
	private final static QName _VariableRepresentationDescription_QNAME = new QName("http://api.wellatec.com/v3",
			"variableRepresentationDescription");
	private final static QName _DiagnosticTroubleCodeAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3",
			"diagnosticTroubleCodeAlertDefinition");

	// The substitution head "resource" lets a workAssignments element appear wherever the schema
	// expects a resource element; the name and namespace here must agree with
	// _WorkAssignments_QNAME or marshalling and unmarshalling will disagree.
	@XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAssignments", substitutionHeadNamespace = "http://api.wellatec.com/v3",
			substitutionHeadName = "resource")
	public JAXBElement<WorkAssignments> createWorkAssignments(WorkAssignments value) {
		// The scope argument is null, so the element is treated as global rather than local to
		// some enclosing type; the value is wrapped as given, and a null value yields an element
		// with no content.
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
	// Unlike most entries, customAlert substitutes for "alert" rather than "resource", so it is
	// accepted only where an alert element is allowed.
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
	// The element is named "duration" but binds TerminalLowVoltageDuration; any other class that
	// also wants the name "duration" in this namespace would clash with this declaration.
	@XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "duration", substitutionHeadNamespace = "http://api.wellatec.com/v3",
			substitutionHeadName = "resource")
	public JAXBElement<TerminalLowVoltageDuration> createDuration(TerminalLowVoltageDuration value) {
		// The declared type passed here must be the same class as the generic parameter, or JAXB
		// marshals the value under the wrong type.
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
	// alert is itself a member of the resource group and is also the head that customAlert and
	// diagnosticTroubleCodeAlert substitute for, giving a two-level chain: those alerts may stand
	// where an alert or, through it, a resource is expected.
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
	// diagnosticTroubleCodeAlert substitutes for "alert", not directly for "resource", so renaming
	// or removing the alert declaration breaks this chain.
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
	// This is the only declaration whose head is "alertDefinition"; that head element is not
	// declared in this factory, so the substitution resolves only if another registry in the
	// context declares it.
	@XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "diagnosticTroubleCodeAlertDefinition",
			substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "alertDefinition")
	public JAXBElement<DiagnosticTroubleCodeAlertDefinition> createDiagnosticTroubleCodeAlertDefinition(DiagnosticTroubleCodeAlertDefinition value) {
		// The constructor call is split across lines only for length; it follows the same rule as
		// every other factory method, with a global scope and the value wrapped unchanged.
		return new JAXBElement<DiagnosticTroubleCodeAlertDefinition>(_DiagnosticTroubleCodeAlertDefinition_QNAME,
				DiagnosticTroubleCodeAlertDefinition.class, null, value);
	}

}
