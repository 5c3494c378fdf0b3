/*
 * Base model for objects that Gson reads from the API. It holds the object's related links, its
 * URI, its type name taken from the "@type" key, and an object state marked with Expose(serialize
 * = false). Subclasses read mLinks directly to look up related endpoints by relation.
 */
package com.wellatec.jdservices.api.model;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for basic objects provided by the API.
 *
 */
@IgnoreGetSetLog
public abstract class ApiBaseObject {

    @SerializedName("links")
    protected List<Link> mLinks = new ArrayList<>();

    @SerializedName("uri")
    protected String mUri;

    @Expose(serialize = false)
    private int mObjectState = 0;

    @SerializedName("@type")
    private String mObjectType;

    @SerializedName("objectState")
    public int getObjectState() {
        return mObjectState;
    }

    public void setObjectState(int objectState) {
        mObjectState = objectState;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    public List<Link> getLinks() {
        return mLinks;
    }

    public void setLinks(List<Link> links) {
        mLinks = links;
    }

    public String getObjectType() {
        return mObjectType;
    }

    public boolean addLink(@NonNull Link link) {
        // Appends to whichever list is current, including one passed to setLinks, and returns that
        // list's add result.
        return mLinks.add(link);
    }

    public void setObjectType(String objectType) {
        this.mObjectType = objectType;
    }

    @Override
    public java.lang.String toString() {
        return "ApiBaseObject{" +
                "mLinks=" + mLinks +
                ", mUri='" + mUri + '\'' +
                ", mObjectState=" + mObjectState +
                ", mObjectType='" + mObjectType + '\'' +
                '}';
    }

}
