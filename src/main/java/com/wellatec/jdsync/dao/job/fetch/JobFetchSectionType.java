/*
 * Names the three kinds of section a job list is split into.
 */
package com.wellatec.jdsync.dao.job.fetch;

/**
 * Kind of a job list section: jobs of one user, of one machine, or not assigned to either.
 */
public enum JobFetchSectionType {
    USER,
    MACHINE,
    UNASSIGNED
}
