/*
 * Default-typing builder that limits type ids to classes in the generated V3 package. The
 * inherited OBJECT_AND_NON_CONCRETE rule is replaced by a package-name check. Deserializers are
 * built only for matching base types, one per inclusion style. The mapper sets up this builder
 * with property inclusion and V3TypeResolver, and those settings fill the inherited fields read
 * here.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsArrayTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsExternalTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsWrapperTypeDeserializer;

import java.util.Collection;

public class V3TypeResolvingFactory extends ObjectMapper.DefaultTypeResolverBuilder {

  public V3TypeResolvingFactory() {
    // The typing mode is passed on, but useForType below replaces the check that would use it.
    super(ObjectMapper.DefaultTyping.OBJECT_AND_NON_CONCRETE);
  }

  @Override
  public boolean useForType(JavaType javaType) {
    if (javaType == null) {
      return false;
    }
    // The check uses the raw class name only. A List of V3 objects is not matched by this check,
    // though its V3 elements are.
    return javaType.getRawClass().getName().startsWith("com.wellatec.api.axiom.generated.v3");
  }

  @Override
  public TypeDeserializer buildTypeDeserializer(DeserializationConfig config, JavaType baseType,
                                                Collection<NamedType> subtypes) {
    // Null means the base type gets no type deserializer, so plain JSON is expected for types
    // outside the V3 package.
    return useForType(baseType) ? buildTypeDeserializerImpl(config, baseType, subtypes) : null;
  }

  private TypeDeserializer buildTypeDeserializerImpl(DeserializationConfig config, JavaType baseType,
                                                     Collection<NamedType> subtypes) {
    if (_idType == JsonTypeInfo.Id.NONE) {
      return null;
    }
    // The flags request a resolver for deserialization; with a custom resolver set by init,
    // Jackson returns that resolver, here V3TypeResolver.
    TypeIdResolver idRes = idResolver(config, baseType, subtypes, false, true);
    switch (_includeAs) {
      case WRAPPER_ARRAY:
        // In every branch, baseType is passed as the default implementation, so an object without
        // a type id is read as the declared base type.
        return new AsArrayTypeDeserializer(baseType, idRes, _typeProperty, _typeIdVisible, baseType);
      case PROPERTY:
        return new AsPropertyTypeDeserializer(baseType, idRes, _typeProperty, _typeIdVisible, baseType);
      case WRAPPER_OBJECT:
        return new AsWrapperTypeDeserializer(baseType, idRes, _typeProperty, _typeIdVisible, baseType);
      case EXTERNAL_PROPERTY:
        return new AsExternalTypeDeserializer(baseType, idRes, _typeProperty, _typeIdVisible, baseType);
    }
    // This is reached only for an inclusion style not handled above.
    throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " +
        _includeAs);
  }
}
