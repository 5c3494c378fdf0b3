/*
 * Binds the "machineMeasurementDefinition" type together with six nested anonymous types:
 * AggregationType, AxesGroup, BucketDefinitions, MeasurementRepresentationType, MeasurementType
 * and RepresentationType. All of them are static, so JAXB can create them without an outer
 * instance, and each declares its own Serializable version. Only
 * BucketDefinitions.BucketDefinition extends Resource and declares ToString. The other nested
 * types extend nothing and add no bound fields.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.ToString;

/**
 * Java class for machineMeasurementDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineMeasurementDefinition")
public class MachineMeasurementDefinition
    extends Resource
    implements Serializable, ToString
{

    /**
     * Outer-class version only; nested classes do not share it, so changing it leaves their
     * serialized forms untouched.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AggregationType
        implements Serializable
    {

        /**
         * AggregationType has an empty XmlType name, so it is bound only as the content of its
         * enclosing element, never referenced by name.
         */
        private final static long serialVersionUID = 1L;

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AxesGroup
        implements Serializable
    {

        /**
         * AxesGroup is another anonymous type with no fields; its constant matters only for Java
         * serialization.
         */
        private final static long serialVersionUID = 1L;

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class BucketDefinitions
        implements Serializable
    {

        /**
         * BucketDefinitions wraps the anonymous BucketDefinition type but itself neither extends
         * Resource nor declares ToString.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class BucketDefinition
            extends Resource
            implements Serializable, ToString
        {

            /**
             * BucketDefinition is the only nested type here that extends Resource, so it inherits
             * whatever Resource binds; its own version is still independent.
             */
            private final static long serialVersionUID = 1L;

        }

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MeasurementRepresentationType
        implements Serializable
    {

        /**
         * MeasurementRepresentationType is anonymous and fieldless; the static constant is skipped
         * by field-access binding.
         */
        private final static long serialVersionUID = 1L;

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MeasurementType
        implements Serializable
    {

        /**
         * MeasurementType follows the same anonymous, fieldless pattern; this version applies to
         * it alone.
         */
        private final static long serialVersionUID = 1L;

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RepresentationType
        implements Serializable
    {

        /**
         * RepresentationType is the last anonymous nested type; like its siblings, it keeps a
         * separate serialization version.
         */
        private final static long serialVersionUID = 1L;

    }

}
