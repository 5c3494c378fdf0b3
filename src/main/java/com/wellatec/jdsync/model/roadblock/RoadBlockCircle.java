/*
 * A road block whose type column value is RoadBlockCircle.
 */
package com.wellatec.jdsync.model.roadblock;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

@IgnoreGetSetLog
public class RoadBlockCircle extends RoadBlock {

	public RoadBlockCircle() {
		mRoadBlockType = "RoadBlockCircle";
	}
}
