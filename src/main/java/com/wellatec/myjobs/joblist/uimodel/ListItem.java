package com.wellatec.myjobs.joblist.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * This class serves as an UI-model for the {@link com.wellatec.myjobs.joblist.ui.list.JobListAdapter}.
 */
public abstract class ListItem extends UiItemBase {

}
