package com.wellatec.jdsync.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.utils.log.TraceLog;

/**
 * Util class for working on Strings.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * Appends an underscore to the string. Returns an empty string if the string is null, empty
	 * or already ends with an underscore.
	 */
	@CheckResult
	@NonNull
	@TraceLog
	public static String appendUnderscore(@Nullable String string) {
		// A null, empty or underscore-ending input all give "", not the input unchanged, so a
		// caller can prefix the result without getting a double or lone underscore.
		if ((string != null) && !string.isEmpty() && (string.charAt(string.length() - 1) != '_')) {
			string += '_';
		} else {
			string = "";
		}

		return string;
	}
}
