/*
 * Binds the schema type "streamSession" to a Resource subclass with no own fields, and nests two
 * anonymous schema types (empty names), bound as inline element content. Status extends Resource,
 * while EpochGap, nested inside Status, extends only Object and implements Serializable, not
 * ToString.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.ToString;

/**
 * Java class for streamSession complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "streamSession")
public class StreamSession
    extends Resource
    implements Serializable, ToString
{

    /**
     * Deserialization throws InvalidClassException if the stream's version differs from this one.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Status
        extends Resource
        implements Serializable, ToString
    {

        /**
         * Status keeps its own version, because serialization checks each class separately, and it
         * must stay unchanged for stored instances.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EpochGap
            implements Serializable
        {

            /**
             * EpochGap has no superclass fields and declares none, so an instance marshals to
             * empty content and serializes with no state.
             */
            private final static long serialVersionUID = 1L;

        }

    }

}
