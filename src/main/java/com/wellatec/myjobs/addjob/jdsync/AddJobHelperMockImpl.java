/*
 * Overrides saveJobAsNew: it loads the template job by id, resets its status to NOT_STARTED, then
 * saves and returns that same object.
 */
package com.wellatec.myjobs.addjob.jdsync;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.model.job.Job;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobHelperMockImpl extends AddJobHelperDefaultImpl {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public Job saveJobAsNew(long jobTemplateId) {
        Job newJobAsTemplate = loadJobById(jobTemplateId);
        newJobAsTemplate.setStatus(Status.NOT_STARTED);
        saveJob(newJobAsTemplate);
        // The id is read after saveJob, so the log shows the id the job holds once it is saved.
        LOG.info("Saved new job with id= " + newJobAsTemplate.getObjectId());

        return newJobAsTemplate;
    }
}
