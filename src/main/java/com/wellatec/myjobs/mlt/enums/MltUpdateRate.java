package com.wellatec.myjobs.mlt.enums;

/**
 * Enum that hold all update rates possible to set in the MLT API.
 */
public enum MltUpdateRate
{
    /**
     * The numbers are seconds, except REAL_TIME at 0 and ADAPTIVE at 10001, which stand for the
     * special modes.
     */
    REAL_TIME(0, "Real Time"),
    FIVE(5, "5 s"),
    TEN(10, "10 s"),
    THIRTY(30, "30 s"),
    SIXTY(60, "60 s"),
    ADAPTIVE(10001, "Adaptive");

    private int mUpdateRate;
    private String mUpdateRateString;

    MltUpdateRate(int updateRate, String updateRateString)
    {
        mUpdateRateString = updateRateString;
        mUpdateRate = updateRate;
    }

    public int getUpdateRate()
    {
        return mUpdateRate;
    }

    public String getUpdateRateString()
    {
        return mUpdateRateString;
    }

    /**
     * Static method to get the integer that corresponds to the given update rate
     *
     * @param updateRateString {@link String} the string that represents the update rate in the UI.
     * @return update rate that corresponds to one of the MLT options, or 0 if none matches.
     */
    public static int getUpdateRateForUpdateString(String updateRateString)
    {
        // An unknown label returns 0, the same as REAL_TIME, so a missing match cannot be told
        // apart from "Real Time".
        int updateRate = 0;
        for (MltUpdateRate updateRateEnum : values())
        {
            // The match is exact and case sensitive, so "5 s" gives 5 but "5s" gives 0.
            if (updateRateEnum.getUpdateRateString().equals(updateRateString))
            {
                updateRate = updateRateEnum.getUpdateRate();
                break;
            }
        }

        return updateRate;
    }

    /**
     * Returns the UI label for a rate, for example 30 gives "30 s"; an unknown rate gives an empty
     * string.
     */
    public static String getUpdateRateAsStringForUpdateRate(int updateRate)
    {
        String updateRateString = "";
        for (MltUpdateRate updateRateEnum : values())
        {
            if (updateRateEnum.getUpdateRate() == updateRate)
            {
                updateRateString = updateRateEnum.getUpdateRateString();
                break;
            }
        }
        return updateRateString;
    }
}
