/*
 * Holds the values for an AWS asset-locations access-token request: two integer ids, three
 * optional strings and two flags. Each getter and setter first builds a join point for that
 * accessor, holding this instance and any argument, and passes it to TraceAspect. Only then does
 * it read or write its field. AwsAssetLocationsAccessTokenRequest reads these values through the
 * getters to build its query parameters, so each of those reads goes through the same tracing.
 */
package com.wellatec.jdservices.requests.aws;

import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AwsAssetLocationsAccessTokenRequestContract {
    /**
     * There is one static part per accessor, fourteen in all, created once by initJoinPoints. Each
     * call adds only the live instance and its arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart sGetMachineIdJoinPoint;
    private static JoinPoint.StaticPart sSetMachineIdJoinPoint;
    private static JoinPoint.StaticPart sGetApplicationIdJoinPoint;
    private static JoinPoint.StaticPart sSetApplicationIdJoinPoint;
    private static JoinPoint.StaticPart sGetOrgIdJoinPoint;
    private static JoinPoint.StaticPart sSetOrgIdJoinPoint;
    private static JoinPoint.StaticPart sIsAllowPublishLocationsIoTJoinPoint;
    private static JoinPoint.StaticPart sSetAllowPublishLocationsIoTJoinPoint;
    private static JoinPoint.StaticPart sIsAllowSubscribeOrgLocationsJoinPoint;
    private static JoinPoint.StaticPart sSetAllowSubscribeOrgLocationsJoinPoint;
    private static JoinPoint.StaticPart sGetIotTopicVersionJoinPoint;
    private static JoinPoint.StaticPart sSetIotTopicVersionJoinPoint;
    private static JoinPoint.StaticPart sGetContributionDefIdJoinPoint;
    private static JoinPoint.StaticPart sSetContributionDefIdJoinPoint;
    /**
     * Ids default to 0, which the request treats as absent because it sends them only when above
     * zero.
     */
    private int mMachineId;
    private int mOrgId;
    /**
     * Strings default to null and are sent only when non-null.
     */
    private String mApplicationId;
    /**
     * Flags default to false and are always sent.
     */
    private boolean mAllowPublishLocationsIot;
    private boolean mAllowSubscribeOrgLocations;
    private String mIotTopicVersion;
    private String mContributionDefId;

    static {
        // Fills all fourteen static parts when the class loads, before any accessor can run.
        initJoinPoints();
    }

    // Static join points describing each accessor for the trace aspect
    private static void initJoinPoints() {
        // Each makeMethodSig receives the method name, declaring type, parameter types and names,
        // and return type as plain strings. Keep these in step with the accessor signatures, since
        // the join points handed to TraceAspect carry them as the method description.
        Factory factory = new Factory("AwsAssetLocationsAccessTokenRequestContract.java",
                AwsAssetLocationsAccessTokenRequestContract.class);
        sGetMachineIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMachineId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "", "int"), 32);
        // Setter signatures list one parameter type and name; getter signatures leave both empty.
        sSetMachineIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMachineId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "int", "machineId", "",
                "void"), 37);
        sGetIotTopicVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIotTopicVersion",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "",
                "java.lang.String"), 82);
        sSetIotTopicVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIotTopicVersion",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "java.lang.String",
                "iotTopicVersion", "", "void"), 86);
        sGetContributionDefIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContributionDefId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "",
                "java.lang.String"), 90);
        sSetContributionDefIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContributionDefId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "java.lang.String",
                "contributionDefId", "", "void"), 94);
        sGetApplicationIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "",
                "java.lang.String"), 42);
        sSetApplicationIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApplicationId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "java.lang.String",
                "applicationId", "", "void"), 47);
        sGetOrgIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrgId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "", "int"), 52);
        sSetOrgIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgId",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "int", "orgId", "",
                "void"), 57);
        sIsAllowPublishLocationsIoTJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAllowPublishLocationsIoT",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "", "boolean"),
                62);
        sSetAllowPublishLocationsIoTJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAllowPublishLocationsIoT",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "boolean",
                "allowPublishLocationsIot", "", "void"), 67);
        sIsAllowSubscribeOrgLocationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAllowSubscribeOrgLocations",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "", "", "", "boolean"),
                72);
        sSetAllowSubscribeOrgLocationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAllowSubscribeOrgLocations",
                "com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract", "boolean",
                "allowSubscribeOrgLocations", "", "void"), 77);
    }

    /**
     * The request builder reads this and adds machineId only when the value is above zero.
     */
    public int getMachineId() {
        JoinPoint point = Factory.makeJP(sGetMachineIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mMachineId;
    }

    /**
     * Conversions.intObject boxes the int so it can sit in the join point's argument list. The
     * field is written after the aspect call, so the traced call sees the new value while the
     * field still holds the old one.
     */
    public void setMachineId(int machineId) {
        JoinPoint point = Factory.makeJP(sSetMachineIdJoinPoint, this, this, Conversions.intObject(machineId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mMachineId = machineId;
    }

    /**
     * The request builder passes this through String.valueOf, which leaves the text unchanged;
     * null means the parameter is omitted.
     */
    public String getApplicationId() {
        JoinPoint point = Factory.makeJP(sGetApplicationIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mApplicationId;
    }

    /**
     * The string goes into the join point as is, with no boxing, and is stored without trimming or
     * checking.
     */
    public void setApplicationId(String applicationId) {
        JoinPoint point = Factory.makeJP(sSetApplicationIdJoinPoint, this, this, applicationId);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mApplicationId = applicationId;
    }

    /**
     * The same above-zero rule as machineId applies when the request reads this.
     */
    public int getOrgId() {
        JoinPoint point = Factory.makeJP(sGetOrgIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mOrgId;
    }

    /**
     * Negative values are stored as given; the request then omits orgId just as it does for 0.
     */
    public void setOrgId(int orgId) {
        JoinPoint point = Factory.makeJP(sSetOrgIdJoinPoint, this, this, Conversions.intObject(orgId));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mOrgId = orgId;
    }

    /**
     * Unless set, the request sends allowPublishLocationsIoT with the value "false".
     */
    public boolean isAllowPublishLocationsIoT() {
        JoinPoint point = Factory.makeJP(sIsAllowPublishLocationsIoTJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mAllowPublishLocationsIot;
    }

    /**
     * Conversions.booleanObject boxes the flag for the join point's argument list before the field
     * is written.
     */
    public void setAllowPublishLocationsIoT(boolean allowPublishLocationsIot) {
        JoinPoint point = Factory.makeJP(sSetAllowPublishLocationsIoTJoinPoint, this, this, Conversions.booleanObject(allowPublishLocationsIot));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mAllowPublishLocationsIot = allowPublishLocationsIot;
    }

    /**
     * The request always sends this flag, as "true" or "false".
     */
    public boolean isAllowSubscribeOrgLocations() {
        JoinPoint point = Factory.makeJP(sIsAllowSubscribeOrgLocationsJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mAllowSubscribeOrgLocations;
    }

    /**
     * Boxed like the other flag setter; the field changes only after TraceAspect has received the
     * join point.
     */
    public void setAllowSubscribeOrgLocations(boolean allowSubscribeOrgLocations) {
        JoinPoint point = Factory.makeJP(sSetAllowSubscribeOrgLocationsJoinPoint, this, this, Conversions.booleanObject(allowSubscribeOrgLocations));
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mAllowSubscribeOrgLocations = allowSubscribeOrgLocations;
    }

    /**
     * Returned unchanged; the request sends it only when non-null.
     */
    public String getIotTopicVersion() {
        JoinPoint point = Factory.makeJP(sGetIotTopicVersionJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mIotTopicVersion;
    }

    /**
     * Empty text is stored and later sent, since only null is left out.
     */
    public void setIotTopicVersion(String iotTopicVersion) {
        JoinPoint point = Factory.makeJP(sSetIotTopicVersionJoinPoint, this, this, iotTopicVersion);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mIotTopicVersion = iotTopicVersion;
    }

    /**
     * Sent as contributionDefId when non-null.
     */
    public String getContributionDefId() {
        JoinPoint point = Factory.makeJP(sGetContributionDefIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mContributionDefId;
    }

    /**
     * Stored as given, after the join point has been handed to TraceAspect.
     */
    public void setContributionDefId(String contributionDefId) {
        JoinPoint point = Factory.makeJP(sSetContributionDefIdJoinPoint, this, this, contributionDefId);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mContributionDefId = contributionDefId;
    }

    /**
     * Reads the fields directly rather than through the getters, so printing a contract creates no
     * join points and sends nothing to TraceAspect; null strings print as "null".
     */
    @Override
    public String toString() {
        return "AwsAssetLocationsAccessTokenRequestContract{" +
                "mMachineId=" + mMachineId +
                ", mOrgId=" + mOrgId +
                ", mApplicationId=" + mApplicationId +
                ", mAllowPublishLocationsIot=" + mAllowPublishLocationsIot +
                ", mAllowSubscribeOrgLocations=" + mAllowSubscribeOrgLocations +
                ", mIotTopicVersion=" + mIotTopicVersion +
                ", mContributionDefId=" + mContributionDefId +
                '}';
    }
}
