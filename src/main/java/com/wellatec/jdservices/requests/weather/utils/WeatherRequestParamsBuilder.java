/*
 * Builds the query parameters for an hourly weather forecast by adding name-value pairs to one
 * list as each add method is called. Callers chain addStartDate, addEndDate, addLocation and
 * addUnitOfMeasure, then call build, which adds six fixed pairs and returns that same list. Pairs
 * keep the order they were added in, and nothing stops a key from being added twice, so calling an
 * add method again gives duplicate keys. Calling build twice adds the fixed pairs a second time.
 */
package com.wellatec.jdservices.requests.weather.utils;

import android.location.Location;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.utils.DateUtil;
import com.wellatec.jdservices.utils.log.TraceLog;

import java.util.ArrayList;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class for building the weather request parameters.
 */
public class WeatherRequestParamsBuilder {

    private final static Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private final static String VALUE_PROBABILITY_OF_PRECIPITATION = "1";

    private final static String VALUE_DATA_TYPE = "HourlyForecast";
    private final static String VALUE_DATA_TYPE_MODE = "0001";

    private final static String VALUE_WEATHER_CODE = "1";
    private final static String VALUE_WEATHER_DESCRIPTION = "1";
    private final static String VALUE_WIND_DIRECTION = "1";

    private final static String VALUE_IMPERIAL_TEMPERATURE = "F";
    private static final String VALUE_IMPERIAL_PRECIPITATION_AMOUNT = "in";
    private static final String VALUE_IMPERIAL_WIND_SPEED = "mph";

    private final static String VALUE_METRIC_TEMPERATURE = "C";
    private static final String VALUE_METRIC_PRECIPITATION_AMOUNT = "cm";
    private static final String VALUE_METRIC_WIND_SPEED = "km/h";

    private static final String KEY_WIND_SPEED = "windSpeed";
    private static final String KEY_TEMPERATURE = "temperature";
    private static final String KEY_PRECIPITATION_AMOUNT = "precipitationAmount";
    private static final String KEY_PROBABILITY_OF_PRECIPITATION = "probabilityOfPrecipitation";
    private static final String KEY_WEATHER_CODE = "weatherCode";
    private static final String KEY_WEATHER_DESCRIPTION = "weatherDescription";
    private static final String KEY_WIND_DIRECTION = "windDirection";
    private static final String KEY_START_DATE = "startDate";
    private static final String KEY_END_DATE = "endDate";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_DATA_TYPE = "dataType";
    private static final String KEY_DATA_TYPE_MODE = "dataTypeMode";

    /**
     * Shared by every add method and handed out by build itself, so calls made on this builder
     * after build still change the list the caller holds.
     */
    private ArrayList<SimpleNameValuePair> mParamList = new ArrayList<>();

    @TraceLog
    public WeatherRequestParamsBuilder addStartDate(Date date) {
        LOG.debug("Add start date {} for weather request.", date);
        // Only the text from DateUtil.getFormattedApiDate goes into the parameter; the raw Date
        // appears only in the debug log.
        mParamList.add(new SimpleNameValuePair(KEY_START_DATE, DateUtil.getFormattedApiDate(date)));
        return this;
    }

    @TraceLog
    public WeatherRequestParamsBuilder addEndDate(Date date) {
        LOG.debug("Add end date {} for weather request.", date);
        mParamList.add(new SimpleNameValuePair(KEY_END_DATE, DateUtil.getFormattedApiDate(date)));
        return this;
    }

    @TraceLog
    public WeatherRequestParamsBuilder addLocation(Location location) {
        // A null location throws NullPointerException here, before any pair is added.
        LOG.debug("Add location {} {} for weather request.", location.getLatitude(), location.getLongitude());
        // Joining with an empty string uses Java's default double-to-text form, so 48.5 becomes
        // "48.5" and a value as small as 0.0001 becomes "1.0E-4".
        mParamList.add(new SimpleNameValuePair(KEY_LATITUDE, "" + location.getLatitude()));
        mParamList.add(new SimpleNameValuePair(KEY_LONGITUDE, "" + location.getLongitude()));
        return this;
    }

    @TraceLog
    public WeatherRequestParamsBuilder addUnitOfMeasure(String unitOfMeasure) {
        // Only the exact uppercase strings IMPERIAL and ENGLISH select imperial units; anything
        // else, including null or lowercase "imperial", falls through to metric.
        if ("IMPERIAL".equals(unitOfMeasure)
                || "ENGLISH".equals(unitOfMeasure)) {
            addImperialUnits();
        } else {
            addMetricUnits();
        }
        return this;
    }

    @TraceLog
    private void addImperialUnits() {
        // Both unit branches add the same three keys in the same order, so one call gives exactly
        // one set of unit pairs.
        mParamList.add(new SimpleNameValuePair(KEY_WIND_SPEED, VALUE_IMPERIAL_WIND_SPEED));
        mParamList.add(new SimpleNameValuePair(KEY_TEMPERATURE, VALUE_IMPERIAL_TEMPERATURE));
        mParamList.add(new SimpleNameValuePair(KEY_PRECIPITATION_AMOUNT, VALUE_IMPERIAL_PRECIPITATION_AMOUNT));
    }

    @TraceLog
    private void addMetricUnits() {
        // Mirrors the imperial keys, with km/h, C and cm as the values.
        mParamList.add(new SimpleNameValuePair(KEY_WIND_SPEED, VALUE_METRIC_WIND_SPEED));
        mParamList.add(new SimpleNameValuePair(KEY_TEMPERATURE, VALUE_METRIC_TEMPERATURE));
        mParamList.add(new SimpleNameValuePair(KEY_PRECIPITATION_AMOUNT, VALUE_METRIC_PRECIPITATION_AMOUNT));
    }

    @TraceLog
    public ArrayList<SimpleNameValuePair> build() {
        // The fixed pairs go after whatever the add methods supplied; the forecast fetch's chain
        // yields startDate, endDate, latitude, longitude, three unit pairs and these six, thirteen
        // pairs in all.
        mParamList.add(new SimpleNameValuePair(KEY_DATA_TYPE, VALUE_DATA_TYPE));
        mParamList.add(new SimpleNameValuePair(KEY_DATA_TYPE_MODE, VALUE_DATA_TYPE_MODE));
        mParamList.add(new SimpleNameValuePair(KEY_PROBABILITY_OF_PRECIPITATION, VALUE_PROBABILITY_OF_PRECIPITATION));
        mParamList.add(new SimpleNameValuePair(KEY_WEATHER_CODE, VALUE_WEATHER_CODE));
        mParamList.add(new SimpleNameValuePair(KEY_WEATHER_DESCRIPTION, VALUE_WEATHER_DESCRIPTION));
        mParamList.add(new SimpleNameValuePair(KEY_WIND_DIRECTION, VALUE_WIND_DIRECTION));
        return mParamList;
    }

}
