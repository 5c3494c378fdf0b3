package com.wellatec.jdservices.requests.common.parser.implementations;

import android.util.Xml;

import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.model.weather.Weather;
import com.wellatec.jdservices.requests.common.parser.Parser;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.github.scribejava.core.model.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for the weather XML.
 */
public class WeatherXMLParser implements Parser<Weather> {

    private static final String WEATHER_ROOT_TAG = "weatherDataResponse";
    private static final String PRECIPITATION_AMOUNT = "precipitationAmount";
    private static final String PRECIPITATION_PROBABILITY = "probabilityOfPrecipitation";
    private static final String PRECIPITATION_RAIN = "RAIN";
    private static final String WEATHER_CODE = "weatherCode";
    private static final String TEMPERATURE = "temperature";
    private static final String WIND_SPEED = "windSpeed";
    private static final String WIND_DIRECTION = "windDirection";
    private static final String TYPE = "type";
    private static final String VALUE = "value";
    private static final String UNIT = "uom";

    // Wrapper tags that may surround the weather data. When one of these starts, we don't read
    // till its end tag. Instead, the parsing continues inside the tag.
    private static final List<String> ROOT_TAGS = Arrays.asList(WEATHER_ROOT_TAG, "locationResponseList", "locationResponse");

    /**
     * Parse the response into a weather object.
     * @param response Response model to parse.
     * @return Returns the parsed weather model.
     * @throws IOException Thrown if there is a problem during the parse.
     */
    @TraceLog
    @Override
    public Weather parse(Response response) throws IOException {
        XmlPullParser parser = Xml.newPullParser();
        try {
            // Namespace processing makes getName return the local name, so the constants match
            // even when elements carry a prefix.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // A null encoding lets the pull parser detect it from the XML declaration or stream.
            parser.setInput(response.getStream(), null);
            return readXML(parser);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new WeatherParseException("Could not parse weather XML.", e);
        }
    }

    /**
     * Begins the XML reading process and returns a Weather object containing parsed information.
     * @param parser Pull parser created from the XML.
     * @return The parsed object.
     * @throws IOException Exception thrown by XML parser.
     * @throws XmlPullParserException Exception thrown by XML parser.
     */
    @TraceLog
    private Weather readXML(XmlPullParser parser) throws IOException, XmlPullParserException {
        Weather weather = new Weather();

        int eventType = parser.next();
        // The loop should stop when it finds the end of the root tag.
        while (eventType != XmlPullParser.END_DOCUMENT
                && !(eventType == XmlPullParser.END_TAG && parser.getName().equals(WEATHER_ROOT_TAG))) {
            if (eventType == XmlPullParser.START_TAG) {
                parseStartTag(weather, parser);
            }
            eventType = parser.next();
        }
        return weather;
    }

    private void parseStartTag(Weather weather, XmlPullParser parser) throws IOException, XmlPullParserException {
        // A fresh holder per start tag keeps a value or unit from one element leaking into the
        // next.
        SimpleStringUnitValue unitValue = new SimpleStringUnitValue();
        // Look at the parsed start tag and decide if it's a tag that we need to parse in the object
        // or not.
        switch (parser.getName()) {
            case PRECIPITATION_PROBABILITY:
                if (parseNestedWeatherTag(PRECIPITATION_PROBABILITY, unitValue, parser)) {
                    // The setters run only when the nested type was RAIN; a non-numeric or missing
                    // value throws NumberFormatException, which is not wrapped in
                    // WeatherParseException.
                    weather.setRainProbability(Integer.parseInt(unitValue.getValueAsString()));
                }
                break;
            case TEMPERATURE:
                if (parseNestedWeatherTag(TEMPERATURE, unitValue, parser)) {
                    weather.setTemperatureUnit(unitValue.getUnit());
                    weather.setTemperature(Double.parseDouble(unitValue.getValueAsString()));
                }
                break;
            case WIND_DIRECTION:
                if (parseNestedWeatherTag(WIND_DIRECTION, unitValue, parser)) {
                    weather.setWindDirectionValue(Integer.parseInt(unitValue.getValueAsString()));
                }
                break;
            case WIND_SPEED:
                if (parseNestedWeatherTag(WIND_SPEED, unitValue, parser)) {
                    weather.setWindSpeedUnit(unitValue.getUnit());
                    weather.setWindSpeedValue(Integer.parseInt(unitValue.getValueAsString()));
                }
                break;
            case PRECIPITATION_AMOUNT:
                if (parseNestedWeatherTag(PRECIPITATION_AMOUNT, unitValue, parser)) {
                    weather.setTotalRainAmountUnit(unitValue.getUnit());
                    weather.setTotalRainAmount(Double.parseDouble(unitValue.getValueAsString()));
                }
                break;
            case WEATHER_CODE:
                // Moves onto the text event; an empty weatherCode element gives the end tag
                // instead, and getText is then null.
                parser.next();
                weather.setWeatherCode(Integer.parseInt(parser.getText()));
                continueTillEndTag(parser, WEATHER_CODE);
                break;
            default:
                // Not a tag we want, so let's ignore it. But if it's a root tag, we should ignore it
                // and keep on going because we won't try to find the end in continueTillEndTag.
                if (!ROOT_TAGS.contains(parser.getName())) {
                    // Skipping to the first end tag with the same name assumes the element is not
                    // nested inside another of the same name.
                    continueTillEndTag(parser, parser.getName());
                }
                break;
        }
    }

    /**
     * Parse a nested tag in weatherDataResponse. These have a RAIN type in them which means you
     * have to specifically itterate over each start tag to find RAIN.
     * @param tag Tag to find end tag for.
     * @param value SimpleStringUnitValue to populate with found values.
     * @param parser XML pull parser.
     * @return Returns true if there are values.
     * @throws IOException Exception thrown by XML parser.
     * @throws XmlPullParserException Exception thrown by XML parser.
     */
    private boolean parseNestedWeatherTag(String tag, SimpleStringUnitValue value, XmlPullParser parser) throws IOException, XmlPullParserException {
        while (true) {
            // nextTag skips whitespace-only text but throws XmlPullParserException on other text
            // between tags.
            int innerType = parser.nextTag();
            if (innerType == XmlPullParser.START_TAG && parser.getName().equals(TYPE)) {
                parser.next();
                // Compared exactly and case-sensitively, so "rain" or surrounding whitespace
                // counts as not RAIN.
                if (!parser.getText().equals(PRECIPITATION_RAIN)) { // Only values of type RAIN are wanted.
                    continueTillEndTag(parser, tag);
                    // Not a rain value, so skip the rest of this tag and keep reading.
                    return false;
                }
                // Child order is free: type, value and uom may appear in any sequence, but a value
                // read before a non-RAIN type is still dropped by the false return.
                continueTillEndTag(parser, TYPE);
            } else if (innerType == XmlPullParser.START_TAG && parser.getName().equals(VALUE)) {
                parser.next();
                value.setValueAsString(parser.getText());
                continueTillEndTag(parser, VALUE);
            } else if (innerType == XmlPullParser.START_TAG && parser.getName().equals(UNIT)) {
                parser.next();
                value.setUnit(parser.getText());
                continueTillEndTag(parser, UNIT);
            }

            // Checked after the branches so that an end tag for tag seen directly, not inside a
            // child, ends the loop.
            if (innerType == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                break;
            }
        }
        return true;
    }

    /**
     * Itterate through the parser until an end tag for the associated start tag is found.
     * @param parser XML pull parser.
     * @param tagName Name of tag that needs to find its tag.
     * @throws IOException Exception thrown by XML parser.
     * @throws XmlPullParserException Exception thrown by XML parser.
     */
    private void continueTillEndTag(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        // Stops at the first end tag with the given name, whatever its depth; at end of document
        // getName is null and equals throws a NullPointerException.
        while (true) {
            int innerType = parser.next();
            if (innerType == XmlPullParser.END_TAG && parser.getName().equals(tagName)) {
                break;
            }
        }
    }

}
