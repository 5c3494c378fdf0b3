package com.wellatec.jdservices.model.job.product;

import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

/**
 * The rate of a product or tank mix for a field: a value with its unit and variable
 * representation.
 */
@IgnoreGetSetLog
public class Rate extends SimpleStringUnitValue {
}
