package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the qualified-name constants and the factory methods that wrap various v3 resource types in JAXB elements.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _FileActivity_QNAME = new QName("http://api.wellatec.com/v3", "fileActivity");
	private final static QName _MarketplaceContact_QNAME = new QName("http://api.wellatec.com/v3", "marketplaceContact");
	/**
	 * The tankMix element here is separate from tankMixFieldRate further down. Each needs its own
	 * name and its own factory method.
	 */
	private final static QName _TankMix_QNAME = new QName("http://api.wellatec.com/v3", "tankMix");
	private final static QName _WeatherSensorMeasurement_QNAME = new QName("http://api.wellatec.com/v3", "weatherSensorMeasurement");
	private final static QName _ClientLicense_QNAME = new QName("http://api.wellatec.com/v3", "clientLicense");
	private final static QName _Displays_QNAME = new QName("http://api.wellatec.com/v3", "displays");
	private final static QName _EngineHours_QNAME = new QName("http://api.wellatec.com/v3", "engineHours");
	/**
	 * The local part is case-sensitive and must stay identical to the name in
	 * createLocationHistoryCollectionState's annotation.
	 */
	private final static QName _LocationHistoryCollectionState_QNAME = new QName("http://api.wellatec.com/v3", "locationHistoryCollectionState");
	private final static QName _CropPlans_QNAME = new QName("http://api.wellatec.com/v3", "cropPlans");
	private final static QName _WorkPlans_QNAME = new QName("http://api.wellatec.com/v3", "workPlans");
	private final static QName _FlagCategory_QNAME = new QName("http://api.wellatec.com/v3", "flagCategory");
	/**
	 * This name is used by createBreadcrumb, whose substitution head is reportedLocation rather
	 * than resource.
	 */
	private final static QName _Breadcrumb_QNAME = new QName("http://api.wellatec.com/v3", "breadcrumb");
	private final static QName _Offsets_QNAME = new QName("http://api.wellatec.com/v3", "offsets");
	private final static QName _Locations_QNAME = new QName("http://api.wellatec.com/v3", "locations");
	private final static QName _Machines_QNAME = new QName("http://api.wellatec.com/v3", "machines");
	private final static QName _Organizations_QNAME = new QName("http://api.wellatec.com/v3", "organizations");
	/**
	 * This name is used by createPreventativeMaintenanceAlert, whose substitution head is alert
	 * rather than resource.
	 */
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
	 */
	private final static QName _TransportOperation_QNAME = new QName("http://api.wellatec.com/v3", "TransportOperation");
	private final static QName _GenericNote_QNAME = new QName("http://api.wellatec.com/v3", "genericNote");
	private final static QName _Probe_QNAME = new QName("http://api.wellatec.com/v3", "probe");
	/**
	 * This name is used by createMaintenanceAlertDefinition, whose substitution head is
	 * alertDefinition rather than resource.
	 */
	private final static QName _MaintenanceAlertDefinition_QNAME = new QName("http://api.wellatec.com/v3", "maintenanceAlertDefinition");
	private final static QName _PossibleAnswers_QNAME = new QName("http://api.wellatec.com/v3", "possibleAnswers");
	private final static QName _OauthToken_QNAME = new QName("http://api.wellatec.com/v3", "oauthToken");
	/**
	 * The element is named energySavings, but the Java type it wraps is TerminalEnergySavings, as
	 * createEnergySavings shows. The element name is not derived from the class name.
	 */
	private final static QName _EnergySavings_QNAME = new QName("http://api.wellatec.com/v3", "energySavings");
	private final static QName _SeasonalFieldPlan_QNAME = new QName("http://api.wellatec.com/v3", "seasonalFieldPlan");
	/**
	 * This is the only element here declared without a substitution head. It wraps a Byte rather
	 * than a resource class, so it can appear only where the schema refers to engineState
	 * directly.
	 */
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

	/**
	 * Create an instance of {@link JAXBElement } {@code <}{@link FileActivity }{@code >}.
	 * 
	 * @param value The value.
	 * @return The wrapping JAXB element.
	 */
	@XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fileActivity", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
	public JAXBElement<FileActivity> createFileActivity(FileActivity value) {
		// Passing null as the scope makes JAXBElement treat this as a global element declaration
		// rather than one local to a class. Every factory method in this class does the same. The
		// declared type FileActivity.class tells the marshaller which mapping to use even when
		// value is a subclass instance. A null value is accepted by JAXBElement and is marshalled
		// as a nil element.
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
		// This wraps marketplaceContact. Through the resource substitution head in the annotation,
		// it may stand wherever the schema expects a resource element.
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
		// The returned element carries the shared _TankMix_QNAME, so renaming that constant's
		// local part changes the element name in every document written through this method.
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
		// The declared type must be the same class as the generic parameter. Otherwise the
		// marshaller maps the value with the wrong type information.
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
		// The clientLicense element substitutes for resource, as the annotation declares.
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
		// This factory wraps the Displays collection type. The element name is the plural
		// "displays", matching the constant.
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
		// The value is held by reference in the new element, and no copy is made here. Changing
		// the EngineHours object after wrapping changes what gets marshalled.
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
		// This uses the global scope like the others. With a local scope, JAXB would not match the
		// element to the global declaration in this registry.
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
		// The plural name cropPlans matches the collection type CropPlans, and it substitutes for
		// resource.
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
		// The plural name workPlans matches the collection type WorkPlans, and it substitutes for
		// resource.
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
		// The flagCategory element substitutes for resource.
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
		// Breadcrumb substitutes for reportedLocation rather than resource. It can only replace a
		// reportedLocation element in documents, not a generic resource.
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
		// The offsets element substitutes for resource.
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
		// The plural locations element wraps the Locations type. It is distinct from the
		// breadcrumb element, which has its own substitution head.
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
		// The machines element substitutes for resource.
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
		// The organizations element substitutes for resource.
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
		// PreventativeMaintenanceAlert substitutes for alert, not resource. Changing the head in
		// the annotation changes where the element is allowed to appear.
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
		// The user element substitutes for resource.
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
		// The jobOrderChange element substitutes for resource.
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
		// Quantity is wrapped as a top-level element named quantity that substitutes for resource.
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
		// The machineCategory element substitutes for resource.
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
		// The maintenanceLog element substitutes for resource.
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
		// The jobProgress element substitutes for resource.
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
		// The jobWorkOrder element substitutes for resource.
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
		// The terminal element substitutes for resource.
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
		// The apiCatalog element substitutes for resource.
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
		// This uses the upper-case local part from _TransportOperation_QNAME. It substitutes for
		// operation, not resource.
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
		// The genericNote element substitutes for resource.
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
		// The probe element substitutes for resource.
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
		// MaintenanceAlertDefinition substitutes for alertDefinition rather than resource.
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
		// The possibleAnswers element substitutes for resource.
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
		// The oauthToken element substitutes for resource like any other resource type here.
		// Marshalling it writes whatever fields OauthToken maps.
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
		// The element name is energySavings while the wrapped type is TerminalEnergySavings. The
		// method name follows the element, not the class.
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
		// The seasonalFieldPlan element substitutes for resource.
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
		// The Byte is wrapped with Byte.class as the declared type, so it is marshalled as a
		// simple value, not as a complex resource. There is no substitution head, so engineState
		// cannot replace resource.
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
		// The displayApplicationParameter element substitutes for resource.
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
		// The streamSessions element substitutes for resource.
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
		// The growthStage element substitutes for resource.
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
		// The machineStylePreferences element substitutes for resource.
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
		// The boundary element substitutes for resource.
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
		// The recommendedTimeZone element substitutes for resource.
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
		// The tankMixFieldRate element is distinct from tankMix and substitutes for resource.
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
		// The reportPreference element substitutes for resource.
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
		// The resourceShare element itself substitutes for resource, which is separate from the
		// resource head it names.
		return new JAXBElement<ResourceShare>(_ResourceShare_QNAME, ResourceShare.class, null, value);
	}

}
