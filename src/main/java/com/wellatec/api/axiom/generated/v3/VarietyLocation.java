/*
 * Holds a crop season, a crop token and a GeoJSON feature collection of varieties, with plain
 * getters and setters on top of the fields inherited from Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.geojson.FeatureCollection;

public class VarietyLocation extends Resource implements Serializable {

    /**
     * A primitive int, so an unset season reads as 0 rather than null.
     */
    private int cropSeason;
    private String cropToken;
    private FeatureCollection varieties;

    public int getCropSeason() {
        return cropSeason;
    }

    public void setCropSeason(int cropSeason) {
        this.cropSeason = cropSeason;
    }

    public String getCropToken() {
        return cropToken;
    }

    public void setCropToken(String cropToken) {
        this.cropToken = cropToken;
    }

    /**
     * Returns the stored collection itself, so changes made through it change this object.
     */
    public FeatureCollection getVarieties() {
        return varieties;
    }

    public void setVarieties(FeatureCollection varieties) {
        this.varieties = varieties;
    }
}
