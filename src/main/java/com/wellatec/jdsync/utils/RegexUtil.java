package com.wellatec.jdsync.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.utils.log.TraceLog;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Regular expression util class gives you all tools which are needed for validating {@link Unit}.
 */
public final class RegexUtil {

	private static final String UNIT_OF_MEASURE_SQUARE = "^2";
	private static final String UNIT_OF_MEASURE_CUBE = "^3";
	private static final String UNIT_OF_MEASURE_SQUARE_REPLACEMENT = "\u00B2"; // ^2
	private static final String UNIT_OF_MEASURE_CUBE_REPLACEMENT = "\u00B3"; // ^3
	private static final String UNIT_OF_MEASURE_LOCALIZABLE_PREFIX = "unit_of_measure";

	private RegexUtil() {
		// private constructor
	}

	private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

	/**
	 * Validates the {@link String} by the {@link Unit}. This method is used to check the constraints
	 * of an unit or of a certain {@link Unit}, such as: {@link Unit#getRegularExpression},
	 * {@link Unit#getMinValue} and {@link Unit#getMaxValue}.
	 *
	 * @param text The {@link String} which should be validated.
	 * @param unit The {@link Unit} with constraint for the text.
	 * @return True if the string is valid by the criteria which are given by the unit; otherwise return false
	 */
	@TraceLog
	public static boolean validateStringForUnit(@Nullable String text, @NonNull Unit unit) {
		if (text == null) {
			LOG.debug("No value to validate for unit.");
			return false;
		}

		LOG.debug("Validate string {} for unit {}", text, unit);
		boolean valid = validateStringMatchesRegex(text, unit.getRegularExpression());
		if (valid) {
			// A text matching the expression can still fail to parse, for example when the
			// expression allows a comma; that counts as invalid, not as an error.
			try {
				// The text matched the unit's expression, so it is expected to parse as a double.
				valid = validateDoubleByRange(Double.valueOf(text), unit);
			} catch (NumberFormatException e) {
				valid = false;
			}
		}
		LOG.debug("Validated string is valid {}", valid);

		return valid;
	}

	private static final String UNIT_OF_MEASURE_PATTERN = "(\\w*)1(\\w*²?)-1";
	private static final String UNIT_OF_MEASURE_REPLACEMENT = "$1/$2";

	private static final String UNIT_OF_MEASURE_PATTERN_INVALID_ANDROID_CHARACTERS = "([\\[\\]-])";

	private static final String UNIT_OF_MEASURE_PATTERN_CUBIC = "(\\[)(\\w*)(3\\])";
	private static final String UNIT_OF_MEASURE_REPLACEMENT_CUBIC = "$2"+UNIT_OF_MEASURE_CUBE_REPLACEMENT;

	private static final String UNIT_OF_MEASURE_PATTERN_CUBIC_WITHOUT_BRACKETS = "(\\w*)(3)";
	private static final String UNIT_OF_MEASURE_REPLACEMENT_CUBIC_WITHOUT_BRACKETS = "$1"+UNIT_OF_MEASURE_CUBE_REPLACEMENT;

	private static final String UNIT_OF_MEASURE_PATTERN_SQUARE = "(\\[)(\\w*)(2\\])";
	private static final String UNIT_OF_MEASURE_REPLACEMENT_SQUARE = "$2"+ UNIT_OF_MEASURE_SQUARE_REPLACEMENT;

	private static final String UNIT_OF_MEASURE_PATTERN_SQUARE_WITHOUT_BRACKETS = "(\\w*)(2)";
	private static final String UNIT_OF_MEASURE_REPLACEMENT_SQUARE_WITHOUT_BRACKETS = "$1"+UNIT_OF_MEASURE_SQUARE_REPLACEMENT;

	/**
	 * Get the localized string for an unit of measure from raw string which was taken from the API.
	 * Example: [UNIT_OF_MEASURE_LOCALIZABLE_PREFIX]_[TRANSFORMED_API_STRING]
	 * For TRANSFORMED_API_STRING: [ -> _, ] -> _ and - -> _ to fulfill Android Resources XML definition.
	 * Resulting in: Example: unit_of_measure__m2_ for [m2]
	 *
	 * @param rawUnitOfMeasure The string raw unit of measure which was retrieved from the API.
	 * @return The nice formatted string which should displayed to the user.
	 */
	@TraceLog
	@NonNull
	public static String nameForUnitOfMeasureKey(@NonNull String rawUnitOfMeasure) {
		LOG.debug("Get unit for raw unit {}", rawUnitOfMeasure);
		String unit = localizedUnitOfMeasure(rawUnitOfMeasure, JdSyncManager.getInstance().getContext());

		// Runs only when no Android string resource exists for the raw unit.
		if (unit == null) {
			// Think about ^2 and ^3, fix up-script for internals
			unit = rawUnitOfMeasure.replaceAll(UNIT_OF_MEASURE_PATTERN_SQUARE, UNIT_OF_MEASURE_REPLACEMENT_SQUARE);
			// The bracketed square form is tried first; the bare form is applied only if the
			// bracketed one changed nothing. Example: "[m2]" gives "m²", while "m2" gives "m²"
			// through the second pattern.
			if (rawUnitOfMeasure.equals(unit)) {
				unit = rawUnitOfMeasure.replaceAll(UNIT_OF_MEASURE_PATTERN_SQUARE_WITHOUT_BRACKETS, UNIT_OF_MEASURE_REPLACEMENT_SQUARE_WITHOUT_BRACKETS);
			}
			// Same order for cubes, but on the result of the square step, so squares and cubes can
			// both be replaced in one unit.
			String cubicUnit = unit.replaceAll(UNIT_OF_MEASURE_PATTERN_CUBIC, UNIT_OF_MEASURE_REPLACEMENT_CUBIC);
			if (cubicUnit.equals(unit)) {
				// The bare patterns replace the first digit 2 or 3 in any word, not only a
				// trailing exponent.
				unit = unit.replaceAll(UNIT_OF_MEASURE_PATTERN_CUBIC_WITHOUT_BRACKETS, UNIT_OF_MEASURE_REPLACEMENT_CUBIC_WITHOUT_BRACKETS);
			} else {
				unit = cubicUnit;
			}

			// Per-unit notation (a1b-1) becomes a/b
			unit = unit.replaceAll(UNIT_OF_MEASURE_PATTERN, UNIT_OF_MEASURE_REPLACEMENT);
		}
		LOG.debug("Result unit {}", unit);
		return unit;
	}

	@Nullable
	private static String localizedUnitOfMeasure(String rawUnitOfMeasure, Context context) {
		String name;
		// Android resource names cannot contain brackets or hyphens, so each becomes an
		// underscore. Example: "[m2]" is looked up as "unit_of_measure__m2_".
		String rawUnitOfMeasureLocalizable = String.format("%s_%s",
				UNIT_OF_MEASURE_LOCALIZABLE_PREFIX,
				rawUnitOfMeasure.replaceAll(UNIT_OF_MEASURE_PATTERN_INVALID_ANDROID_CHARACTERS, String.valueOf('_')));
		// getIdentifier returns 0 when no resource has that name; getString(0) then throws
		// NotFoundException, which is mapped to null.
		int id = context.getResources().getIdentifier(rawUnitOfMeasureLocalizable, "string", context.getPackageName());
		try {
			name = context.getResources().getString(id);
		} catch (Resources.NotFoundException e) {
			name = null;
		}
		return name;
	}

	@TraceLog
	@Nullable
	public static String replacePowerOf2andPowerOf3(String unitOfMeasureLabel) {
		// Plain, non-regex replacement of every "^2" and "^3" with the superscript characters.
		return unitOfMeasureLabel.replace(UNIT_OF_MEASURE_SQUARE, UNIT_OF_MEASURE_SQUARE_REPLACEMENT)
				.replace(UNIT_OF_MEASURE_CUBE, UNIT_OF_MEASURE_CUBE_REPLACEMENT);
	}

	private static boolean validateStringMatchesRegex(@NonNull String text,
			@NonNull String regularExpression) {
		return Pattern.matches(regularExpression, text);
	}

	private static boolean validateDoubleByRange(double text, @NonNull Unit unit) {
		// Both bounds are inclusive; a NaN value is neither below nor above them and so passes.
		return (!(text < unit.getMinValue())) && (!(text > unit.getMaxValue()));
	}
}
