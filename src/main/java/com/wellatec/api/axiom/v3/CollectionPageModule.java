/*
 * A Jackson module that, once registered on a mapper, adds a Deserializers lookup so that
 * collection types whose raw class is CollectionPage get a CollectionPageDeserializer built for
 * the exact parameterized type. Jackson calls setupModule during registration and then asks the
 * lookup whenever it needs a deserializer. Every other lookup method returns null, which tells
 * Jackson to keep searching its other providers and defaults, so no other type's handling changes.
 */
package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

public class CollectionPageModule extends Module {

    @Override
    public Version version() {
        // Fixed version 1.0.0 with an empty qualifier and no group or artifact id.
        return new Version(1, 0, 0, "");
    }

    @Override
    public void setupModule(SetupContext context) {
        // Only deserializers are added, so serializing a CollectionPage is left to whatever else
        // the mapper has configured.
        context.addDeserializers(new CollectionPageDeserializers());
    }

    @Override
    public String getModuleName() {
        return "CollectionPageModule";
    }

    /**
     * A stateless lookup with no fields, so one instance can serve every type the mapper resolves;
     * a null return from any method means the type is not handled here.
     */
    private static class CollectionPageDeserializers implements Deserializers {

        @Override
        public JsonDeserializer<?> findCollectionDeserializer(CollectionType type, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer<?> elementDeserializer) throws JsonMappingException {
            // The comparison uses equals rather than isAssignableFrom, so subclasses of
            // CollectionPage fall through to the defaults. Matching on the raw class means
            // CollectionPage<Foo> and CollectionPage<Bar> both reach this branch, and passing the
            // full CollectionType lets the deserializer see the element type, for example Foo.
            if (CollectionPage.class.equals(type.getRawClass())) {
                return new CollectionPageDeserializer(type);
            } else {
                return null;
            }
        }

        /**
         * This and each remaining lookup decline every type, leaving arrays, beans,
         * collection-likes, enums, maps, references and tree nodes to Jackson's standard
         * deserializers.
         */
        @Override
        public JsonDeserializer<?> findArrayDeserializer(ArrayType type, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer<?> elementDeserializer) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findCollectionLikeDeserializer(CollectionLikeType type, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer<?> elementDeserializer) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findEnumDeserializer(Class<?> type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findMapDeserializer(MapType type, DeserializationConfig config, BeanDescription beanDesc, KeyDeserializer keyDeserializer, TypeDeserializer elementTypeDeserializer, JsonDeserializer<?> elementDeserializer) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findMapLikeDeserializer(MapLikeType type, DeserializationConfig config, BeanDescription beanDesc, KeyDeserializer keyDeserializer, TypeDeserializer elementTypeDeserializer, JsonDeserializer<?> elementDeserializer) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findReferenceDeserializer(ReferenceType refType, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer contentTypeDeserializer, JsonDeserializer<?> contentDeserializer) throws JsonMappingException {
            return null;
        }

        @Override
        public JsonDeserializer<?> findTreeNodeDeserializer(Class<? extends JsonNode> nodeType, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
            return null;
        }
    }
}
