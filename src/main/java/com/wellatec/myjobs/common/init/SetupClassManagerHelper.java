package com.wellatec.myjobs.common.init;

import android.app.Activity;
import android.content.Context;

import com.wellatec.components.menu.provider.MenuProvider;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.components.orgselection.api.session.SessionManagerDefaultImpl;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelperDefaultImpl;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelperDefaultImpl;
import com.wellatec.myjobs.analytics.AnalyticsOptInHelper;
import com.wellatec.myjobs.analytics.AnalyticsOptInHelperDefaultImpl;
import com.wellatec.myjobs.appconfig.AppConfigHelper;
import com.wellatec.myjobs.appconfig.AppConfigHelperImpl;
import com.wellatec.myjobs.common.sync.UploadMapper;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProvider;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProvider;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProviderDefaultImpl;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProvider;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProviderDefaultImpl;
import com.wellatec.myjobs.login.handler.LoginHandlerImpl;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.menu.provider.MenuProviderDefaultImpl;
import com.wellatec.myjobs.mlt.provider.MTGRequestScheduler;
import com.wellatec.myjobs.mlt.provider.MTGRequestSchedulerImpl;
import com.wellatec.myjobs.whatsnew.WhatsNewHandler;
import com.wellatec.myjobs.whatsnew.WhatsNewHandlerDefaultImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class initializes the {@link ClassManager} to bind a "Name/Type" to an implementation.
 */
@SuppressWarnings("unused")
public class SetupClassManagerHelper extends SetupClassManagerHelperBase {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This method registers all the needed classes for the later use on different
     * places.
     */
    @Override
    public void registerImplementations() {
        // The base registrations run first, so bindings made below for the same interface are made
        // after them.
        super.registerImplementations();
        // Providers registered with a Context parameter are built by ClassManager with a Context
        // argument; implementations without one need a no-argument constructor.
        ClassManager.registerImplementation(new Class[]{Context.class},
                JobDetailSubViewNotesProviderDefaultImpl.class,
                JobDetailSubViewNotesProvider.class);

        ClassManager.registerImplementation(new Class[]{Context.class},
                JobDetailWorkReportProviderDefaultImpl.class,
                JobDetailWorkReportProvider.class);

        ClassManager.registerImplementation(new Class[]{Context.class},
                JobStatusProviderDefaultImpl.class,
                JobStatusProvider.class);

        ClassManager.registerImplementation(AddJobHelperDefaultImpl.class, AddJobHelper.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, MenuProviderDefaultImpl.class, MenuProvider.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, AppConfigHelperImpl.class, AppConfigHelper.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, MTGRequestSchedulerImpl.class, MTGRequestScheduler.class);
        ClassManager.registerImplementation(WhatsNewHandlerDefaultImpl.class, WhatsNewHandler.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, SessionManagerDefaultImpl.class, SessionManager.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, AnalyticsHelperDefaultImpl.class, AnalyticsHelper.class);
        ClassManager.registerImplementation(new Class[]{Context.class}, AnalyticsOptInHelperDefaultImpl.class, AnalyticsOptInHelper.class);
    }

    /**
     * This method is designed to register instances if complex objects that cannot be used in
     * {@link SetupClassManagerHelper#registerImplementations()} since the classes
     * itself are not initialized during registration or could cause a dead lock since Classes
     * have strict dependencies.<br>
     * Furthermore instances can also configured within this method, so that during retrieving
     * parts of the application are able to retrieve all the needed information.
     *
     * @param activity the activity passed to the registered instances
     */
    public void registerImplementationsAfterInitialization(Activity activity) {
        // Call this only once an Activity exists; these instances need it at construction and
        // cannot be created during registerImplementations.
        LOG.trace("Registering implementations after Initialization started");

        // Instances are created eagerly here, so each holds the passed Activity for as long as
        // ClassManager keeps it.
        ClassManager.registerInstance(new UploadMapper(activity), ChangeSetMapper.class);

        ClassManager.registerInstance(new LoginHandlerImpl(activity), LoginHandler.class);

        LOG.trace("Registering implementations after Initialization finished");
    }
}
