/*
 * Wraps the logback root logger: finds the directory holding the rolling log files, reads and sets
 * the root level, and formats the trace and duration lines that TraceAspect writes. The level is
 * cached in sLevel, filled from the root logger on the first getLogLevel call and replaced by
 * setLogLevel, so a level set on the root logger by other code is not seen once the cache is
 * filled.
 */
package com.wellatec.jdservices.utils.log;

import androidx.annotation.NonNull;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.rolling.RollingFileAppender;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogUtil {

    private static final String FILE_LOGGER_NAME = "FILE";

    private static final String ROOT_DIRECTORY_NAME = "logs";

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private static Level sLevel;

    private LogUtil() {
    }

    private static String getLogFilePath() {

        String file = null;

        // Only an appender named FILE attached directly to the root logger is considered, and any
        // other appender type yields a null path.
        Appender<ILoggingEvent> fileAppender = getRootLogger().getAppender(FILE_LOGGER_NAME);
        if (fileAppender != null && (fileAppender instanceof RollingFileAppender)) {
            file = ((RollingFileAppender) fileAppender).getFile();
        }

        return file;
    }

    /**
     * Returns null when there is no rolling file appender; for example /x/logs/app/current.log
     * gives /x/logs, and a path with no ancestor named logs throws.
     */
    public static String getLogFilesRootPath() throws FileNotFoundException {
        String rootPath = null;

        String absoluteCurrentLogFilePath = getLogFilePath();
        if (absoluteCurrentLogFilePath != null) {
            File currentLogFile = new File(absoluteCurrentLogFilePath);

            // walk up from the current log file until the logs root directory is reached
            File tmpFileObject = currentLogFile;
            // The log file's own name is tested first, and the name must match exactly.
            while (!tmpFileObject.getName().equals(ROOT_DIRECTORY_NAME)) {
                tmpFileObject = tmpFileObject.getParentFile();
                if (tmpFileObject == null) {
                    throw new FileNotFoundException("Logfiles root directory not found.");
                }
            }
            rootPath = tmpFileObject.getPath();
        }

        return rootPath;
    }

    @IgnoreLog
    public static Level getLogLevel() {
        if (sLevel == null) {
            sLevel = getRootLogger().getLevel();
        }
        return sLevel;
    }

    @IgnoreLog
    public static void setLogLevel(@NonNull Level level) {
        // Logged before the change, so whether the message appears depends on the old level.
        LOG.info("Set log level {}", level);
        ch.qos.logback.classic.Logger logbackLog = getRootLogger();
        logbackLog.setLevel(level);
        sLevel = level;
    }

    private static ch.qos.logback.classic.Logger getRootLogger() {
        // The cast holds only when SLF4J is bound to logback classic.
        return (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
    }

    @IgnoreLog
    public static void traceLogMethod(JoinPoint joinPoint, Logger logger) {
        logger.trace("Method called --> " + combineClassAndMethod(joinPoint));
    }

    @IgnoreLog
    public static void debugLogDuration(JoinPoint joinPoint, long duration, Logger logger) {
        // Example: 125500 ms gives minutes 2, seconds 125, seconds10 5 and a remainder of 500 ms,
        // printed as [2m5s500ms], while 800 ms gives [800ms].
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        long seconds10 = seconds - TimeUnit.MINUTES.toSeconds(minutes);
        duration = duration - TimeUnit.SECONDS.toMillis(seconds10) - TimeUnit.MINUTES.toMillis(minutes);
        StringBuilder durationString = new StringBuilder();
        durationString.append("[");
        if (minutes > 0) {
            durationString.append(minutes);
            durationString.append("m");
        }
        // Tests the total seconds, so 60000 ms prints [1m0s0ms].
        if (seconds > 0) {
            durationString.append(seconds10);
            durationString.append("s");
        }
        durationString.append(duration);
        durationString.append("ms]");

        logger.debug("Method duration --> " + combineClassAndMethod(joinPoint) + " --> " + durationString.toString());
    }

    private static String combineClassAndMethod(JoinPoint joinPoint) {
        // Uses the type enclosing the join point's source location, not the runtime class of the
        // target.
        return "[" + joinPoint.getSourceLocation().getWithinType().getSimpleName() + ":" + joinPoint.getSignature().getName() + "]";
    }
}
