/*
 * Payload-free BaseEvent subclass; receivers act on its type alone.
 */
package com.wellatec.myjobs.common.events.sync;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class DoLogOutWithDialogEvent extends BaseEvent {
}
