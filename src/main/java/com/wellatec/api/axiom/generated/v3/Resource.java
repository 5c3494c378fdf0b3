/*
 * Abstract base type that JAXB binds as "resource": it holds a list of links and an id shared by
 * every listed subtype. It also supplies the toString path that subtypes extend. toString creates
 * a JAXBToStringStrategy and calls append. append writes the start marker, then appendFields, then
 * the end marker. Subtypes such as ReferenceVariety and ReportedLocation override appendFields and
 * call super.appendFields first, so the base fields always print before their own.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * The abstract base class of all resources.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "resource",
        propOrder = {
                "links",
                "id"
                }
)
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXBContext built from Resource also bind every class listed here, so a
    // new subtype must be added to this list to be known when only Resource is handed to the
    // context; ReportedLocation in turn lists Breadcrumb, which reaches JAXB through that class.
    Extent.class,
    MeasurementState.class,
    Metadata.class,
    AssetLocation.class,
    EmailAddress.class,
    Address.class,
    ContributedMapLayer.class,
    LandmarkType.class,
    MarketplaceAccount.class,
    CropSeason.class,
    BreadcrumbConfiguration.class,
    UserMerge.class,
    TelematicsMessage.class,
    MarketplaceProduct.class,
    TerminalSimInformation.class,
    Farm.class,
    EngineHours.class,
    ManagementZone.class,
    UnitOfMeasurement.class,
    TerminalSleepMode.class,
    ProfileState.class,
    ProductAssignment.class,
    ProductCompany.class,
    Geofence.class,
    Preference.class,
    MaintenancePlanInterval.class,
    Noun.class,
    NotificationEventSeverities.class,
    RxResourceStatus.class,
    Chemical.class,
    WirelessRadio.class,
    Probe.class,
    MobileDevice.class,
    PossibleAnswer.class,
    RxResource.class,
    VendorDataServiceSubscription.class,
    Role.class,
    MaintenanceFile.class,
    DisplayApplication.class,
    EquipmentColor.class,
    MachineGroup.class,
    VendorDataServiceNotification.class,
    MachineCapability.class,
    AccountIdentifier.class,
    EquipmentType.class,
    JobStatusUpdate.class,
    VendorDataService.class,
    VariableRepresentation.class,
    SoilMoistureMeasurement.class,
    Variety.class,
    TerminalLowVoltage.class,
    SetupFileTemplate.class,
    FieldAccessPoint.class,
    CropSystem.class,
    AddressFormat.class,
    ContributedMapLayerSummary.class,
    Staff.class,
    GroupedNotifications.class,
    AwsSecurityToken.class,
    Partner.class,
    EnabledToggles.class,
    SeedingOperationResult.SeedingVarieties.class,
    OrganizationPreferences.class,
    ServiceAction.class,
    FieldStream.class,
    WorkQuestion.class,
    Subscription.class,
    ContributedMapLayerStatus.class,
    GranularResource.class,
    ModularTelematicsGatewayApplicationParameter.class,
    ContributionProduct.class,
    Operator.class,
    NotificationEvent.class,
    EngineHourMachineReport.class,
    VariableRepresentationValue.class,
    Contact.class,
    Boundary.class,
    TerminalDataSyncInterval.class,
    EngineHourMachineReportCreationEvent.class,
    Landmark.class,
    SetupFileRequest.class,
    YukonBronzeApplicationParameter.class,
    Invitation.class,
    MaintenancePlanTransfer.class,
    MeasurementTotal.class,
    EventAssociation.class,
    JobGroup.class,
    PhoneNumber.class,
    OperationResultImage.class,
    UserNotificationPreferences.class,
    CropYear.class,
    Port.class,
    Location.class,
    VendorDataServiceNotificationNoun.class,
    FieldOperationMapImage.class,
    FieldOperationType.class,
    MaintenanceOptionGroup.class,
    Roles.class,
    ContributionActivation.class,
    JobStream.class,
    VariableRepresentationDescription.class,
    MapLayer.class,
    LocalizedText.class,
    TankMixAssignment.class,
    ScheduleEvent.class,
    TerminalLowVoltageDuration.class,
    TillageType.class,
    ClientApp.class,
    TerminalSettings.class,
    TerminalInvite.class,
    Client.class,
    MachineCompany.class,
    DistanceTraveled.class,
    UserMergeAudit.class,
    UserPushApplication.class,
    Permission.class,
    PrescriptionAssignment.class,
    ContributionDefinition.class,
    Schedule.class,
    GroupedNotificationsResponse.class,
    EquipmentModel.class,
    RepairLog.class,
    OrganizationMerge.class,
    TankMix.class,
    ClientLicense.class,
    DisplayMapping.class,
    Permissions.class,
    Measurement.class,
    AlertIgnoreRule.class,
    HarvestOperationResult.HarvestVarieties.class,
    WeatherQuery.class,
    FileActivity.class,
    MarketplaceContact.class,
    YukonBronzeApplication.class,
    SyncFailureResult.class,
    Partnership.class,
    WorkAssignment.class,
    Agency.class,
    AssociateTerminal.class,
    StaffInvitation.class,
    WorkRecord.class,
    NotificationPreferences.class,
    CommunicationModule.class,
    EquipmentMake.class,
    EquipmentApexType.class,
    DeviceStateReport.class,
    SetupTask.class,
    FileTransfer.class,
    ContributionProvider.class,
    ReferenceChemical.class,
    MachineMeasurement.class,
    ModularTelematicsGatewayApplication.class,
    Range.class,
    WorkAnswer.class,
    File.class,
    AlertState.class,
    Firmware.class,
    ReferenceVariety.class,
    ApplicationOperationResult.Products.class,
    OperationResult.class,
    SoilMoisture.class,
    Display.class,
    FieldOperation.class,
    AwsAssetLocationsAccessToken.class,
    DefinedTypeRepresentationValue.class,
    WorkQuestionAssignment.class,
    ImplementOffset.HitchType.class,
    ImplementOffset.class,
    EventStatus.class,
    Point.class,
    Statistics.class,
    WorkAssignmentPriority.class,
    DealerAuthorization.class,
    ReadingTypes.class,
    MachineUtilization.class,
    HoursOfOperation.class,
    MachineMeasurementDefinition.BucketDefinitions.BucketDefinition.class,
    MachineMeasurementDefinition.class,
    NotificationEventTypes.class,
    ExceptionDetail.class,
    Notification.class,
    FieldRate.class,
    FieldOperationMeasurement.class,
    DefinedTypeRepresentation.class,
    JobGroupCollection.class,
    TerminalLowVoltageHibernateThreshold.class,
    MachineCompanySharing.class,
    WhiteGlove.class,
    Equipment.class,
    ReferenceProduct.class,
    ApiInfo.class,
    VarietyAssignment.class,
    RemovalResource.class,
    MaintenancePlan.class,
    FuelAndUtilizationMachineReportCreationEvent.class,
    SensorReading.class,
    FuelAndUtilizationMachineReport.class,
    BusinessActivities.class,
    ProductPackage.class,
    CropType.class,
    FileResource.class,
    Job.class,
    NotificationDevice.class,
    RecommendedTimeZone.class,
    ResourceShare.class,
    FieldconnectNote.class,
    TankMixFieldRate.class,
    ReportPreference.class,
    WorkPlan.class,
    FieldOperationMachine.class,
    DropDownElement.class,
    DisplayApplicationParameter.class,
    GrowthStage.class,
    TerminalEnergySavings.class,
    MachineStylePreferences.class,
    MachineCategory.class,
    MaintenanceLog.class,
    JobProgress.class,
    JobOrderChange.class,
    Quantity.class,
    JobWorkOrder.class,
    ApiCatalog.class,
    Operation.class,
    Organization.class,
    Terminal.class,
    AlertDefinition.class,
    OauthToken.class,
    GenericNote.class,
    LocationHistoryCollectionState.class,
    ReportedLocation.class,
    Offsets.class,
    User.class,
    BusinessActivity.class,
    SetupBuilderVLFieldInfo.class,
    SetupBuilderVLFieldList.class,
    StreamSession.Status.class,
    StreamSession.class,
    MaintenanceEvent.class,
    SetupBuilderCropNameAndSeason.class,
    AddressElement.class,
    RoleGroup.class,
    Auditable.class,
    ContributedMapType.class,
    Border.class,
    Alert.class,
    ServiceInterval.class,
    ContributedAssetLocation.class,
    License.class,
    AddressFormatElement.class,
    ContributedAsset.class,
    MultiPoint.class,
    Statistic.class,
    AbstractMeasurement.class,
    NutrientTotalsUpdate.class,
    Parentage.class,
    NutrientFieldAdvice.class,
    Threshold.class,
    MinimizedNotification.class,
    GuidanceLine.class,
    BasicMeasurement.class,
    ContributedCatalogItem.class,
    DetailedFileTransfer.class,
    BaseAgreement.class,
    Task.class,
    OrganizationFeatures.class,
    LanguageBundle.class,
    VendorDataServiceNotificationAcknowledge.class,
    BillingContact.class,
    TypedCollection.class,
    MarketplaceRole.class,
    OrganizationStatus.class
})
public abstract class Resource
        implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Each entry is marshalled as a repeated "link" element rather than under "links", while
    // propOrder still refers to the field name "links"; links then id come before any subtype's
    // own elements in the XML.
    @XmlElement(
            name = "link")
    protected List<Link> links;
    // With field access and no annotation, id maps to an element named "id"; it stays null until
    // set or unmarshalled.
    protected String id;

    /**
     * Gets the value of the links property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the links property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLinks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Link }
     *
     *
     */
    public List<Link> getLinks() {
        // The list is created lazily, so the field can stay null after construction or after
        // unmarshalling a document with no link elements, and callers that read the field directly
        // must handle null.
        if (links == null) {
            links = new ArrayList<Link>();
        }
        // Returns the live list itself, so callers add or remove links through it; no setter
        // exists for this property.
        return this.links;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getId() {
        // Plain accessor with no defaulting: null means no id was set or read.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    // Subtypes inherit this method, so calling toString on a ReferenceVariety still runs this
    // code, and the dynamically dispatched appendFields adds the subtype's fields.
    @Override
    public String toString() {
        // A single shared strategy instance is used; the buffer is new for each call, so
        // concurrent toString calls do not share output.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // The root call has no parent, so the locator passed in is null.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Subtypes override only appendFields and leave the start and end wrapping here. For a
    // ReferenceVariety, for example, the fields print in this order: links, id, name, cropName,
    // companyName, createdTime, modifiedTime, sourceSystem, sourceSystemProductId, referenceId.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        // This call dispatches on the runtime type, which is how subtype fields land between the
        // start and end markers that wrap this object.
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        // Returns the same buffer it was given, so a caller can chain calls or nest this object's
        // text inside a larger one.
        return buffer;
    }

    // Subtypes call this through super before their own fields, so any field added here appears
    // ahead of every subtype field in their output.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            List<Link> theLinks;
            // The field is read directly instead of through getLinks, which would allocate an
            // empty list just to print it; a null list and an empty list are both passed to the
            // strategy as null, so the two cases print alike.
            theLinks = ((this.links != null)&&(!this.links.isEmpty()) ? this.getLinks() : null);
            strategy.appendField(locator, this, "links", buffer, theLinks);
        }
        {
            String theId;
            // The id goes through the getter, which has no side effects, unlike the getter for
            // links.
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        // Returns the caller's buffer, so a subtype's appendFields can keep appending to it after
        // the super call.
        return buffer;
    }

}
