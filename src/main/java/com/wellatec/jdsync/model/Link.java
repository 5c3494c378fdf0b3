/*
 * Maps one stored link row (relation, URI and the id and table of the row it belongs to) between
 * fields and ContentValues, and copies relation and URI from an API link through applyLinkValues.
 * Class loading fills static join-point descriptors, which applyApiValues and applyLinkValues pass
 * to TraceAspect before doing their work. Link rows hold no links of their own, and they are not
 * filled from generic API objects, so those overrides throw.
 */
package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class represents the database table where the links are stored including primary key,
 * reference id and table, relation and URI.
 */
@IgnoreGetSetLog
public class Link extends BaseEntity {

    private String mRel;
    private String mUri;
    private long mRefId;
    private String mRefTable;


    static {
        // Runs at class load, so both static join-point parts are set before any traced method can
        // build a join point from them.
        initJoinPoints();
    }

    public String getRel() {
        return mRel;
    }

    public void setRel(String rel) {
        mRel = rel;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    public long getRefId() {
        return mRefId;
    }

    public void setRefId(long refId) {
        mRefId = refId;
    }

    public String getRefTable() {
        return mRefTable;
    }

    public void setRefTable(String refTable) {
        mRefTable = refTable;
    }

    @Override
    public List<Link> getLinkList() {
        // Any call throws, so code that walks the link lists of entities must not recurse into
        // Link.
        throw new UnsupportedOperationException("Link entity has no other Link entities");
    }

    @Override
    public void setLinkList(List<Link> linkList) {
        throw new UnsupportedOperationException("Link entity has no other Link entities");
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // These keys must match the ones read back in applyAdditionalValues, or a stored row won't
        // load into the same fields.
        values.put("ref_id", mRefId);
        values.put("ref_table", mRefTable);
        values.put("rel", mRel);
        values.put("uri", mUri);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // The Long from getAsLong is unboxed into a long, so a missing or null ref_id throws
        // NullPointerException here.
        mRefId = values.getAsLong("ref_id");
        mRefTable = values.getAsString("ref_table");
        mRel = values.getAsString("rel");
        mUri = values.getAsString("uri");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // The call is traced before the exception, so a log still shows that it was made.
        JoinPoint joinPoint = Factory.makeJP(applyApiValuesJoinPoint, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        throw new UnsupportedOperationException("Link is no ApiBaseObject. Use applyLinkValues(Link) instead.");
    }

    @Override
    public String toString() {
        return "Link{" +
                "mRefId=" + mRefId +
                ", mRefTable='" + mRefTable + '\'' +
                ", mRel='" + mRel + '\'' +
                ", mUri='" + mUri + '\'' +
                "} " + super.toString();
    }



    /**
     * Apply the link values to this entity.
     *
     * @param link The link from where to copy values.
     */
    public void applyLinkValues(@NonNull com.wellatec.jdservices.api.model.Link link) {
        JoinPoint joinPoint = Factory.makeJP(applyLinkValuesJoinPoint, this, this, link);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Only relation and URI are copied; the ref id, ref table and base fields keep their
        // values, so callers set them through the setters.
        mRel = link.getRel();
        mUri = link.getUri();
    }

    /**
     * These fields sit after the static block but have no initializer, so the values set by
     * initJoinPoints stay; an explicit "= null" here would wipe them after class load.
     */
    private static JoinPoint.StaticPart applyApiValuesJoinPoint;
    private static JoinPoint.StaticPart applyLinkValuesJoinPoint;


    private static void initJoinPoints() {
        Factory factory = new Factory("Link.java", Link.class);
        applyApiValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.Link", "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 117);
        applyLinkValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyLinkValues", "com.wellatec.jdsync.model.Link", "com.wellatec.jdservices.api.model.Link", "link", "", "void"), 149);
    }
}
