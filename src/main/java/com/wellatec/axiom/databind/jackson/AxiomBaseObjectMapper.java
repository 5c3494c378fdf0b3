/*
 * Builds a Jackson mapper for the generated V3 classes: the constructor registers the Joda and V3
 * modules, pairs Jackson with JAXB annotation handling, and adds type ids to V3 types. It then
 * writes dates as text and skips unknown properties. Subclasses may override the protected steps,
 * but the constructor always runs them in this order.
 */
package com.wellatec.axiom.databind.jackson;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.v3.V3CollectionDeserializer;
import com.wellatec.api.axiom.v3.V3CollectionSerializer;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.AnnotationIntrospectorPair;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import javax.xml.bind.JAXBElement;

public class AxiomBaseObjectMapper extends ObjectMapper {
  public AxiomBaseObjectMapper() {
    setDefaultModules();
    buildAnnotationIntrospector();
    createTypeResolver();
    setDefaultConfig();
    // Unknown JSON properties are skipped rather than failing the read, so payloads may carry
    // fields the generated classes do not declare.
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }


  protected void setDefaultModules() {
    registerModule(new JodaModule());
    registerModule(new V3Module());
  }

  protected void createTypeResolver() {
    // Type ids are written as a property inside each object and mapped to classes by
    // V3TypeResolver, while V3TypeResolvingFactory decides which types get them.
    setDefaultTyping(new V3TypeResolvingFactory().inclusion(JsonTypeInfo.As.PROPERTY)
        .init(JsonTypeInfo.Id.NAME, new V3TypeResolver()));
  }

  protected void buildAnnotationIntrospector() {
    // Jackson annotations come first in the pair, so they take precedence where both kinds give an
    // answer.
    setAnnotationIntrospector(new AnnotationIntrospectorPair(
        new JacksonAnnotationIntrospector(),
        new AxiomJaxbAnnotationIntrospector(getTypeFactory())
    ));
  }

  private void setDefaultConfig() {
    configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
  }

  private class V3Module extends SimpleModule {
    public V3Module() {
      super("V3Module");
      // This Collection is the generated V3 type, not java.util.Collection, so only that class
      // gets the custom serializer and deserializer.
      addSerializer(Collection.class, new V3CollectionSerializer());
      addDeserializer(Collection.class, new V3CollectionDeserializer());
      addDeserializer(JAXBElement.class, new V3JaxbElementDeserializer());
    }
  }
}
