/*
 * Compares two change set properties by value and name only, leaving the id out, so that
 * ChangeSetComparator can use it as an equality test when matching property lists.
 */
package com.wellatec.jdsync.sync.upload.observer.comparator;

import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.Comparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeSetPropertyComparator implements Comparator<ChangeSetProperty> {

    // Join point handed to the TraceAspect on every compare call
    private static JoinPoint.StaticPart compareJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChangeSetPropertyComparator.java", ChangeSetPropertyComparator.class);
        compareJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "compare",
                        "com.wellatec.jdsync.sync.upload.observer.comparator.ChangeSetPropertyComparator",
                        "com.wellatec.jdsync.model.change_set.ChangeSetProperty:com.wellatec.jdsync.model.change_set.ChangeSetProperty",
                        "firstChangeSetProperty:secondChangeSetProperty", "", "int"), 30);
    }

    @Override
    public int compare(ChangeSetProperty firstChangeSetProperty, ChangeSetProperty secondChangeSetProperty) {
        JoinPoint joinPoint = Factory.makeJP(compareJoinPoint, this, this, firstChangeSetProperty,
                secondChangeSetProperty);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // The property id is not needed in the comparison process => we consider only the property value and
        // property name
        String valueFirst = firstChangeSetProperty.getValue() + "";
        String valueSecond = secondChangeSetProperty.getValue() + "";
        String nameFirst = firstChangeSetProperty.getName() + "";
        String nameSecond = secondChangeSetProperty.getName() + "";
        // Both parts are taken as absolute values, so the result is 0 when value and name text
        // both match. Example: values "5" and "7" with equal names give |-2| + 0 = 2.
        return Math.abs(valueFirst.compareTo(valueSecond)) + Math.abs(nameFirst.compareTo(nameSecond));
    }

}
