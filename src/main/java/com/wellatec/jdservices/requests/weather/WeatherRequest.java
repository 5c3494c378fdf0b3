package com.wellatec.jdservices.requests.weather;

import android.location.Location;
import android.net.Uri;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.model.weather.Weather;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.UriUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.implementations.WeatherXMLParser;
import com.wellatec.jdservices.requests.weather.utils.WeatherRequestParamsBuilder;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;
import java.util.Date;

/**
 * Hourly forecast request. URI and parameters stay null until fetchWeatherForNextHour builds them
 * right before executing.
 */
public class WeatherRequest extends RequestBase<Weather> {

    private static final String WEATHER_REQUEST_BASE_URL = "https://weather-gateway.example/";
    private static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    private static final String WEATHER_AUTHORIZATION = "Atmosphere realm="
            + "http://atmosphere"
            + ", atmosphere_app_id=%1$s"
            + ", atmosphere_signature_method=NONE";

    private ArrayList<SimpleNameValuePair> mParameterList = null;
    private Uri mUri = null;

    private static final long MILLISECONDS_IN_HOUR = 3600 * 1000;

    /**
     * Initializes a new weather request.
     *
     * @param configuration contains configuration for requests like host, environment and for whom the request is made
     * @param listener      callback for the async request to return the state and/or the result
     */
    public WeatherRequest(RequestConfiguration configuration, RequestListenerBase<Weather> listener) {
        super(configuration, listener);
        // Switch to the weather host unless a different host was configured explicitly
        if (configuration.getService().getEnvironmentConfiguration().getHost().equals(this.mConfiguration.getHost())) {
            this.mConfiguration.setHost(WEATHER_REQUEST_BASE_URL);
        }
        // The response is XML, so the parser is swapped in here before any request can execute.
        setParser(new WeatherXMLParser());
    }

    @Override
    protected Uri getUri() {
        return mUri;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getParameterList() {
        return mParameterList;
    }

    @Override
    protected ArrayList<SimpleNameValuePair> getHeaderList() {
        ArrayList<SimpleNameValuePair> headerList = super.getHeaderList();
        // The consumer key fills the %1$s slot of the authorization template; the header is
        // appended to the base headers, not replacing them.
        headerList.add(new SimpleNameValuePair(HEADER_KEY_AUTHORIZATION, String.format(WEATHER_AUTHORIZATION,
                mConfiguration.getService().getEnvironmentConfiguration().getConsumerKey())));
        return headerList;
    }

    @Override
    protected Verb getHttpMethod() {
        return Verb.GET;
    }

    @Override
    protected byte[] getBody() {
        return null;
    }

    /**
     * Fetches the hourly weather forecast for the next hour.
     *
     * @param location       location to fetch weather for
     * @param unitOfMeasures unit of measure for request
     */
    @TraceLog
    public void fetchWeatherForNextHour(Location location, String unitOfMeasures) {
        final Date startDate = new Date();
        // The end date is the start plus 3,600,000 ms, a one-hour window from the moment of the
        // call.
        final Date endDate = new Date(startDate.getTime() + MILLISECONDS_IN_HOUR);
        this.mParameterList = new WeatherRequestParamsBuilder()
                .addStartDate(startDate)
                .addEndDate(endDate)
                .addLocation(location)
                .addUnitOfMeasure(unitOfMeasures)
                .build();
        // Both the parameter list and URI must be set before executeRequest, which reads them
        // through getUri and getParameterList.
        mUri = UriUtil.createUri(mConfiguration.getHost(), "forecast");
        executeRequest();
    }
}
