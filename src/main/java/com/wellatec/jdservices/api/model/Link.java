package com.wellatec.jdservices.api.model;

import com.wellatec.jdservices.model.common.link.LinkSegmentBuilder;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * Link is a resource location of related objects. The rel identifies the relation of the provided URI to an object.
 * The @type represents an object entity.
 *
 */
@IgnoreGetSetLog
public class Link {

    @SerializedName("@type")
    private final String mObjectType = "Link";

    /**
     * Names how the URI relates to the owning object, for example an OAuth endpoint name looked up
     * by AuthApiModel.
     */
    @SerializedName("rel")
    private String mRel;

    @SerializedName("uri")
    private String mUri;

    /**
     * No-argument constructor; rel and uri stay null until set.
     */
    public Link() {
    }

    public String getRel() {
        return this.mRel;
    }

    public void setRel(String rel) {
        this.mRel = rel;
    }

    public String getUri() {
        return this.mUri;
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }


    @java.lang.Override
    public java.lang.String toString() {
        return "Link{" +
                "mObjectType='" + mObjectType + '\'' +
                ", mRel='" + mRel + '\'' +
                ", mUri='" + mUri + '\'' +
                '}';
    }

    /**
     * A builder of links as {@link com.wellatec.jdservices.model.common.link.LinkBuilderFactory}
     * hands it out, with the relation and the host already set.
     */
    public interface Builder {

        /**
         * Adds a new segment to the endpoint.
         *
         * @param value Value of the new path segment
         * @return The builder to add the segment's value with
         */
        LinkSegmentBuilder withSegment(String value);
    }
}
