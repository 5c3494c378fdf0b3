package com.wellatec.myjobs.common.uimodel;

/**
 * This is the base class for every ModelItem which is used by an UI component.
 * It is the glue between the models of our myJobs application and the user interface
 * (views and adapters)
 */
public abstract class UiItemBase {

}
