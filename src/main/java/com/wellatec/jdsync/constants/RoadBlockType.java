/*
 * Source-only annotation naming the two road block shapes, rectangle and circle, as strings.
 */
package com.wellatec.jdsync.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoadBlockType {
    String ROAD_BLOCK_RECTANGLE = "RoadBlockRectangle";
    String ROAD_BLOCK_CIRCLE = "RoadBlockCircle";
}
