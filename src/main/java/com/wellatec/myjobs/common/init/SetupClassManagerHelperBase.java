/*
 * Registers the app's implementation classes with ClassManager, so that providers, session
 * managers, observers and handlers can be obtained through their interface types. The single
 * method first calls JdSyncManager.resetGlobalInitialization, then makes the registrations in
 * commented groups, between two trace log lines. Most entries pair an implementation with an
 * interface and pass Context as a declared parameter type. Many also pass an int key taken from an
 * enum ordinal, so several implementations can share one interface. Two entries pass an object
 * built on the spot instead of a class. Subclasses add to the set by overriding
 * registerImplementations, and @CallSuper requires them to call this version.
 */
package com.wellatec.myjobs.common.init;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.wellatec.components.appconfig.AppConfigVersionHandler;
import com.wellatec.components.appconfig.AppConfigVersionHandlerDefaultImpl;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.featuretoggle.FeatureToggleHandlerDefaultImp;
import com.wellatec.components.menu.adapter.strategy.onbind.provider.JdMenuSwitchItemProvider;
import com.wellatec.components.menu.provider.BreadcrumbUploadConfigurationProvider;
import com.wellatec.components.menu.provider.DebugSettingsProvider;
import com.wellatec.components.menu.provider.EnvironmentSelectionProvider;
import com.wellatec.components.menu.provider.FeedbackAndTroubleShootingProvider;
import com.wellatec.components.menu.provider.LogLevelProvider;
import com.wellatec.components.menu.provider.LogPathProvider;
import com.wellatec.components.organization.provider.OrganizationProvider;
import com.wellatec.components.orgselection.api.provider.OrganizationSelectionProvider;
import com.wellatec.components.orgselection.api.session.AnalyticsSessionManager;
import com.wellatec.components.orgselection.api.session.AnalyticsSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.api.session.DebugModeSessionManager;
import com.wellatec.components.orgselection.api.session.DebugModeSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.components.orgselection.api.session.LoginSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.api.session.MtgSessionManager;
import com.wellatec.components.orgselection.api.session.MtgSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.api.session.WhatsNewSessionManager;
import com.wellatec.components.orgselection.api.session.WhatsNewSessionManagerDefaultImpl;
import com.wellatec.components.orgselection.jdsync.impl.OrganizationSelectionProviderDefaultImpl;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.myjobs.MyJobsLifeCycleObserver;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobApplicationInfoSelectionListProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobClientSelectionListProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobCropTypeSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobFieldSelectionListProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobGuidanceLineSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobHarvestInfoSelectionListProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobImplementsSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobInvoicingInformationProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobJobTypeSelectionListProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobMachineSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobOperatorSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSeedingInfoSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobTaskSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobTillageTypeSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.dateandduration.provider.DateAndDurationAddJobProvider;
import com.wellatec.myjobs.addjob.dateandduration.provider.DateAndDurationAddJobProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProvider;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderTypes;
import com.wellatec.myjobs.addjob.fieldselection.provider.HarvestInformationSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.ProductInformationSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.SeedingInformationSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.TillageInformationSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.total.FieldSelectionFieldTotalProviderDefaultImpl;
import com.wellatec.myjobs.addjob.fieldselection.provider.total.FieldSelectionTotalProvider;
import com.wellatec.myjobs.addjob.jobinformation.povider.JobInformationProvider;
import com.wellatec.myjobs.addjob.jobinformation.povider.JobInformationProviderDefaultImpl;
import com.wellatec.myjobs.addjob.provider.InitialAddJobProvider;
import com.wellatec.myjobs.addjob.provider.InitialAddJobProviderDefaultImpl;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProvider;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProviderType;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListFieldDataProviderDefaultImpl;
import com.wellatec.myjobs.addjob.subview.provider.AddJobOverviewProvider;
import com.wellatec.myjobs.addjob.subview.provider.AddJobOverviewProviderDefaultImpl;
import com.wellatec.myjobs.common.constants.AppConfigImpl;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.MyJobsSessionManagerDefaultImpl;
import com.wellatec.myjobs.common.session.WorkAssignmentSessionManager;
import com.wellatec.myjobs.common.session.WorkAssignmentSessionManagerDefaultImpl;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManagerDefaultImpl;
import com.wellatec.myjobs.common.util.UserDirectoryHelper;
import com.wellatec.myjobs.common.util.UserDirectoryHelperDefaultImpl;
import com.wellatec.myjobs.filter.mainfilter.provider.MainFilterProvider;
import com.wellatec.myjobs.filter.mainfilter.provider.MainFilterProviderDefaultImpl;
import com.wellatec.myjobs.jdsync.handler.SyncHandlerImpl;
import com.wellatec.myjobs.jobdetail.mapview.destination.provider.FieldDestinationProvider;
import com.wellatec.myjobs.jobdetail.mapview.destination.provider.FieldDestinationProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.mapview.provider.MapOverviewProvider;
import com.wellatec.myjobs.jobdetail.mapview.provider.MapOverviewProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProvider;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.JobDetailListSubViewProviderTypes;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider.JobDetailSubViewAdditionalInstructionsProvider;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider.JobDetailSubViewAdditionalInstructionsProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider.FieldDetailViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider.FieldDetailViewProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider.ImplementDetailViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider.ImplementDetailViewProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewApplicationProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewEquipmentPeopleProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewFieldProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewHarvestInfoProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewSeedingInfoProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewTillageInfoProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.ImageProvider;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.ImageProviderDefaultImpl;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.provider.JobListDataProviderDefaultImpl;
import com.wellatec.myjobs.library.provider.ClientDataProviderDefaultImpl;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.DataProviderImplementations;
import com.wellatec.myjobs.library.provider.JobTypeDataProviderDefaultImpl;
import com.wellatec.myjobs.library.provider.MachineDataProviderDefaultImpl;
import com.wellatec.myjobs.library.provider.OperatorDataProviderDefaultImpl;
import com.wellatec.myjobs.library.provider.TaskDataProviderDefaultImpl;
import com.wellatec.myjobs.machine.MachineSyncObserver;
import com.wellatec.myjobs.machine.MachineSyncObserverDefaultImpl;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.menu.provider.JdMenuSwitchItemProviderDefaultImpl;
import com.wellatec.myjobs.mlt.manager.MltSessionManager;
import com.wellatec.myjobs.mlt.manager.MltSessionManagerDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MltMachineSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MltMachineSelectionProviderDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MltProvider;
import com.wellatec.myjobs.mlt.provider.MltProviderImpl;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProvider;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProviderDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProvider;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProviderDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MtgScheduler;
import com.wellatec.myjobs.mlt.provider.MtgSchedulerImpl;
import com.wellatec.myjobs.organization.OrganizationProviderDefaultImpl;
import com.wellatec.myjobs.provider.BreadcrumbUploadConfigurationProviderDefaultImpl;
import com.wellatec.myjobs.provider.DebugSettingsProviderDefaultImpl;
import com.wellatec.myjobs.provider.EnvironmentSelectionProviderDefaultImpl;
import com.wellatec.myjobs.provider.FeedbackAndTroubleShootingProviderDefaultImpl;
import com.wellatec.myjobs.provider.LogLevelProviderDefaultImpl;
import com.wellatec.myjobs.provider.LogPathProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobApplicationInfoSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobClientSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobCropTypeSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobImplementSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobMachineSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobOperatorSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.AddJobTaskSelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.AddJobVarietySelectionListSearchProviderDefaultImpl;
import com.wellatec.myjobs.search.provider.FilterClientSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.FilterMachineSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.FilterOperatorSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.FilterTaskSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderBase;
import com.wellatec.myjobs.search.provider.SearchProviderType;
import com.wellatec.myjobs.tankmixdetails.provider.TankMixDetailsProvider;
import com.wellatec.myjobs.tankmixdetails.provider.TankMixDetailsViewProviderDefaultImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for setup handling of the class manager.
 */
/* package */ abstract class SetupClassManagerHelperBase {

    // Public methods --------------------------------------------------------------------------------------------------

    @CallSuper
    public void registerImplementations() {
        // Comes before every registration below, so the reset happens first on each run of this
        // method. A subclass override that calls super before its own entries also gets the reset
        // before those entries.
        JdSyncManager.resetGlobalInitialization();
        // Trace-level start marker on the "MY_J" logger. Together with the finish message at the
        // end of the method, a log shows whether the whole sequence ran through or stopped part
        // way, for example because a registration call threw.
        LOG.trace("Registering implementations started");

        // PROVIDERS
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobOverviewProviderDefaultImpl.class, AddJobOverviewProvider.class);
        // Same three-argument form as the line above: a Class array naming Context as the
        // parameter type, then the implementation class, then the interface it is filed under.
        // Only classes are passed here; no provider object is built at this point.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailProviderDefaultImpl.class, JobDetailProvider.class);
        // The last argument, FieldDetailViewProvider, is the type this implementation is
        // registered for; the implementation class itself is the middle argument.
        ClassManager.registerImplementation(new Class[] {Context.class}, FieldDetailViewProviderDefaultImpl.class, FieldDetailViewProvider.class);
        // The implementation and interface names differ here
        // (TankMixDetailsViewProviderDefaultImpl against TankMixDetailsProvider), so the pairing
        // must be read from the arguments rather than from matching names.
        ClassManager.registerImplementation(new Class[] {Context.class}, TankMixDetailsViewProviderDefaultImpl.class, TankMixDetailsProvider.class);
        // Registers the image provider for the job-detail notes subview under ImageProvider, again
        // declaring Context as the parameter type.
        ClassManager.registerImplementation(new Class[] {Context.class}, ImageProviderDefaultImpl.class, ImageProvider.class);
        // Implement detail view provider, paired with its ImplementDetailViewProvider interface in
        // the same Context form as its neighbours.
        ClassManager.registerImplementation(new Class[] {Context.class}, ImplementDetailViewProviderDefaultImpl.class, ImplementDetailViewProvider.class);
        // Two-argument form with no parameter-type array. Unlike the entries around it, this
        // registration of the additional-instructions provider declares no Context argument.
        ClassManager.registerImplementation(JobDetailSubViewAdditionalInstructionsProviderDefaultImpl.class, JobDetailSubViewAdditionalInstructionsProvider.class);
        // OrganizationProvider comes from the organization component, while its implementation is
        // the app's own class. Registering it here is how the app supplies that component's
        // provider.
        ClassManager.registerImplementation(new Class[] {Context.class}, OrganizationProviderDefaultImpl.class, OrganizationProvider.class);
        // Like the additional-instructions entry, MapOverviewProvider is registered without a
        // parameter-type array, so no Context is declared for it.
        ClassManager.registerImplementation(MapOverviewProviderDefaultImpl.class, MapOverviewProvider.class);
        // Job list data provider, registered with Context under JobListDataProvider.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobListDataProviderDefaultImpl.class, JobListDataProvider.class);
        // An observer registered among the providers. It is filed under its MachineSyncObserver
        // interface in the same way the providers are.
        ClassManager.registerImplementation(new Class[] {Context.class}, MachineSyncObserverDefaultImpl.class, MachineSyncObserver.class);
        // Last entry of the providers group: the main filter provider, with Context declared.
        ClassManager.registerImplementation(new Class[] {Context.class}, MainFilterProviderDefaultImpl.class, MainFilterProvider.class);

        // SESSION MANAGERS
        ClassManager.registerImplementation(new Class[] {Context.class}, OrganizationSessionManagerDefaultImpl.class, OrganizationSessionManager.class);
        // Login session manager. This entry and the neighbouring session-manager interfaces come
        // from the organization-selection component, and each is paired with that component's
        // default implementation.
        ClassManager.registerImplementation(new Class[] {Context.class}, LoginSessionManagerDefaultImpl.class, LoginSessionManager.class);
        // Debug mode session manager, filed with Context under DebugModeSessionManager.
        ClassManager.registerImplementation(new Class[] {Context.class}, DebugModeSessionManagerDefaultImpl.class, DebugModeSessionManager.class);
        // What's-new session manager, same form as the other session managers.
        ClassManager.registerImplementation(new Class[] {Context.class}, WhatsNewSessionManagerDefaultImpl.class, WhatsNewSessionManager.class);
        // Unlike the four entries above, this session manager and its implementation come from the
        // app's own session package.
        ClassManager.registerImplementation(new Class[] {Context.class}, MyJobsSessionManagerDefaultImpl.class, MyJobsSessionManager.class);

        // THIRD PARTY PROVIDERS
        ClassManager.registerImplementation(new Class[] {Context.class}, OrganizationSelectionProviderDefaultImpl.class, OrganizationSelectionProvider.class);

        // Comes after the third-party block but registers an app class: the field destination
        // provider used by the job-detail map view.
        ClassManager.registerImplementation(new Class[] {Context.class}, FieldDestinationProviderDefaultImpl.class, FieldDestinationProvider.class);
        // Initial add-job provider, registered with Context under InitialAddJobProvider.
        ClassManager.registerImplementation(new Class[] {Context.class}, InitialAddJobProviderDefaultImpl.class, InitialAddJobProvider.class);
        // Job information provider for the add-job flow. Its interface lives in a package spelled
        // "povider", and the import must match that spelling.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobInformationProviderDefaultImpl.class, JobInformationProvider.class);

        // DATA PROVIDERS
        ClassManager.registerImplementation(new Class[] {Context.class}, ClientDataProviderDefaultImpl.class, DataProviderImplementations.CLIENT.ordinal(), DataProvider.class);
        // Four-argument form: the int before the interface is a key, so several implementations
        // can share the DataProvider interface. The key is the constant's position in
        // DataProviderImplementations. For example, if CLIENT is declared first and JOB_TYPE
        // second, they are filed under 0 and 1. Reordering the enum's constants changes which
        // number each implementation gets.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobTypeDataProviderDefaultImpl.class, DataProviderImplementations.JOB_TYPE.ordinal(), DataProvider.class);
        // MACHINE key of the shared DataProvider interface. Ordinals of different constants in one
        // enum are always distinct, so these five entries never share a key.
        ClassManager.registerImplementation(new Class[] {Context.class}, MachineDataProviderDefaultImpl.class, DataProviderImplementations.MACHINE.ordinal(), DataProvider.class);
        // OPERATOR key, same interface and Context form as the other data providers.
        ClassManager.registerImplementation(new Class[] {Context.class}, OperatorDataProviderDefaultImpl.class, DataProviderImplementations.OPERATOR.ordinal(), DataProvider.class);
        // TASK key, last of the DataProvider implementations.
        ClassManager.registerImplementation(new Class[] {Context.class}, TaskDataProviderDefaultImpl.class, DataProviderImplementations.TASK.ordinal(), DataProvider.class);

        // TASK PROVIDER - JobDetailListSubViewProviderTypes
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewApplicationProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.APPLICATION_INFORMATION.ordinal(), JobDetailListSubViewProvider.class);
        // Job-detail list subviews share JobDetailListSubViewProvider and are told apart by
        // JobDetailListSubViewProviderTypes ordinals. Keys from this enum can equal keys from
        // other enums, such as AddJobSelectionListProviderTypes, but those are filed under
        // different interfaces.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewEquipmentPeopleProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.EQUIPMENT_AND_PEOPLE.ordinal(), JobDetailListSubViewProvider.class);
        // FIELDS key for the job-detail field list subview.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewFieldProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.FIELDS.ordinal(), JobDetailListSubViewProvider.class);
        // HARVEST_INFORMATION key for the harvest subview provider.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewHarvestInfoProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.HARVEST_INFORMATION.ordinal(), JobDetailListSubViewProvider.class);
        // SEEDING_INFORMATION key for the seeding subview provider.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewSeedingInfoProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.SEEDING_INFORMATION.ordinal(), JobDetailListSubViewProvider.class);
        // TILLAGE_INFORMATION key, last of the job-detail list subview entries.
        ClassManager.registerImplementation(new Class[] {Context.class}, JobDetailListSubViewTillageInfoProviderDefaultImpl.class, JobDetailListSubViewProviderTypes.TILLAGE_INFORMATION.ordinal(), JobDetailListSubViewProvider.class);

        // TASK PROVIDER - AddJobSelectionListProviderTypes
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobInvoicingInformationProviderDefaultImpl.class, AddJobSelectionListProviderTypes.WORK_REPORT_QUESTION.ordinal(), AddJobSelectionListProvider.class);
        // This tillage-type class is also registered further down under the TILLAGE_TYPE key. The
        // same implementation class therefore backs two keys of AddJobSelectionListProvider.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobTillageTypeSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.TILLAGE_INFORMATION.ordinal(), AddJobSelectionListProvider.class);
        // MACHINES key for the regular add-job machine list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobMachineSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.MACHINES.ordinal(), AddJobSelectionListProvider.class);
        // An implementation from the mlt package, filed under the add-job selection interface with
        // its own MLT_MACHINES key. It sits alongside the MACHINES entry above rather than
        // replacing it.
        ClassManager.registerImplementation(new Class[] {Context.class}, MltMachineSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.MLT_MACHINES.ordinal(), AddJobSelectionListProvider.class);
        // OPERATORS key for the operator selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobOperatorSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.OPERATORS.ordinal(), AddJobSelectionListProvider.class);
        // IMPLEMENTS key for the implements selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobImplementsSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.IMPLEMENTS.ordinal(), AddJobSelectionListProvider.class);
        // SEEDING_INFORMATION key of AddJobSelectionListProviderTypes, a different enum from the
        // job-detail subview types, though some constant names match.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobSeedingInfoSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.SEEDING_INFORMATION.ordinal(), AddJobSelectionListProvider.class);
        // HARVEST_INFORMATION key for the add-job harvest information list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobHarvestInfoSelectionListProviderDefaultImpl.class, AddJobSelectionListProviderTypes.HARVEST_INFORMATION.ordinal(), AddJobSelectionListProvider.class);
        // FIELDS key for the add-job field selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobFieldSelectionListProviderDefaultImpl.class, AddJobSelectionListProviderTypes.FIELDS.ordinal(), AddJobSelectionListProvider.class);
        // APPLICATION_INFORMATION key for the application information list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobApplicationInfoSelectionListProviderDefaultImpl.class, AddJobSelectionListProviderTypes.APPLICATION_INFORMATION.ordinal(), AddJobSelectionListProvider.class);
        // GUIDANCE_LINES key for the guidance line selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobGuidanceLineSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.GUIDANCE_LINES.ordinal(), AddJobSelectionListProvider.class);
        // JOB_TYPE key for the job type selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobJobTypeSelectionListProviderDefaultImpl.class, AddJobSelectionListProviderTypes.JOB_TYPE.ordinal(), AddJobSelectionListProvider.class);
        // CLIENT key, last entry before the blank line.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobClientSelectionListProviderDefaultImpl.class, AddJobSelectionListProviderTypes.CLIENT.ordinal(), AddJobSelectionListProvider.class);

        // Second registration of AddJobTillageTypeSelectionProviderDefaultImpl, this time under
        // TILLAGE_TYPE, which is a separate ordinal from the TILLAGE_INFORMATION used earlier.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobTillageTypeSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.TILLAGE_TYPE.ordinal(), AddJobSelectionListProvider.class);
        // CROP_TYPE key for the crop type selection list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobCropTypeSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.CROP_TYPE.ordinal(), AddJobSelectionListProvider.class);
        // TASKS key, last add-job selection list entry.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobTaskSelectionProviderDefaultImpl.class, AddJobSelectionListProviderTypes.TASKS.ordinal(), AddJobSelectionListProvider.class);

        // DATA PROVIDER - SectionList
        ClassManager.registerImplementation(new Class[] {Context.class}, SectionListFieldDataProviderDefaultImpl.class, SectionListDataProviderType.FIELDS.ordinal(), SectionListDataProvider.class);

        // SEARCH PROVIDER
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobTaskSelectionListSearchProviderDefaultImpl.class, SearchProviderType.TASK_ADD_JOB.ordinal(), SearchProviderBase.class);
        // The first three search entries are filed under SearchProviderBase, while the next group
        // uses AddJobSelectionListSearchProvider, even though all keys come from
        // SearchProviderType. An entry is identified by the interface and the key together, so
        // moving one to the other group changes the interface it is filed under.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobClientSelectionListSearchProviderDefaultImpl.class, SearchProviderType.CLIENT_ADD_JOB.ordinal(), SearchProviderBase.class);
        // CROP_TYPE key under SearchProviderBase, the last entry of that interface here.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobCropTypeSelectionListSearchProviderDefaultImpl.class, SearchProviderType.CROP_TYPE.ordinal(), SearchProviderBase.class);

        // One variety search class is registered twice, under SEEDING_INFORMATION here and
        // HARVEST_INFORMATION on the next line. Both seeding and harvest lists therefore get the
        // same implementation class.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobVarietySelectionListSearchProviderDefaultImpl.class, SearchProviderType.SEEDING_INFORMATION.ordinal(), AddJobSelectionListSearchProvider.class);
        // HARVEST_INFORMATION key, the second registration of the variety search class.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobVarietySelectionListSearchProviderDefaultImpl.class, SearchProviderType.HARVEST_INFORMATION.ordinal(), AddJobSelectionListSearchProvider.class);
        // MACHINES_ADD_JOB key for searching the add-job machine list.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobMachineSelectionListSearchProviderDefaultImpl.class, SearchProviderType.MACHINES_ADD_JOB.ordinal(), AddJobSelectionListSearchProvider.class);
        // MLT machine search under MACHINES_MLT. This matches the separate MLT_MACHINES selection
        // provider registered earlier.
        ClassManager.registerImplementation(new Class[] {Context.class}, MltMachineSelectionListSearchProviderDefaultImpl.class, SearchProviderType.MACHINES_MLT.ordinal(), AddJobSelectionListSearchProvider.class);
        // OPERATORS_ADD_JOB key for operator search in the add-job flow.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobOperatorSelectionListSearchProviderDefaultImpl.class, SearchProviderType.OPERATORS_ADD_JOB.ordinal(), AddJobSelectionListSearchProvider.class);
        // IMPLEMENTS key for implement search.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobImplementSelectionListSearchProviderDefaultImpl.class, SearchProviderType.IMPLEMENTS.ordinal(), AddJobSelectionListSearchProvider.class);
        // APPLICATION_INFORMATION key, last add-job search entry.
        ClassManager.registerImplementation(new Class[] {Context.class}, AddJobApplicationInfoSelectionListSearchProviderDefaultImpl.class, SearchProviderType.APPLICATION_INFORMATION.ordinal(), AddJobSelectionListSearchProvider.class);

        // Filter search providers share FilterSelectionListSearchProvider and use the *_FILTER
        // constants of SearchProviderType. Those are distinct constants from the add-job ones, so
        // their ordinals differ as well.
        ClassManager.registerImplementation(new Class[] {Context.class}, FilterClientSelectionListSearchProvider.class, SearchProviderType.CLIENT_FILTER.ordinal(), FilterSelectionListSearchProvider.class);
        // MACHINES_FILTER key for machine search in the filter screens.
        ClassManager.registerImplementation(new Class[] {Context.class}, FilterMachineSelectionListSearchProvider.class, SearchProviderType.MACHINES_FILTER.ordinal(), FilterSelectionListSearchProvider.class);
        // OPERATORS_FILTER key for operator search in the filter screens.
        ClassManager.registerImplementation(new Class[] {Context.class}, FilterOperatorSelectionListSearchProvider.class, SearchProviderType.OPERATORS_FILTER.ordinal(), FilterSelectionListSearchProvider.class);
        // TASK_FILTER key, last filter search entry.
        ClassManager.registerImplementation(new Class[] {Context.class}, FilterTaskSelectionListSearchProvider.class, SearchProviderType.TASK_FILTER.ordinal(), FilterSelectionListSearchProvider.class);

        //  SELECTION SESSION MANAGER
        ClassManager.registerImplementation(new Class[] {Context.class}, SelectionSessionManagerDefaultImpl.class, SelectionSessionManager.class);

        // DEBUG SettingsActivity
        ClassManager.registerImplementation(new Class[] {Context.class}, JdMenuSwitchItemProviderDefaultImpl.class, JdMenuSwitchItemProvider.class);
        // Debug settings provider, part of the settings group that starts with the menu switch
        // item provider.
        ClassManager.registerImplementation(new Class[] {Context.class}, DebugSettingsProviderDefaultImpl.class, DebugSettingsProvider.class);
        // Environment selection provider for the debug settings, with Context declared.
        ClassManager.registerImplementation(new Class[] {Context.class}, EnvironmentSelectionProviderDefaultImpl.class, EnvironmentSelectionProvider.class);
        // Log level provider for the debug settings.
        ClassManager.registerImplementation(new Class[] {Context.class}, LogLevelProviderDefaultImpl.class, LogLevelProvider.class);
        // Log path provider for the debug settings.
        ClassManager.registerImplementation(new Class[] {Context.class}, LogPathProviderDefaultImpl.class, LogPathProvider.class);
        // Breadcrumb upload configuration provider, last entry of the debug settings group.
        ClassManager.registerImplementation(new Class[] {Context.class}, BreadcrumbUploadConfigurationProviderDefaultImpl.class, BreadcrumbUploadConfigurationProvider.class);

        // DATE AND DURATION
        ClassManager.registerImplementation(DateAndDurationAddJobProviderDefaultImpl.class, DateAndDurationAddJobProvider.class);

        // SYNC HANDLER
        ClassManager.registerInstance(new SyncHandlerImpl(), SyncHandler.class);

        // FIELD SELECTION
        ClassManager.registerImplementation(new Class[] {Context.class}, FieldSelectionProviderDefaultImpl.class, FieldSelectionProviderTypes.FIELDS.ordinal(), FieldSelectionProvider.class);
        // Unkeyed, unlike the FieldSelectionProvider entries around it. It is filed under
        // FieldSelectionTotalProvider alone.
        ClassManager.registerImplementation(new Class[] {Context.class}, FieldSelectionFieldTotalProviderDefaultImpl.class, FieldSelectionTotalProvider.class);
        // The APPLICATION_INFORMATION key of FieldSelectionProviderTypes is served by a class
        // named for product information, so the key and the class name do not match word for word.
        ClassManager.registerImplementation(new Class[] {Context.class}, ProductInformationSelectionProviderDefaultImpl.class, FieldSelectionProviderTypes.APPLICATION_INFORMATION.ordinal(), FieldSelectionProvider.class);
        // HARVEST_INFORMATION key of the field selection providers.
        ClassManager.registerImplementation(new Class[] {Context.class}, HarvestInformationSelectionProviderDefaultImpl.class, FieldSelectionProviderTypes.HARVEST_INFORMATION.ordinal(), FieldSelectionProvider.class);
        // SEEDING_INFORMATION key of the field selection providers.
        ClassManager.registerImplementation(new Class[] {Context.class}, SeedingInformationSelectionProviderDefaultImpl.class, FieldSelectionProviderTypes.SEEDING_INFORMATION.ordinal(), FieldSelectionProvider.class);
        // TILLAGE_INFORMATION key, last keyed field selection entry.
        ClassManager.registerImplementation(new Class[] {Context.class}, TillageInformationSelectionProviderDefaultImpl.class, FieldSelectionProviderTypes.TILLAGE_INFORMATION.ordinal(), FieldSelectionProvider.class);
        // Filed under its own interface without a key; it has nothing to do with field selection
        // despite its place in this block.
        ClassManager.registerImplementation(new Class[] {Context.class}, FeedbackAndTroubleShootingProviderDefaultImpl.class, FeedbackAndTroubleShootingProvider.class);
        // Work assignment session manager from the app's session package, registered unkeyed with
        // Context.
        ClassManager.registerImplementation(new Class[] {Context.class}, WorkAssignmentSessionManagerDefaultImpl.class, WorkAssignmentSessionManager.class);

        // FEATURE TOGGLE
        ClassManager.registerImplementation(new Class[] {Context.class}, FeatureToggleHandlerDefaultImp.class, FeatureToggleHandler.class);

        // APP CONFIG
        ClassManager.registerImplementation(AppConfigImpl.class, MyJobsAppConfig.class);
        // Unlike MyJobsAppConfig on the line above, which gets no parameter-type array, the
        // version handler declares Context.
        ClassManager.registerImplementation(new Class[] {Context.class}, AppConfigVersionHandlerDefaultImpl.class, AppConfigVersionHandler.class);

        // MLT-MTG
        ClassManager.registerImplementation(new Class[] {Context.class}, MltProviderImpl.class, MltProvider.class);
        // MLT update rate provider, with Context declared.
        ClassManager.registerImplementation(new Class[] {Context.class}, MltUpdateRateProviderDefaultImpl.class, MltUpdateRateProvider.class);
        // MLT topic version provider, with Context declared.
        ClassManager.registerImplementation(new Class[] {Context.class}, MltTopicVersionProviderDefaultImpl.class, MltTopicVersionProvider.class);
        // The only MLT-MTG entry passed without a parameter-type array, so no Context is declared
        // for the MLT session manager.
        ClassManager.registerImplementation(MltSessionManagerDefaultImpl.class, MltSessionManager.class);
        // MTG scheduler, registered with Context under MtgScheduler.
        ClassManager.registerImplementation(new Class[] {Context.class}, MtgSchedulerImpl.class, MtgScheduler.class);
        // MtgSessionManager and its default implementation come from the organization-selection
        // session package, not from the app's mlt package.
        ClassManager.registerImplementation(new Class[] {Context.class}, MtgSessionManagerDefaultImpl.class, MtgSessionManager.class);

        // User directory helper, with Context declared, registered just before the lifecycle
        // observer.
        ClassManager.registerImplementation(new Class[] {Context.class}, UserDirectoryHelperDefaultImpl.class, UserDirectoryHelper.class);

        // LIFECYCLE OBSERVER
        ClassManager.registerInstance(new MyJobsLifeCycleObserver(), MyJobsLifeCycleObserver.class);

        // ANALYTICS SESSION MANAGER
        ClassManager.registerImplementation(new Class[] {Context.class}, AnalyticsSessionManagerDefaultImpl.class, AnalyticsSessionManager.class);
        // Logged only if every call above returned normally. Each run also builds a fresh
        // SyncHandlerImpl and MyJobsLifeCycleObserver for the two registerInstance calls. Entries
        // added by a subclass after calling super come after this message.
        LOG.trace("Registering implementations finished");
    }

    // Private constants -----------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
}
