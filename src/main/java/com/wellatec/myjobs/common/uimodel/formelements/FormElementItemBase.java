package com.wellatec.myjobs.common.uimodel.formelements;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * This is the base form element model object.
 */
public abstract class FormElementItemBase extends UiItemBase {
}
