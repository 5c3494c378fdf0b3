package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.ToString;

/**
 * Java class for operation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operation")
@XmlSeeAlso({
    ApplicationOperation.class,
    BalingOperation.class,
    ConditioningOperation.class,
    HarvestOperation.class,
    MiscellaneousOperation.class,
    MowingOperation.class,
    ScoutingOperation.class,
    SeedingOperation.class,
    SoilSamplingOperation.class,
    TillageOperation.class,
    TransportOperation.class
})
public abstract class Operation
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;

}
