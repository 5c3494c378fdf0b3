package com.wellatec.jdsync.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.EnumName;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.Locale;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnumUtil {

    // Join points handed to the TraceAspect on every call of the public methods
    private static JoinPoint.StaticPart getEnumNameFromStringIgnoreCaseJoinPoint;
    private static JoinPoint.StaticPart getEnumNameFromStringJoinPoint;
    private static JoinPoint.StaticPart getEnumFromStringIgnoreCaseJoinPoint;
    private static JoinPoint.StaticPart getEnumFromStringJoinPoint;
    private static JoinPoint.StaticPart findUnitOfMeasureSystemJoinPoint;
    private static JoinPoint.StaticPart randomEnumJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private static void initJoinPoints() {
        Factory factory = new Factory("EnumUtil.java", EnumUtil.class);
        getEnumNameFromStringIgnoreCaseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getEnumNameFromStringIgnoreCase", "com.wellatec.jdsync.utils.EnumUtil",
                        "java.lang.Class:java.lang.String", "enumName:name", "", "com.wellatec.jdsync.constants.EnumName"), 53);
        getEnumNameFromStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getEnumNameFromString", "com.wellatec.jdsync.utils.EnumUtil",
                        "java.lang.Class:java.lang.String", "enumName:name", "", "com.wellatec.jdsync.constants.EnumName"), 69);
        getEnumFromStringIgnoreCaseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getEnumFromStringIgnoreCase", "com.wellatec.jdsync.utils.EnumUtil",
                        "java.lang.Class:java.lang.String", "enumName:name", "", "java.lang.Enum"), 116);
        getEnumFromStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getEnumFromString", "com.wellatec.jdsync.utils.EnumUtil",
                        "java.lang.Class:java.lang.String", "enumName:name", "", "java.lang.Enum"), 132);
        findUnitOfMeasureSystemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "findUnitOfMeasureSystem", "com.wellatec.jdsync.utils.EnumUtil",
                        "java.lang.String", "system", "", "java.lang.String"), 173);
        randomEnumJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "randomEnum", "com.wellatec.jdsync.utils.EnumUtil", "java.lang.Class",
                        "enumClass", "", "java.lang.Enum"), 210);
    }

    private EnumUtil() {
    }

    /**
     * Returns the given enumName from the passed enum-Class or null
     *
     * @param enumName    the class of the enum type
     * @param name the enum name as string
     * @param <E>  the enum type
     * @return the enum value
     */
    @Nullable
    public static <E extends EnumName> E getEnumNameFromStringIgnoreCase(Class<E> enumName, String name) {
        JoinPoint joinPoint = Factory.makeJP(getEnumNameFromStringIgnoreCaseJoinPoint, null, null, enumName, name);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // false means case-insensitive, the opposite of how the public method names read.
        return getEnumNameFromString(enumName, name, false);
    }

    /**
     * Returns the given enumName from the passed enum-Class or null
     *
     * @param enumName    the class of the enum type
     * @param name the enum name as string
     * @param <E>  the enum type
     * @return the enum value
     */
    @Nullable
    public static <E extends EnumName> E getEnumNameFromString(Class<E> enumName, String name) {
        JoinPoint joinPoint = Factory.makeJP(getEnumNameFromStringJoinPoint, null, null, enumName, name);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // true selects a case-sensitive comparison against getName().
        return getEnumNameFromString(enumName, name, true);
    }

    /**
     * Returns the given enumName from the passed enum-Class or null
     *
     * @param enumName        the class of the enum type
     * @param name     the enum name as string
     * @param caseSensitive decide if the search for the enum should be case sensitive
     * @param <E>      the enum type
     * @return the enum value
     */
    @Nullable
    private static <E extends EnumName> E getEnumNameFromString(Class<E> enumName, String name,
                                                                boolean caseSensitive) {
        // A class that is not an enum throws IllegalArgumentException instead of returning null,
        // because getEnumConstants() would return null for it.
        if (!enumName.isEnum()) {
            String errorMsg = String.format("<%s> is not an enum class.", enumName.getSimpleName());
            LOG.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
        } else {
            LOG.debug("Get {} value from name {}", enumName.getSimpleName(), name);
            E enumNameValue = null;
            try {
                // Matching uses EnumName.getName(), not the Java constant name, and the first
                // constant that matches wins.
                for (E enumName1 : enumName.getEnumConstants()) {
                    if (caseSensitive ? enumName1.getName().equals(name)
                            : enumName1.getName().equalsIgnoreCase(name)) {
                        enumNameValue = enumName1;
                        LOG.debug("Found value {}", enumNameValue);
                        break;
                    }
                }
            } catch (Exception ex) {
                // Not able to find a valid option - returned value is null
            }
            return enumNameValue;
        }
    }

    /**
     * Returns the given name from the passed enum-Class or null
     *
     * @param enumName    the class of the enum type
     * @param name the enum name as string
     * @param <E>  the enum type
     * @return the enum value
     */
    @Nullable
    public static <E extends Enum<?>> E getEnumFromStringIgnoreCase(Class<E> enumName, String name) {
        JoinPoint joinPoint = Factory.makeJP(getEnumFromStringIgnoreCaseJoinPoint, null, null, enumName, name);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return getEnumFromString(enumName, name, false);
    }

    /**
     * Returns the given enumName from the passed enum-Class or null
     *
     * @param enumName    the class of the enum type
     * @param name the enum name as string
     * @param <E>  the enum type
     * @return the enum value
     */
    @Nullable
    public static <E extends Enum<?>> E getEnumFromString(Class<E> enumName, String name) {
        JoinPoint joinPoint = Factory.makeJP(getEnumFromStringJoinPoint, null, null, enumName, name);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return getEnumFromString(enumName, name, true);
    }

    /**
     * Returns the given enumName from the passed enum-Class or null
     *
     * @param enumClazz    the class of the enum type
     * @param name the enum name as string
     * @param caseSensitive decide if the search for the enum should be case sensitive
     * @param <E>  the enum type
     * @return the enum value
     */
    @Nullable
    private static <E extends Enum<?>> E getEnumFromString(Class<E> enumClazz, String name, boolean caseSensitive) {
        // No isEnum() check is made here. For a non-enum class getEnumConstants() returns null,
        // the loop throws, and the catch below turns that into a null result.
        LOG.debug("Get {} value from name {} - ignore case", enumClazz.getSimpleName(), name);
        E enumValue = null;
        try {
            for (E enumNameValue : enumClazz.getEnumConstants()) {
                // Matching is against the Java constant name(), not an EnumName name; a null name
                // never matches and gives null.
                if (caseSensitive ? enumNameValue.name().equals(name)
                        : enumNameValue.name().equalsIgnoreCase(name)) {
                    enumValue = enumNameValue;
                    LOG.debug("Found value {}", enumValue);
                    break;
                }
            }
        } catch (Exception ex) {
            // Not able to find a valid option - returned value is null
        }
        return enumValue;
    }

    /**
     * Maps the given String (case insensitive) to one of the unit of measure systems
     * ENGLISH, METRIC or IMPERIAL.
     *
     * @param system the string to map
     * @return ENGLISH, METRIC, IMPERIAL or an empty string if nothing matches
     */
    public static String findUnitOfMeasureSystem(@Nullable String system) {
        JoinPoint joinPoint = Factory.makeJP(findUnitOfMeasureSystemJoinPoint, null, null, system);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        String unitOfMeasureSystem = "";
        LOG.debug("Get UnitOfMeasureSystem from string {}", system);
        if (system != null) {
            // Locale.US keeps upper-casing independent of the device locale, so "metric" still
            // maps to "METRIC" in a Turkish locale.
            switch (system.toUpperCase(Locale.US)) {
                case "ENGLISH":
                    unitOfMeasureSystem = "ENGLISH";
                    break;
                case "METRIC":
                    unitOfMeasureSystem = "METRIC";
                    break;
                case "IMPERIAL":
                    unitOfMeasureSystem = "IMPERIAL";
                    break;
                default:
                    unitOfMeasureSystem = "";
            }
        }
        LOG.debug("Found UnitOfMeasureSystem {}", unitOfMeasureSystem);
        return unitOfMeasureSystem;
    }

    /**
     * Returns a random enum value.
     *
     * @param enumClass enum class to search within
     * @param <T>  enum class
     * @return enum value
     */
    @NonNull
    public static <T extends Enum<?>> T randomEnum(@NonNull Class<T> enumClass) {
        JoinPoint joinPoint = Factory.makeJP(randomEnumJoinPoint, null, null, enumClass);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        T[] enumConstants = enumClass.getEnumConstants();
        // An enum with no constants makes nextInt(0) throw IllegalArgumentException. Each call
        // creates a new Random instance.
        int x = new Random().nextInt(enumConstants.length);
        return enumConstants[x];
    }

}
