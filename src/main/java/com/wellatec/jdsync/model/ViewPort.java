package com.wellatec.jdsync.model;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <code>ViewPort</code> is a value object for the view port defined by two coordinates
 * describing the North West corner and the South East corner.
 */
@IgnoreGetSetLog
public class ViewPort {
    /**
     * Fields are boxed so invalidate can set them to null; the constructor always fills all four.
     */
    private Double mNorthWestLatitude;
    private Double mNorthWestLongitude;
    private Double mSouthEastLatitude;
    private Double mSouthEastLongitude;


    static {
        initJoinPoints();
    }

    /**
     * Instantiates a new View port.
     *
     * @param pNorthWestLatitude  the north west latitude
     * @param pNorthWestLongitude the north west longitude
     * @param pSouthEastLatitude  the south east latitude
     * @param pSouthEastLongitude the south east longitude
     */
    public ViewPort(double pNorthWestLatitude, double pNorthWestLongitude
            , double pSouthEastLatitude, double pSouthEastLongitude){
        mNorthWestLatitude = pNorthWestLatitude;
        mNorthWestLongitude = pNorthWestLongitude;
        mSouthEastLatitude = pSouthEastLatitude;
        mSouthEastLongitude = pSouthEastLongitude;
    }

    /**
     * Gets north west latitude.
     *
     * @return the north west latitude
     */
    public Double getNorthWestLatitude() {
        return mNorthWestLatitude;
    }

    /**
     * Sets north west latitude.
     *
     * @param pNorthWestLatitude the north west latitude
     */
    public void setNorthWestLatitude(Double pNorthWestLatitude) {
        this.mNorthWestLatitude = pNorthWestLatitude;
    }

    /**
     * Gets north west longitude.
     *
     * @return the north west longitude
     */
    public Double getNorthWestLongitude() {
        return mNorthWestLongitude;
    }

    /**
     * Sets north west longitude.
     *
     * @param pNorthWestLongitude the north west longitude
     */
    public void setNorthWestLongitude(Double pNorthWestLongitude) {
        this.mNorthWestLongitude = pNorthWestLongitude;
    }

    /**
     * Gets south east latitude.
     *
     * @return the south east latitude
     */
    public Double getSouthEastLatitude() {
        return mSouthEastLatitude;
    }

    /**
     * Sets south east latitude.
     *
     * @param pSouthEastLatitude the south east latitude
     */
    public void setSouthEastLatitude(Double pSouthEastLatitude) {
        this.mSouthEastLatitude = pSouthEastLatitude;
    }

    /**
     * Gets south east longitude.
     *
     * @return the south east longitude
     */
    public Double getSouthEastLongitude() {
        return mSouthEastLongitude;
    }

    /**
     * Sets south east longitude.
     *
     * @param pSouthEastLongitude the south east longitude
     */
    public void setSouthEastLongitude(Double pSouthEastLongitude) {
        this.mSouthEastLongitude = pSouthEastLongitude;
    }

    /**
     * Invalidates this view port.
     */
    public void invalidate() {
        JoinPoint joinPoint = Factory.makeJP(invalidateJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Clearing all four makes isValid false until every setter has set a non-null value again.
        this.mNorthWestLatitude = null;
        this.mNorthWestLongitude = null;
        this.mSouthEastLatitude = null;
        this.mSouthEastLongitude = null;
    }

    /**
     * Checks if this view port is valid.
     * @return TRUE if valid, otherwise FALSE
     */
    public boolean isValid(){
        JoinPoint joinPoint = Factory.makeJP(isValidJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Valid only when all four corners are set; the coordinates themselves are not
        // range-checked.
        return (mNorthWestLatitude != null && mNorthWestLongitude != null
                && mSouthEastLatitude != null && mSouthEastLongitude != null);
    }


    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the four fields with null as 0, consistent with equals.
        int result = mNorthWestLatitude != null ? mNorthWestLatitude.hashCode() : 0;
        result = 31 * result + (mNorthWestLongitude != null ? mNorthWestLongitude.hashCode() : 0);
        result = 31 * result + (mSouthEastLatitude != null ? mSouthEastLatitude.hashCode() : 0);
        result = 31 * result + (mSouthEastLongitude != null ? mSouthEastLongitude.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN, unlike
        // ==.
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null.
        if (!(o instanceof ViewPort)) return false;

        ViewPort viewPort = (ViewPort) o;

        if (mNorthWestLatitude != null ? !mNorthWestLatitude.equals(viewPort.mNorthWestLatitude) : viewPort.mNorthWestLatitude != null)
            return false;
        if (mNorthWestLongitude != null ? !mNorthWestLongitude.equals(viewPort.mNorthWestLongitude) : viewPort.mNorthWestLongitude != null)
            return false;
        if (mSouthEastLatitude != null ? !mSouthEastLatitude.equals(viewPort.mSouthEastLatitude) : viewPort.mSouthEastLatitude != null)
            return false;
        return mSouthEastLongitude != null ? mSouthEastLongitude.equals(viewPort.mSouthEastLongitude) : viewPort.mSouthEastLongitude == null;
    }

    @Override
    public String toString() {
        return "ViewPort{" +
                "mNorthWestLatitude=" + mNorthWestLatitude +
                ", mNorthWestLongitude=" + mNorthWestLongitude +
                ", mSouthEastLatitude=" + mSouthEastLatitude +
                ", mSouthEastLongitude=" + mSouthEastLongitude +
                '}';
    }

    private static JoinPoint.StaticPart invalidateJoinPoint;
    private static JoinPoint.StaticPart isValidJoinPoint;


    /**
     * Runs from the static initializer; the join point parts must exist before invalidate or
     * isValid is first called.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ViewPort.java", ViewPort.class);
        invalidateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidate", "com.wellatec.jdsync.model.ViewPort", "", "", "", "void"), 100);
        isValidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.wellatec.jdsync.model.ViewPort", "", "", "", "boolean"), 113);
    }
}
