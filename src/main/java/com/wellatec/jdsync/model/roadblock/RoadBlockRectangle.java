/*
 * A road block whose type column value is RoadBlockRectangle.
 */
package com.wellatec.jdsync.model.roadblock;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

@IgnoreGetSetLog
public class RoadBlockRectangle extends RoadBlock {

	public RoadBlockRectangle() {
		mRoadBlockType = "RoadBlockRectangle";
	}
}
