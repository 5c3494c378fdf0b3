package com.wellatec.jdsync.utils;

import com.wellatec.jdsync.dao.LinkDao;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.utils.log.TraceLog;

import java.util.List;

/**
 * Permission class where all logic is located, which checks all permissions that can be accessable
 * by the local user.
 */
public final class PermissionUtil {

	public static final String REL_CREATE_JOB = "addJob";

	private PermissionUtil() {
		//private util class
	}

	/**
	 * Fetches the link for creating jobs for the users of an organization, over the
	 * available RELs within the table link.
	 *
	 * @param organizationId The local organization ID.
	 * @return The link if a job could be created by a user of an organization.
	 * null if no job could be created by a user of an organization.
	 */
	@TraceLog
	public static Link fetchJobCreatePermissionLink(final long organizationId) {
		return fetchPermissionLink(organizationId,
				REL_CREATE_JOB,
				"jobs");
	}

	/**
	 * Returns the link for listing jobs, or null if the organization has no "job" relation link.
	 */
	@TraceLog
	public static Link fetchJobListPermissionLink(final long organizationId) {
		return fetchPermissionLink(organizationId,
				"job",
				"jobs");
	}

	/**
	 * Links are searched by organization reference, relation name and resource; both job
	 * permissions use the resource "jobs" and differ only by relation.
	 */
	private static Link fetchPermissionLink(final long organizationId, final String rel,
			final String resource) {
		final LinkDao linkDao = new LinkDao();
		List<Link> links = linkDao.findByReference(organizationId,
				"organization",
				rel,
				resource);

		// Only the first matching link is used when several rows match; an empty result means no
		// permission.
		return links.size() > 0 ? links.get(0) : null;
	}

	/**
	 * Checks the permission of a local user if he can create jobs within an organization.
	 *
	 * @param organizationId The local organization ID.
	 * @return True if the local user of the organization have the permission to create a job.
	 * False if the local user of the organization have no permission to create a job.
	 */
	@TraceLog
	public static boolean hasPermissionCreateJob(final long organizationId) {
		// Permission is the mere presence of the link; its content is not checked.
		return fetchJobCreatePermissionLink(organizationId) != null;
	}

	/**
	 * Checks the permission of a local user if he can list jobs of an organization.
	 *
	 * @param organizationId The local organization ID.
	 * @return True if the local user of the organization have the permission to list (get) jobs.
	 * False if the local user of the organization have no permission to list (get) jobs.
	 */
	@TraceLog
	public static boolean hasPermissionJobList(final long organizationId) {
		return fetchJobListPermissionLink(organizationId) != null;
	}
}
