/*
 * Pairs each logback Level with a LogLevelN value from the MLT framework, and converts a logback
 * level to LogLevelN by searching those pairs. The pairs are stored in mutable fields of the enum
 * constants. The setters therefore change the mapping for every later caller of
 * getLevelForLogLevel.
 */
package com.wellatec.myjobs.mlt.enums;

import ch.qos.logback.classic.Level;

import com.wellatec.mlt.microframework.activity.LogLevelN;

/**
 * Enum that hold all {@link Level} that can be translated to one {@link LogLevelN} value.
 */
public enum MltLogLevel
{
    VERBOSE(Level.TRACE, LogLevelN.LogLevelVerbose),
    INFO(Level.INFO, LogLevelN.LogLevelInfo),
    WARN(Level.WARN, LogLevelN.LogLevelWarning),
    ERROR(Level.ERROR, LogLevelN.LogLevelError),
    DEBUG(Level.DEBUG, LogLevelN.LogLevelDebug);

    private Level mLevel;

    private LogLevelN mLogLevel;

    MltLogLevel(Level level, LogLevelN logLevelN)
    {
        this.mLogLevel = logLevelN;
        this.mLevel = level;
    }

    public Level getLevel()
    {
        return mLevel;
    }

    public void setLevel(Level mLevel)
    {
        this.mLevel = mLevel;
    }

    public LogLevelN getLogLevel()
    {
        return mLogLevel;
    }

    public void setLogLevel(LogLevelN mLogLevel)
    {
        this.mLogLevel = mLogLevel;
    }

    /**
     * Compares levelInt values, not Level references, and scans the constants in declaration
     * order, taking the first match. A level with no pair, such as Level.ALL or Level.OFF, gives
     * LogLevelInfo, and a null argument throws NullPointerException. Example: Level.WARN matches
     * WARN and returns LogLevelWarning.
     */
    public static LogLevelN getLevelForLogLevel(Level logLevel)
    {
        LogLevelN logLevelN = LogLevelN.LogLevelInfo;
        for (MltLogLevel level : values())
        {
            if (level.getLevel().levelInt == logLevel.levelInt)
            {
                logLevelN = level.getLogLevel();
                break;
            }
        }

        return logLevelN;
    }
}
