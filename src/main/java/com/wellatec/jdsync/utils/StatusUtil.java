package com.wellatec.jdsync.utils;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.utils.log.TraceLog;

/**
 * Status related utility methods.
 */
public final class StatusUtil {

	private StatusUtil() {
	}

	/**
	 * Does the Status - object indicate a completed status?
	 *
	 * @param status The Status object, may be null.
	 * @return True if the Status is {@link Status#COMPLETED}, false otherwise.
	 */
	@TraceLog
	public static boolean isCompleted(@Nullable Status status) {
		// Identity comparison is enough for an enum constant; null yields false.
		return status != null
				&& status == Status.COMPLETED;
	}
}
