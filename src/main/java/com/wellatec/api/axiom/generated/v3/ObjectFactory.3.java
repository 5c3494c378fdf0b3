package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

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
    private final static QName _MachineGroups_QNAME = new QName("http://api.wellatec.com/v3", "machineGroups");
    private final static QName _WorkAnswer_QNAME = new QName("http://api.wellatec.com/v3", "workAnswer");

    /**
     * No-argument factories return a new, empty bean each time and never share instances. Fields
     * are left at their defaults until they are set or filled by unmarshalling.
     */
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

    public NextPage createNextPage() {
        return new NextPage();
    }

    public RdaValidation createRdaValidation() {
        return new RdaValidation();
    }

    public TankMixComponent createTankMixComponent() {
        return new TankMixComponent();
    }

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

    public TimeRange createTimeRange() {
        return new TimeRange();
    }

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

    public Base64WithAutomaticIndicator createBase64WithAutomaticIndicator() {
        return new Base64WithAutomaticIndicator();
    }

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

    public DetailedFileTransfer createDetailedFileTransfer() {
        return new DetailedFileTransfer();
    }

    /**
     * Nested classes are registered through the factory by their full dotted path. The method name
     * joins the path segments, so StreamSession.Status.EpochGap becomes
     * createStreamSessionStatusEpochGap. Renaming an outer class means renaming the nested factory
     * methods too.
     */
    public StreamSession.Status.EpochGap createStreamSessionStatusEpochGap() {
        return new StreamSession.Status.EpochGap();
    }

    public Breadcrumb.MachineState createBreadcrumbMachineState() {
        return new Breadcrumb.MachineState();
    }

    public Terminal.OwningOrganization createTerminalOwningOrganization() {
        return new Terminal.OwningOrganization();
    }

    public FieldconnectNote.PertainingTo createFieldconnectNotePertainingTo() {
        return new FieldconnectNote.PertainingTo();
    }

    public ModularTelematicsGateway.Credentials createModularTelematicsGatewayCredentials() {
        return new ModularTelematicsGateway.Credentials();
    }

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

    /**
     * The path here is four levels deep. BucketDefinition sits inside BucketDefinitions, which
     * sits inside MachineMeasurementDefinition.
     */
    public MachineMeasurementDefinition.BucketDefinitions.BucketDefinition createMachineMeasurementDefinitionBucketDefinitionsBucketDefinition() {
        return new MachineMeasurementDefinition.BucketDefinitions.BucketDefinition();
    }

    public ImplementOffset.HitchType createImplementOffsetHitchType() {
        return new ImplementOffset.HitchType();
    }

    public ApplicationOperationResult.Products createApplicationOperationResultProducts() {
        return new ApplicationOperationResult.Products();
    }

    /**
     * At five levels, this is the deepest nested type in the registry.
     */
    public MachineMeasurement.Series.Interval.Buckets.Bucket createMachineMeasurementSeriesIntervalBucketsBucket() {
        return new MachineMeasurement.Series.Interval.Buckets.Bucket();
    }

    public HarvestOperationResult.HarvestVarieties createHarvestOperationResultHarvestVarieties() {
        return new HarvestOperationResult.HarvestVarieties();
    }

    public YukonBronze.Credentials createYukonBronzeCredentials() {
        return new YukonBronze.Credentials();
    }

    public MaintenanceOptionGroup.ModelOption createMaintenanceOptionGroupModelOption() {
        return new MaintenanceOptionGroup.ModelOption();
    }

    public SeedingOperationResult.SeedingVarieties createSeedingOperationResultSeedingVarieties() {
        return new SeedingOperationResult.SeedingVarieties();
    }

    public Gateway.Credentials createGatewayCredentials() {
        return new Gateway.Credentials();
    }

    /**
     * This no-argument factory sits apart from the other top-level ones, after the nested-class
     * factories. The order of methods in the registry does not affect how JAXB resolves types.
     */
    public OrganizationStatus createOrganizationStatus() {
        return new OrganizationStatus();
    }

    /**
     * Every element here except applicationOperation joins the substitution group headed by
     * "resource" in the same namespace. That lets an instance appear wherever the schema expects a
     * resource, and the unmarshaller then picks the concrete class from the element name. If the
     * head name or namespace changes here without a matching change in the schema, those elements
     * are no longer accepted in place of resource.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "definedTypeRepresentationValue", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<DefinedTypeRepresentationValue> createDefinedTypeRepresentationValue(DefinedTypeRepresentationValue value) {
        // The null scope makes this a global declaration, valid at any position the substitution
        // group allows, rather than one tied to a single enclosing class. The value is wrapped as
        // given, and a null value yields an element whose value is null.
        return new JAXBElement<>(_DefinedTypeRepresentationValue_QNAME, DefinedTypeRepresentationValue.class, null, value);
    }

    /**
     * Machine values wrapped here marshal as a "machine" element. Because of the substitution
     * group, they can also be read wherever a resource is expected.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machine", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Machine> createMachine(Machine value) {
        return new JAXBElement<>(_Machine_QNAME, Machine.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workQuestionAssignment", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkQuestionAssignment> createWorkQuestionAssignment(WorkQuestionAssignment value) {
        return new JAXBElement<>(_WorkQuestionAssignment_QNAME, WorkQuestionAssignment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "organization", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Organization> createOrganization(Organization value) {
        return new JAXBElement<>(_Organization_QNAME, Organization.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "implementOffset", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ImplementOffset> createImplementOffset(ImplementOffset value) {
        return new JAXBElement<>(_ImplementOffset_QNAME, ImplementOffset.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "eventStatus", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<EventStatus> createEventStatus(EventStatus value) {
        return new JAXBElement<>(_EventStatus_QNAME, EventStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "statistics", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Statistics> createStatistics(Statistics value) {
        return new JAXBElement<>(_Statistics_QNAME, Statistics.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAssignmentPriority", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAssignmentPriority> createWorkAssignmentPriority(WorkAssignmentPriority value) {
        return new JAXBElement<>(_WorkAssignmentPriority_QNAME, WorkAssignmentPriority.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "referenceVariety", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ReferenceVariety> createReferenceVariety(ReferenceVariety value) {
        return new JAXBElement<>(_ReferenceVariety_QNAME, ReferenceVariety.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "applicationOperationResult", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<ApplicationOperationResult> createApplicationOperationResult(ApplicationOperationResult value) {
        return new JAXBElement<>(_ApplicationOperationResult_QNAME, ApplicationOperationResult.class, null, value);
    }

    /**
     * This element joins the group headed by "operation", not "resource", so it can only stand in
     * where an operation is expected. Moving it to the resource group would change which parent
     * elements accept it.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "applicationOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "operation")
    public JAXBElement<ApplicationOperation> createApplicationOperation(ApplicationOperation value) {
        return new JAXBElement<>(_ApplicationOperation_QNAME, ApplicationOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "display", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Display> createDisplay(Display value) {
        return new JAXBElement<>(_Display_QNAME, Display.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "fieldOperation", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<FieldOperation> createFieldOperation(FieldOperation value) {
        return new JAXBElement<>(_FieldOperation_QNAME, FieldOperation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "agency", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<Agency> createAgency(Agency value) {
        return new JAXBElement<>(_Agency_QNAME, Agency.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "soilMoisture", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<SoilMoisture> createSoilMoisture(SoilMoisture value) {
        return new JAXBElement<>(_SoilMoisture_QNAME, SoilMoisture.class, null, value);
    }

    /**
     * The element name keeps its lowercase leading "aws". It must match the schema spelling
     * exactly for the element to be recognised.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "awsAssetLocationsAccessToken", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<AwsAssetLocationsAccessToken> createAwsAssetLocationsAccessToken(AwsAssetLocationsAccessToken value) {
        return new JAXBElement<>(_AwsAssetLocationsAccessToken_QNAME, AwsAssetLocationsAccessToken.class, null, value);
    }

    /**
     * File is the class in this package, not java.io.File. The unqualified name resolves to the
     * same-package class only because java.io.File is not imported.
     */
    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "file", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<File> createFile(File value) {
        return new JAXBElement<>(_File_QNAME, File.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "machineGroups", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<MachineGroups> createMachineGroups(MachineGroups value) {
        return new JAXBElement<>(_MachineGroups_QNAME, MachineGroups.class, null, value);
    }

    @XmlElementDecl(namespace = "http://api.wellatec.com/v3", name = "workAnswer", substitutionHeadNamespace = "http://api.wellatec.com/v3", substitutionHeadName = "resource")
    public JAXBElement<WorkAnswer> createWorkAnswer(WorkAnswer value) {
        return new JAXBElement<>(_WorkAnswer_QNAME, WorkAnswer.class, null, value);
    }

}
