/*
 * Checks AxiomBaseObjectMapper against v3 JSON documents. A page read from the fields-page.json
 * resource must give typed resources, links, nested farms and parsed dates, and must write back to
 * the same tree once nulls are dropped. An element of a typed collection is read as the class its
 * @type names. A declaredType is accepted only when it names a class of the model.
 */
package com.wellatec.axiom.databind.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.wellatec.api.axiom.generated.v3.ABLine;
import com.wellatec.api.axiom.generated.v3.Alerts;
import com.wellatec.api.axiom.generated.v3.Boundary;
import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Field;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.wellatec.api.axiom.generated.v3.SensorAlert;

import java.util.Iterator;

import javax.xml.bind.JAXBElement;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * Reads v3 JSON documents into the generated model through AxiomBaseObjectMapper and writes them back.
 */
public class AxiomBaseObjectMapperTest {

    /**
     * JUnit 4 makes a new instance of the test class for each test method, so every test gets a
     * mapper that no other test has used.
     */
    private final AxiomBaseObjectMapper mMapper = new AxiomBaseObjectMapper();

    @Test
    public void readsPageWithLinksAndTypedCollectionAndWritesTheSameValues() throws Exception {
        // The raw tree is kept so that the round trip at the end compares against exactly what was
        // read.
        JsonNode document = mMapper.readTree(getClass().getResourceAsStream("fields-page.json"));

        // The mapper reads the tree's string form because readTree has already used up the
        // resource stream.
        Collection page = mMapper.readValue(document.toString(), Collection.class);

        assertEquals(Integer.valueOf(2), page.getTotal());
        assertEquals("nextPage", page.getLinks().get(1).getRel());
        JAXBElement<? extends Resource> element = page.getResources().get(0);
        assertEquals("field", element.getName().getLocalPart());
        Field field = (Field) element.getValue();
        assertEquals("North 40", field.getName());
        assertEquals("https://api.example.test/organizations/4711", field.getLinks().get(1).getUri());
        assertEquals("farm-7", field.getFarms().getFarms().get(0).getId());
        assertTrue(field.getGuidanceLines().get(0) instanceof ABLine);
        Boundary boundary = field.getBoundaries().get(0);
        assertEquals(16.2, boundary.getArea().getValueAsDouble(), 0);
        // Comparing milliseconds checks only the instant, not the zone the parsed DateTime
        // carries.
        assertEquals(new DateTime(2019, 5, 1, 10, 0, DateTimeZone.UTC).getMillis(), boundary.getModifiedTime().getMillis());

        // the mapper writes unset members as null; the document leaves them out
        assertEquals(document, withoutNulls(mMapper.readTree(mMapper.writeValueAsString(page))));
    }

    @Test
    public void readsElementOfTypedCollectionAsTheTypeItsValueNames() throws Exception {
        String alerts = "{\"@type\": \"Alerts\", \"alerts\": [{\"name\": \"{http://api.wellatec.com/v3}sensorAlert\","
                + " \"value\": {\"@type\": \"SensorAlert\", \"color\": \"red\","
                + " \"definition\": {\"@type\": \"SensorAlertDefinition\", \"id\": \"d-1\"}}}]}";

        // The element name carries its namespace in braces, so only the local part is compared
        // below.
        JAXBElement<?> element = mMapper.readValue(alerts, Alerts.class).getAlerts().get(0);

        assertEquals("sensorAlert", element.getName().getLocalPart());
        SensorAlert alert = (SensorAlert) element.getValue();
        assertEquals("red", alert.getColor());
        assertEquals("d-1", alert.getDefinition().getId());
    }

    @Test
    public void readsElementOfADeclaredTypeOfTheModelOnly() throws Exception {
        String alerts = "{\"@type\": \"Alerts\", \"alerts\": [{\"name\": "
                + "\"{http://api.wellatec.com/v3}sensorAlert\", \"declaredType\": \"%s\","
                + " \"value\": {\"@type\": \"SensorAlert\", \"color\": \"red\"}}]}";

        // The format placeholder puts a class name into declaredType: first the model's
        // SensorAlert, then a class from the JDK.
        Alerts read = mMapper.readValue(
                String.format(alerts, SensorAlert.class.getName()), Alerts.class);
        assertEquals("red", ((SensorAlert) read.getAlerts().get(0).getValue()).getColor());

        JsonMappingException refused = assertThrows(JsonMappingException.class,
                () -> mMapper.readValue(String.format(alerts, "java.util.HashMap"), Alerts.class));
        // The refusal arrives as a JsonMappingException that wraps JsonTypeNotFound, so the cause
        // tells this rejection apart from other mapping errors.
        assertTrue(refused.getCause() instanceof JsonTypeNotFound);
    }

    /**
     * Removes null members from every object in the tree and returns the same node, changed in
     * place. Nulls held directly in arrays stay. For example {"a":null,"b":{"c":null,"d":1}}
     * becomes {"b":{"d":1}}.
     */
    private static JsonNode withoutNulls(JsonNode node) {
        if (node instanceof ObjectNode) {
            // Removal goes through the iterator, so members are not removed while a for-each is
            // walking the same object.
            Iterator<JsonNode> members = node.iterator();
            while (members.hasNext()) {
                if (members.next().isNull()) {
                    members.remove();
                }
            }
        }
        // This runs after the removals, so only the surviving members are visited. Arrays are
        // walked as well because they can hold objects.
        for (JsonNode child : node) {
            withoutNulls(child);
        }
        return node;
    }
}
