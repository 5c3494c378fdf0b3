/*
 * Holds one set of weather readings: temperature, a weather code, wind direction and speed, rain
 * probability and total rain amount, with unit strings beside the temperature, wind speed and rain
 * amount. The getters and setters read and write the fields with no checks, so units may be null
 * and numbers may take any value. Equality, hashing and a debug string are built from the fields,
 * and `hashCode` follows the same rules as `equals` so that equal objects share a hash.
 */
package com.wellatec.jdservices.model.weather;

public class Weather {

    private double mTemperature;

    private String mTemperatureUnit;

    private int mWeatherCode;

    private int mWindDirectionValue;

    private int mWindSpeedValue;

    private String mWindSpeedUnit;

    private int mRainProbability;

    private double mTotalRainAmount;

    private String mTotalRainAmountUnit;

    public double getTemperature() {
        return mTemperature;
    }

    public void setTemperature(double temperature) {
        mTemperature = temperature;
    }

    public String getTemperatureUnit() {
        return mTemperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        mTemperatureUnit = temperatureUnit;
    }

    public int getWeatherCode() {
        return mWeatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        mWeatherCode = weatherCode;
    }

    public int getWindDirectionValue() {
        return mWindDirectionValue;
    }

    public void setWindDirectionValue(int windDirectionValue) {
        mWindDirectionValue = windDirectionValue;
    }

    public int getWindSpeedValue() {
        return mWindSpeedValue;
    }

    public void setWindSpeedValue(int windSpeedValue) {
        mWindSpeedValue = windSpeedValue;
    }

    public String getWindSpeedUnit() {
        return mWindSpeedUnit;
    }

    public void setWindSpeedUnit(String windSpeedUnit) {
        mWindSpeedUnit = windSpeedUnit;
    }

    public int getRainProbability() {
        return mRainProbability;
    }

    public void setRainProbability(int rainProbability) {
        mRainProbability = rainProbability;
    }

    public double getTotalRainAmount() {
        return mTotalRainAmount;
    }

    public void setTotalRainAmount(double totalRainAmount) {
        mTotalRainAmount = totalRainAmount;
    }

    public String getTotalRainAmountUnit() {
        return mTotalRainAmountUnit;
    }

    public void setTotalRainAmountUnit(String totalRainAmountUnit) {
        mTotalRainAmountUnit = totalRainAmountUnit;
    }

    @Override
    public int hashCode() {
        long temp;
        int result;
        // A double is hashed by XORing the high and low 32 bits of its raw bit pattern into an
        // int. For example, the bits 0x0000000100000002 give 1 ^ 2 = 3. This agrees with
        // `Double.compare` in `equals`: NaN matches NaN, while 0.0 and -0.0 differ.
        temp = Double.doubleToLongBits(mTemperature);
        result = (int) (temp ^ (temp >>> 32));
        // A null unit adds 0, which keeps two objects with null units, equal under `equals`, on
        // the same hash.
        result = 31 * result + (mTemperatureUnit != null ? mTemperatureUnit.hashCode() : 0);
        result = 31 * result + mWeatherCode;
        result = 31 * result + mWindDirectionValue;
        result = 31 * result + mWindSpeedValue;
        result = 31 * result + (mWindSpeedUnit != null ? mWindSpeedUnit.hashCode() : 0);
        result = 31 * result + mRainProbability;
        temp = Double.doubleToLongBits(mTotalRainAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails this test and returns false. Using instanceof lets a subclass
        // instance compare equal to a `Weather`.
        if (!(o instanceof Weather)) return false;

        Weather weather = (Weather) o;

        // `Double.compare` is used rather than `==` so that NaN readings count as equal and the
        // sign of zero counts. This matches the bit-based hashing above.
        if (Double.compare(weather.mTemperature, mTemperature) != 0) return false;
        if (mWeatherCode != weather.mWeatherCode) return false;
        if (mWindDirectionValue != weather.mWindDirectionValue) return false;
        if (mWindSpeedValue != weather.mWindSpeedValue) return false;
        if (mRainProbability != weather.mRainProbability) return false;
        if (Double.compare(weather.mTotalRainAmount, mTotalRainAmount) != 0) return false;
        // The null-safe comparison treats two null units as equal, and a null unit as unequal to a
        // non-null one.
        if (mTemperatureUnit != null ? !mTemperatureUnit.equals(weather.mTemperatureUnit) : weather.mTemperatureUnit != null)
            return false;
        return !(mWindSpeedUnit != null ? !mWindSpeedUnit.equals(weather.mWindSpeedUnit) : weather.mWindSpeedUnit != null);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null unit prints as 'null'.
        return "Weather{" +
                "mTemperature=" + mTemperature +
                ", mTemperatureUnit='" + mTemperatureUnit + '\'' +
                ", mWeatherCode=" + mWeatherCode +
                ", mWindDirectionValue=" + mWindDirectionValue +
                ", mWindSpeedValue=" + mWindSpeedValue +
                ", mWindSpeedUnit='" + mWindSpeedUnit + '\'' +
                ", mRainProbability=" + mRainProbability +
                ", mTotalRainAmount=" + mTotalRainAmount +
                ", mTotalRainAmountUnit='" + mTotalRainAmountUnit + '\'' +
                '}';
    }
}
