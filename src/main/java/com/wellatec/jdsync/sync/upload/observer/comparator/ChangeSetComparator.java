/*
 * Decides whether two change sets describe the same change, using Comparator only as an equality
 * test. compare sums the absolute results of comparing business object id, type ignoring case,
 * state, operation type and property lists, so equal parts give 0 and a differing part adds to the
 * total instead of cancelling another. isChangeSetPropertyListEqual matches the lists as unordered
 * collections through ChangeSetPropertyComparator, which ignores property ids.
 */
package com.wellatec.jdsync.sync.upload.observer.comparator;

import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeSetComparator implements Comparator<ChangeSet> {

    // Join point handed to the TraceAspect on every compare call
    private static JoinPoint.StaticPart compareJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChangeSetComparator.java", ChangeSetComparator.class);
        compareJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "compare",
                        "com.wellatec.jdsync.sync.upload.observer.comparator.ChangeSetComparator",
                        "com.wellatec.jdsync.model.change_set.ChangeSet:com.wellatec.jdsync.model.change_set.ChangeSet",
                        "firstChangeSet:secondChangeSet", "", "int"), 33);
    }

    @Override
    public int compare(ChangeSet firstChangeSet, ChangeSet secondChangeSet) {
        JoinPoint joinPoint = Factory.makeJP(compareJoinPoint, this, this, firstChangeSet, secondChangeSet);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // Example: equal ids, types, states and operation types but property lists of sizes 2 and
        // 3 give 0+0+0+0+1 = 1. A null business object type, state or operation type on the first
        // change set throws a NullPointerException here.
        int returnValue = Math.abs(Long.valueOf(firstChangeSet.getBusinessObjectId())
                .compareTo(Long.valueOf(secondChangeSet.getBusinessObjectId())))
                + Math.abs(firstChangeSet.getBusinessObjectType()
                .compareToIgnoreCase(secondChangeSet.getBusinessObjectType()))
                + Math.abs(firstChangeSet.getState().compareTo(secondChangeSet.getState()))
                + Math.abs(firstChangeSet.getOperationType().compareTo(secondChangeSet.getOperationType()))
                + Math.abs(isChangeSetPropertyListEqual(firstChangeSet.getChangeSetPropertyList(),
                secondChangeSet.getChangeSetPropertyList()));

        return returnValue;

    }

    /**
     * Returns != 0 if at least one object is not in the second list
     *
     * @param firstChangeSetPropertyList  the first change set property list
     * @param secondChangeSetPropertyList the second change set property list
     * @return 0 if both list contain the same elements
     */
    private int isChangeSetPropertyListEqual(List<ChangeSetProperty> firstChangeSetPropertyList,
                                             List<ChangeSetProperty> secondChangeSetPropertyList) {

        // First verification - both arrayLists have the same size?
        if (firstChangeSetPropertyList.size() != secondChangeSetPropertyList.size()) {
            // Different sizes cannot match; the caller takes the absolute value, so this counts as
            // 1.
            return -1;
        }

        ChangeSetPropertyComparator changeSetPropertyComparator = new ChangeSetPropertyComparator();

        // Second verification - both arrayLists contain the same elements?
        // (The compare method of the ChangeSetPropertyComparator() ignores the 'id' property)
        List<ChangeSetProperty> firstChangeSetPropertyListCopy = new ArrayList<>(firstChangeSetPropertyList);
        // Matching removes elements, so it works on copies and the caller's lists stay unchanged.
        List<ChangeSetProperty> secondChangeSetPropertyListCopy = new ArrayList<>(secondChangeSetPropertyList);

        for (Iterator<ChangeSetProperty> iteratorOuter = firstChangeSetPropertyListCopy.iterator();
             iteratorOuter.hasNext(); ) {

            ChangeSetProperty changeSetPropertyFirst = iteratorOuter.next();
            for (Iterator<ChangeSetProperty> iteratorInner = secondChangeSetPropertyListCopy.iterator();
                 iteratorInner.hasNext(); ) {

                ChangeSetProperty changeSetPropertySecond = iteratorInner.next();
                if (changeSetPropertyComparator.compare(changeSetPropertyFirst, changeSetPropertySecond) == 0) {
                    // Removing the matched pair from both copies lets an element of the second
                    // list satisfy only one element of the first, so duplicates count. Example:
                    // [A, A, B] against [A, B, B] matches one A and one B, leaves an A in the
                    // first copy and returns -1.
                    iteratorOuter.remove();
                    iteratorInner.remove();
                    break;
                }

            }

        }

        // Sizes are equal here, so an element left in the first copy means one is also left in the
        // second; two empty lists return 0.
        if (firstChangeSetPropertyListCopy.size() > 0) {
            return -1;
        }
        return 0;
    }

}
